/*
 * Forwards a checkbox change to the delegate's onCheckChanged; the new checked value is ignored.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

internal class CheckChangedHandler(
    val delegate: MyAccountPreviewPhotoDelegate
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = delegate.onCheckChanged()
}

/*
 * Adapts a no-argument click callback so it calls the delegate's onAccept.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

internal class AcceptButtonHandler(
    val delegate: MyAccountPreviewPhotoDelegate
) : () -> Unit {
    override fun invoke() = delegate.onAccept()
}

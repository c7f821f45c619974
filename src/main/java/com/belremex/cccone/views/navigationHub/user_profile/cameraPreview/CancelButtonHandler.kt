/*
 * Wraps the delegate's onCancel as a no-argument click callback.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

internal class CancelButtonHandler(
    val delegate: MyAccountPreviewPhotoDelegate
) : () -> Unit {
    override fun invoke() = delegate.onCancel()
}

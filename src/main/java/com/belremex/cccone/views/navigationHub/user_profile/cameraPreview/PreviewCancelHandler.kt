/*
 * Adapts the delegate's onCancel to a no-argument callback, like CancelButtonHandler.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

internal class PreviewCancelHandler(
    val delegate: MyAccountPreviewPhotoDelegate
) : () -> Unit {
    override fun invoke() = delegate.onCancel()
}

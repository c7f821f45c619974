package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

/** Retake the photo when the [delegate] is notified. */
private class RetakePhotoAction(private val delegate: MyAccountPhotoDelegate) : () -> Unit {
    /**
     * Forwards the retake request to the delegate and does nothing more.
     */
    override fun invoke() {
        delegate.onRetakePhoto()
    }
}

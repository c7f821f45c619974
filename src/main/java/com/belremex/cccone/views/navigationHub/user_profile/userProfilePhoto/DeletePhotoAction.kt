package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

/** Delete the photo when the [delegate] is notified. */
private class DeletePhotoAction(private val delegate: MyAccountPhotoDelegate) : () -> Unit {
    /**
     * Forwards the delete request to the delegate and does nothing more.
     */
    override fun invoke() {
        delegate.onDeletePhoto()
    }
}

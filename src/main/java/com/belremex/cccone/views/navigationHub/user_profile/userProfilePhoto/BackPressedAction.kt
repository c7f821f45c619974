package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

/** Navigate back when the [delegate] is notified. */
private class BackPressedAction(private val delegate: MyAccountPhotoDelegate) : () -> Unit {
    /**
     * Forwards the back press to the delegate and does nothing more.
     */
    override fun invoke() {
        delegate.onBackPressed()
    }
}

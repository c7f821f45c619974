/*
 * Callbacks for the account photo screen, each a no-op by default so implementers override only
 * what they need.
 */
package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

interface MyAccountPhotoDelegate {
    fun onBackPressed() {}
    fun onDeletePhoto() {}
    fun onRetakePhoto() {}
}

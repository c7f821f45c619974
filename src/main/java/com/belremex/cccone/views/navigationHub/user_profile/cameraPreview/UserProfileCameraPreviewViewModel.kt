/*
 * Ties one image guid to the user profile view model so that saving is handed to it, and holds the
 * release agreement text.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel

class UserProfileCameraPreviewViewModel(val guid: String, val userProfileViewModel: UserProfileViewModel) {

    companion object {
        const val agreementText = "I agree to the Name, Image and Likeness Release, available here. I have the rights to publish these images and grant Example Co the right to use and publish them as specifically described in the Name, Image, and Likeness Release."
        /**
         * Occurs verbatim inside agreementText.
         */
        const val clickableSubstring = "available here"
    }

    /**
     * saves the image for this guid through the user profile view model
     */
    suspend fun saveImageAsync(){
        userProfileViewModel.saveImageAsync(guid)
    }
}

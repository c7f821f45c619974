/*
 * Exposes a profile photo as a state flow with a username; loadUserProfilePhoto does nothing
 * unless overridden.
 */
package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import android.graphics.Bitmap
import kotlinx.coroutines.flow.StateFlow

interface IMyAccountPhotoViewModel {

    val  photoFlow: StateFlow<Bitmap?>

    suspend fun loadUserProfilePhoto(): Unit {}

    val username: String

}

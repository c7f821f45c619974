package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View Model used in composable previews for the My Photo screen.
 *
 * @see [IMyAccountPhotoViewModel]
 */
private class PreviewPhotoViewModel(private val bitmap: Bitmap): IMyAccountPhotoViewModel {
    /**
     * Each read builds a new flow that already holds the bitmap, so previews never see a null
     * photo.
     */
    override val photoFlow: StateFlow<Bitmap?>
        get() = MutableStateFlow(bitmap)
    override val username: String = "User Name 1"
}

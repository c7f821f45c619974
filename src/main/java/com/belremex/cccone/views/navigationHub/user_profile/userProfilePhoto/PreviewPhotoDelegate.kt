package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

/**
 * An implementation of the [MyAccountPhotoDelegate] used for composable previews.
 *
 * @see [MyAccountPhotoDelegate]
 */
private class PreviewPhotoDelegate: MyAccountPhotoDelegate

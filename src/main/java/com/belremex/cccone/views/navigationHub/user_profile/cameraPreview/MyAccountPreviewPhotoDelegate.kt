/*
 * Screen callbacks, each defaulting to an empty body.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

interface MyAccountPreviewPhotoDelegate {
    fun onCancel() {}
    fun onAccept() {}
    fun onViewReleaseTerms() {}
    fun onCheckChanged() {}
}

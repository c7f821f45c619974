/*
 * Supplies the path of the release document bundled in the app's assets.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

class PhotoAgreementViewModel {
    val releaseDocUrl: String = "file:///android_asset/shopemployeerelease.html"
}

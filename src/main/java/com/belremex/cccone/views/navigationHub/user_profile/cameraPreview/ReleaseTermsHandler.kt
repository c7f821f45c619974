/*
 * Calls the delegate's onViewReleaseTerms for a tap at any position; the position is ignored.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

internal class ReleaseTermsHandler(
    val delegate: MyAccountPreviewPhotoDelegate
) : (Int) -> Unit {
    override fun invoke(position: Int) = delegate.onViewReleaseTerms()
}

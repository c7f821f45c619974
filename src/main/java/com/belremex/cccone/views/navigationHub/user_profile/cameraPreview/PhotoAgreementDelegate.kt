/*
 * Callback contract for the agreement screen; onNavBack does nothing unless overridden.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

interface PhotoAgreementDelegate {
    fun onNavBack() {}
}

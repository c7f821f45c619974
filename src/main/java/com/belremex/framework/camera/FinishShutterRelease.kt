/*
 * Ends a photo capture by clearing the in-progress flag, exposure, selfie flash and pending
 * deferred.
 */
package com.belremex.framework.camera

internal fun CameraFragment.finishShutterRelease() {
    isTakingPhoto.set(false)
    cameraControls?.resetExposure()
    cameraToolbarHost?.setSelfieFlashVisible(false)
    takePhotoDeferred = null

}

/*
 * Lists the camera events a listener receives: opening, preview readiness, closing, errors, failed
 * initialization, and previewing, shutter, capture and focus changes.
 */
package com.belremex.framework.camera.core

interface ICameraCallback {
    /**
     * shouldResetZoom defaults to null, so callers may omit it.
     */
    fun onCameraOpened(cameraId: Int, isFlashSupported: Boolean, shouldResetZoom: Boolean? = null)

    fun onCameraReadyForPreview()

    fun onCameraClosed(cameraId: Int)

    fun onCameraError(err: Exception)

    fun onCameraFailedInitialization(err: Exception)

    fun onCameraPreviewingStateChanged(isPreviewing: Boolean)

    fun onShutterStateChanged(state: ShutterState)

    fun onCameraCaptureStateChanged(captureState: CameraCaptureState)

    fun onFocusStateChanged(state: CameraFocusState)
}

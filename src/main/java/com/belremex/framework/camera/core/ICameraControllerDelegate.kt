/*
 * Receives controller events for capture, shutter and autofocus state, opening, closing, errors
 * and autofocus reset; onCameraReadyForPreview is a suspend function, so it must be called from a
 * coroutine.
 */
package com.belremex.framework.camera.core

interface ICameraControllerDelegate {
    fun onCameraCaptureStateChanged(state: CameraCaptureState)
    fun onCameraOpened(cameraId: Int, isFlashSupported: Boolean, shouldResetZoom: Boolean? = null)
    suspend fun onCameraReadyForPreview()
    fun onCameraClosed(cameraId: Int)
    fun onCameraError(ex: Exception)
    fun onShutterStateChanged(state: ShutterState)
    fun onAutoFocusStateChanged(focusState: CameraFocusState)
    fun onAutoFocusReset()
}

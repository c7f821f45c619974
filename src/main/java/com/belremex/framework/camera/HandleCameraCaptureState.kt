/*
 * Reacts to capture state changes by switching the shutter button, tap-to-focus and screen
 * brightness. The WaitingPreview and WaitingNonPrecapture states disable the shutter and restore
 * normal brightness. Precapture and AF-lock waits change nothing. Previewing or ready-to-capture
 * enables the shutter and brightens the screen to CAMERA_SCREEN_BRIGHTNESS. Failures are traced,
 * not rethrown.
 */
package com.belremex.framework.camera

import com.belremex.framework.camera.core.CCCCameraException
import com.belremex.framework.camera.core.CameraCaptureState
import com.belremex.framework.core.android.base.brightenScreen
import com.belremex.framework.core.android.base.resetScreenBrightness
import com.belremex.framework.core.common.api.Tracer

internal fun CameraFragment.handleCameraCaptureState(captureState: CameraCaptureState) {
    try {
        Tracer.traceInfo("Camera captureState changed: ${captureState.name}")
        when(captureState) {
        CameraCaptureState.WaitingPreview -> {
            cameraControls?.shutterButton?.isEnabled = false
            activity?.resetScreenBrightness()
        }		
        CameraCaptureState.WaitingNonPrecapture -> {
            /** Disable shutter button */
            cameraControls?.shutterButton?.isEnabled = false
            activity?.resetScreenBrightness()
        }
        CameraCaptureState.WaitingPrecapture, CameraCaptureState.WaitingAFLock -> {
            /* do nothing here as we are waiting for something to happen before we can take picture */
        }
        CameraCaptureState.Previewing, CameraCaptureState.ReadyToCapturePhoto -> {
            /* ready to capture photo */
            cameraControls?.shutterButton?.isEnabled = true
            // Tap-to-focus follows the camera's AF-areas support, so a camera without it keeps
            // tap-to-focus off.
            cameraControls?.isTapToFocusEnabled = cameraController.cameraSettings.isAFAreasSupported
            activity?.brightenScreen(CAMERA_SCREEN_BRIGHTNESS)
        }
    }
    }
    catch (e: Exception){
        Tracer.traceError(CCCCameraException("An error occurred while handling onCameraCaptureStateChanged event", e), message = "Failed to update shutter enabled state.  CameraCaptureState[${captureState}]")
    }
}

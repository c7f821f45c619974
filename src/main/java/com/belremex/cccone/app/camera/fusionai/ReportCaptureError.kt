/*
 * Turns an encoding failure into a pending camera error with a fixed title, then re-enables
 * capture and lets frame handling resume while the model is detecting.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraModel

internal suspend fun reportCaptureError(
    encodeError: IllegalStateException,
    frameHandler: FusionAICameraFrameHandler,
    pendingCameraError: MutableState<CameraPresentationError?>,
    captureEnabled: MutableState<Boolean>,
    model: State<FusionAICameraModel>
) {
    val message = encodeError.message ?: "Capture failed"
    pendingCameraError.value = CameraPresentationError(
        throwable = encodeError,
        message = message,
        title = "Camera Error",
    )
    // Unlike reEnableCapture, capture is re-enabled unconditionally here.
    captureEnabled.value = true
    frameHandler.isActive = model.value.isDetecting
}

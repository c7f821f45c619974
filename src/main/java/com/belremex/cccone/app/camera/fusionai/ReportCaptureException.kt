/*
 * Publishes any capture Exception as a pending camera error titled "Camera Error", using "Capture
 * failed" when it has no message, then re-enables capture and reactivates the frame handler only
 * while the model is detecting.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraModel

internal suspend fun reportCaptureException(
    ex: Exception,
    frameHandler: FusionAICameraFrameHandler,
    pendingCameraError: MutableState<CameraPresentationError?>,
    captureEnabled: MutableState<Boolean>,
    model: State<FusionAICameraModel>
) {
    val message = ex.message ?: "Capture failed"
    pendingCameraError.value = CameraPresentationError(
        throwable = ex,
        message = message,
        title = "Camera Error",
    )
    captureEnabled.value = true
    frameHandler.isActive = model.value.isDetecting
}

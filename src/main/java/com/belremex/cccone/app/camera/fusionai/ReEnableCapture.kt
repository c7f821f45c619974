/*
 * Sets whether capture is enabled after a capture attempt; the frame handler runs only when
 * capture is re-enabled and the model is detecting.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraModel

internal suspend fun reEnableCapture(
    shouldReEnableCapture: Boolean,
    frameHandler: FusionAICameraFrameHandler,
    captureEnabled: MutableState<Boolean>,
    model: State<FusionAICameraModel>
) {
    captureEnabled.value = shouldReEnableCapture
    frameHandler.isActive = shouldReEnableCapture && model.value.isDetecting
}

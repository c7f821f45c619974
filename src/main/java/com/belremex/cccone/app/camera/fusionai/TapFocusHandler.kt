/*
 * Detects taps on the camera preview and starts a focus cycle at each one. Each tap places the
 * focus box and sets FOCUSING at once. It then launches a FocusBoxAnimation in the given scope,
 * which drives the controller, the result and the fade. Every launched cycle writes the same box,
 * result and alpha state.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TapFocusHandler(
    private val previewWidthPx: Float,
    private val previewHeightPx: Float,
    private val coroutineScope: CoroutineScope,
    private val focusBox: MutableState<FocusBoxState?>,
    private val focusResult: MutableState<FocusResult>,
    private val focusBoxAlpha: Animatable<Float, AnimationVector1D>,
    private val controller: FusionAICameraController
): PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // This suspends for as long as the pointer input is active, handling every tap until the
        // modifier leaves composition.
        detectTapGestures(
            onTap = { offset -> onTapAt(offset) }
        )
    }

    private fun onTapAt(offset: Offset) {
        // immediately show box at tap position
        focusBox.value = FocusBoxState(offset, previewWidthPx, previewHeightPx)
        focusResult.value = FocusResult.FOCUSING

        // The tap callback cannot suspend, so the focus work runs in its own coroutine and the
        // gesture loop stays free for further taps.
        coroutineScope.launch {
            FocusBoxAnimation(
                focusBoxAlpha,
                controller,
                offset,
                previewWidthPx,
                previewHeightPx,
                focusResult,
                focusBox
            ).invoke()
        }
    }
}

/*
 * Turns pinch gestures into camera zoom. Each event's scale factor is amplified, applied to the
 * current zoom and clamped to zoomMin..zoomMax. A noticeable change is written to zoomValue and
 * sent to the controller in a new coroutine.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class ZoomGestureHandler(
    private val currentZoomValueState:
        State<Float>,
    private val coroutineScope: CoroutineScope,
    private val zoomMin: MutableState<Float>,
    private val zoomMax: MutableState<Float>,
    private val zoomValue: MutableState<Float>,
    private val controller: FusionAICameraController
): PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Only the scale factor is used; centroid, pan and rotation are ignored.
        detectTransformGestures { _, _, zoom, _ ->

            if (zoom == 1f) return@detectTransformGestures

            // The state is read on every event, so each step builds on the latest zoom rather than
            // the value when the gesture began.
            val currentZoom = currentZoomValueState.value

            // amplify pinch movement
            val amplifiedZoom = 1f + (zoom - 1f) * 2.2f
            // Example: a step of 1.05 becomes 1 + 0.05 × 2.2 = 1.11. A fast pinch-in of 0.5 would
            // give -0.1 and is raised to 0.1, so zoom never hits zero or flips sign.
            val relativeZoom = amplifiedZoom.coerceAtLeast(0.1f)

            // Example: current 2.0 × 1.11 = 2.22, then limited to the allowed range.
            val newZoom = (currentZoom * relativeZoom)
                .coerceIn(
                    zoomMin.value,
                    zoomMax.value
                )

            // ignore updates smaller than meaningful threshold
            if (abs(newZoom - currentZoom) > 0.001f) {
                // The state is set before the controller call, so the UI reflects the new value
                // without waiting for the camera.
                zoomValue.value = newZoom

                // apply immediately (this is the real camera zoom)
                coroutineScope.launch {
                    ZoomRatioSetter(controller, newZoom).invoke()
                }
            }
        }
    }
}

/*
 * Runs one tap-to-focus cycle. It shows the box fully opaque, asks the controller to focus at the
 * tap point and records FOCUSED or FAILED. It then holds for 600 ms, fades out over 400 ms and
 * finally clears the box. TapFocusHandler sets FOCUSING and places the box before launching this,
 * and both share the same state objects.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

internal class FocusBoxAnimation(
    private val focusBoxAlpha: Animatable<Float, AnimationVector1D>,
    private val controller: FusionAICameraController,
    private val tapPosition: Offset,
    private val previewWidthPx: Float,
    private val previewHeightPx: Float,
    private val focusResult: MutableState<FocusResult>,
    private val focusBox: MutableState<FocusBoxState?>
) {
    suspend operator fun invoke() {
        try {

            // Snapping, rather than animating, makes a box left over from an earlier tap fully
            // visible at once.
            focusBoxAlpha.snapTo(1f)

            // The tap point is in preview pixels, so the preview width and height are passed with
            // it to relate the point to the view size.
            val isSuccess = controller.startFocusAt(
                x = tapPosition.x,
                y = tapPosition.y,
                viewWidth = previewWidthPx,
                viewHeight = previewHeightPx
            )
            focusResult.value = if (isSuccess) FocusResult.FOCUSED else FocusResult.FAILED

            // Hold state briefly, then animate alpha out
            delay(600)
            // After focusing returns, the box stays on screen for about one second in total, 600
            // ms held plus the 400 ms fade.
            focusBoxAlpha.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 400)
            )

        } catch (e: CancellationException) {
            tracerX.traceInfo("FusionAICameraView: startFocusAt cancelled")
        } catch (e: Exception) {
            // Errors are only logged, not rethrown, so the box is still cleared below.
            tracerX.traceError(
                "FusionAICameraView: startFocusAt failed",
                KMPErrorFactory.createError(e)
            )
        }
        // Clear the box whether focusing finished, failed or was cancelled
        focusBox.value = null
    }
}

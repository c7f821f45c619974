/*
 * Watches one-finger drags in the Initial pass, before children see them, and once the finger
 * lifts reports a mostly horizontal drag past the threshold as a left or right swipe.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/**
 * Observes horizontal swipe gestures in the Initial pointer pass. Events are consumed only once
 * the motion has been classified as predominantly horizontal, so children can still receive taps
 * and vertical scrolls.
 */
internal fun Modifier.horizontalSwipePassthrough(
    swipeThreshold: Dp = 40.dp,
    onSwipe: (isLeft: Boolean) -> Unit,
): Modifier = composed {
    val density = LocalDensity.current
    // Pointer deltas are in pixels, so the dp threshold is converted to pixels here.
    val thresholdPx = with(density) { swipeThreshold.toPx() }

    val pointerHandler = remember(thresholdPx, onSwipe) {
        PointerInputEventHandler {
            awaitEachGesture {
                // Passing false lets tracking start even if a child already consumed the down.
                val down = awaitFirstDown(requireUnconsumed = false)

                var totalDx = 0f
                var totalDy = 0f
                var isHorizontal = false

                while (true) {
                    val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                    // If the tracked pointer is missing from an event, the loop ends and the final
                    // check runs.
                    val drag = event.changes.firstOrNull { it.id == down.id } ?: break

                    // A second finger cancels the gesture without reporting a swipe.
                    if (event.changes.count { it.pressed } > 1) return@awaitEachGesture
                    if (drag.changedToUpIgnoreConsumed()) break

                    val delta = drag.positionChange()
                    totalDx += delta.x
                    totalDy += delta.y

                    // While not yet horizontal, the direction is re-checked on every event; once
                    // horizontal it stays so. With a 40 px threshold, dx -45 and dy 10 mark it
                    // horizontal.
                    if (!isHorizontal && (abs(totalDx) > thresholdPx || abs(totalDy) > thresholdPx)) {
                        isHorizontal = abs(totalDx) > abs(totalDy)
                    }

                    if (isHorizontal) {
                        // Consuming in the Initial pass means children receive this change already
                        // consumed.
                        drag.consume()
                    }
                }

                // For example, dx -120 and dy 30 end as onSwipe(true), a left swipe.
                if (isHorizontal && abs(totalDx) > thresholdPx && abs(totalDx) > abs(totalDy)) {
                    onSwipe(totalDx < 0f)
                }
            }
        }
    }

    pointerInput(swipeThreshold, onSwipe, pointerHandler)
}

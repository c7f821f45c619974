/*
 * Draws a dotted arc inside whatever bounds the caller's modifier gives, with the start and sweep
 * angles in degrees passed in from outside, so any motion is driven by the caller. The three
 * previews show it static, with only the sweep animated, and with both angles animated. In the
 * animated previews, LaunchedEffect coroutines write into remembered float states, and each write
 * recomposes the preview and redraws the Canvas.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * Holds no state of its own. Angles follow the Compose arc convention: 0 degrees is at three
 * o'clock and a positive sweep runs clockwise.
 */
@Composable
fun CircleAnimation(
    startAngleDegrees: Float,
    sweepAngleDegrees: Float,
    dotsColor: Color = Color.White,
    modifier: Modifier
) {
    Canvas(modifier = modifier) {
        // The oval fills the whole canvas, so a non-square modifier gives an elliptical arc, and
        // the 5dp stroke, centred on the edge, reaches 2.5dp past the bounds.
        val circleRect: Rect = Rect(0f, 0f, size.width, size.height)
        // Dash intervals are in pixels: 1px drawn, then 64px skipped, so dots repeat every 65px of
        // arc length and their count depends on screen density. At a density of 2, a 200dp box has
        // a 200px radius, so a 90 degree arc is about 314px long and shows about 5 dots.
        val path = Path().apply {
            addArc(circleRect, startAngleDegrees, sweepAngleDegrees)
        }

        // Round caps on a tiny dash with a wide gap render the arc as a row of dots
        drawPath(
            path = path,
            color = dotsColor,
            style = Stroke(
                width = 5.dp.toPx(),
                cap = StrokeCap.Round,
                pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(1f, 64f)
                )
            )
        )
    }
}

/**
 * Start 270 with sweep 90 draws a quarter arc from twelve o'clock clockwise to three o'clock.
 */
@Preview
@Composable
private fun Preview_CircleAnimation_Static() {
    Column(
        modifier = Modifier
            .size(360.dp)
            .background(primaryBlue),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircleAnimation(
            270f,
            90f,
            Color.White,
            Modifier
                .width(200.dp)
                .height(200.dp)
        )
    }
}

@Preview
@Composable
private fun Preview_CircleAnimation_Sweep() {
    // Reading floatValue during composition subscribes this preview, so every write from the
    // effect below triggers a recomposition.
    val sweepAngleDegrees: MutableFloatState = remember { mutableFloatStateOf(0f) }
    Column(
        modifier = Modifier
            .size(360.dp)
            .background(primaryBlue),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircleAnimation(
            0f,
            sweepAngleDegrees.floatValue,
            Color.White,
            Modifier
                .width(200.dp)
                .height(200.dp)
        )
    }

    // The key is constant, so the effect starts once when the preview enters composition, and the
    // infinitely repeating animate call never returns.
    LaunchedEffect(CircleAnimationType.SweepAngle) {
        // Reverse mode runs the sweep from 180 down to 0 in 2 seconds and back up again, so the
        // arc shrinks and regrows on a 4 second cycle.
        animate(
            initialValue = 180f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing), RepeatMode.Reverse)
        ) { value: Float, _: Float ->
            sweepAngleDegrees.floatValue = value
        }
    }
}

@Preview
@Composable
private fun Preview_CircleAnimation_Full() {
    val startAngleDegrees: MutableFloatState = remember { mutableFloatStateOf(0f) }
    val sweepAngleDegrees: MutableFloatState = remember { mutableFloatStateOf(0f) }
    Column(
        modifier = Modifier
            .size(360.dp)
            .background(primaryBlue),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircleAnimation(
            startAngleDegrees.floatValue,
            sweepAngleDegrees.floatValue,
            Color.White,
            Modifier
                .width(200.dp)
                .height(200.dp)
        )
    }

    // The start angle restarts at 0 after reaching 360, which lands on the same point, so the arc
    // appears to rotate without a jump.
    LaunchedEffect(CircleAnimationType.StartAngle) {
        animate(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing), RepeatMode.Restart)
        ) { value: Float, _: Float ->
            startAngleDegrees.floatValue = value
        }
    }

    // This is the same shrink-and-regrow as the sweep-only preview, running in its own coroutine
    // alongside the rotation, so the arc spins while changing length.
    LaunchedEffect(CircleAnimationType.SweepAngle) {
        animate(
            initialValue = 180f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing), RepeatMode.Reverse)
        ) { value: Float, _: Float ->
            sweepAngleDegrees.floatValue = value
        }
    }
}

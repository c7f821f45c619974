/*
 * Draws an animated loading indicator by stacking CircleAnimation and CircularArrow, both 200dp,
 * in one ConstraintLayout. Three remembered float states hold the angles the two children read.
 * Three LaunchedEffect coroutines each run an endless animate loop that writes one of those states
 * on every frame. The rotation value is shared: it is CircleAnimation's start angle and also
 * rotates the CircularArrow, so the two turn in step. All three loops take their tween length from
 * animationDurationMs.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss.loading

import androidx.compose.animation.core.EaseInExpo
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * animationDurationMs sets one tween leg for all three loops; modifier applies only to the
 * ConstraintLayout, while both children keep a fixed 200dp size.
 */
@Composable
fun CircleLoadingView(
    animationDurationMs: Int = 1500,
    modifier: Modifier
) {
    // Each state starts at 0 until its loop writes the first frame; every write recomposes the
    // children that read it.
    var degreesTrim by remember { mutableFloatStateOf(0f) }
    var sweepAngleDegrees by remember { mutableFloatStateOf(0f) }
    var rotationAngleDegrees by remember { mutableFloatStateOf(0f) }

    ConstraintLayout(modifier = modifier) {
        CircleAnimation(
            startAngleDegrees = rotationAngleDegrees,
            sweepAngleDegrees = sweepAngleDegrees,
            dotsColor = Color.White.copy(alpha = 0.33f),
            modifier = Modifier
                .width(200.dp)
                .height(200.dp)
        )

        CircularArrow(
            degreesTrim = degreesTrim,
            arrowColor = Color.White.copy(alpha = 0.75f),
            modifier = Modifier
                .size(200.dp, 200.dp)
                .rotate(rotationAngleDegrees)
        )
    }

    // Linear 0 to 360 with Restart: the jump from 360 back to 0 is the same angle on screen, so
    // the spin looks continuous, one full turn per animationDurationMs (1500 ms by default).
    LaunchedEffect(CircularArrowType.Rotation + CircleAnimationType.StartAngle) {
        animate(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = animationDurationMs,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Restart
            )
        ) { angle, _ ->
            rotationAngleDegrees = angle
        }
    }

    // Reverse runs the sweep 270 to 180 and back, so one shrink-and-grow cycle takes twice the
    // duration, 3000 ms by default; EaseInExpo keeps it near 270 for most of each leg.
    LaunchedEffect(CircleAnimationType.SweepAngle) {
        animate(
            initialValue = 270f,
            targetValue = 180f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = animationDurationMs,
                    easing = EaseInExpo
                ),
                repeatMode = RepeatMode.Reverse
            )
        ) { angle, _ ->
            sweepAngleDegrees = angle
        }
    }

    // Trim moves linearly from 0 to 180 and back, so it changes at a steady rate, unlike the eased
    // sweep.
    LaunchedEffect(CircularArrowType.Trim) {
        animate(
            initialValue = 0f,
            targetValue = 180f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = animationDurationMs,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Reverse
            )
        ) { angle, _ ->
            degreesTrim = angle
        }
    }
}

@Preview
@Composable
private fun Preview_CircleLoadingView() {
    Column(
        modifier = Modifier
            .background(color = primaryBlue)
            .width(280.dp)
            .height(280.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The preview puts a 220dp indicator in a 280dp blue column, and the 200dp children sit
        // inside it.
        CircleLoadingView(
            animationDurationMs = 1500,
            modifier = Modifier
                .background(color = primaryBlue)
                .width(220.dp)
                .height(220.dp)
        )
    }
}

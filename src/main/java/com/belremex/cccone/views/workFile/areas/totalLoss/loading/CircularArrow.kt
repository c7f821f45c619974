/*
 * Draws a loading indicator: an arc stroked around the canvas oval that always ends at top centre,
 * with a fixed chevron arrowhead there pointing clockwise. CircularArrow takes the trim in degrees
 * and builds one Path from the arc and two arm subpaths, then strokes it once; it keeps no state
 * of its own. The previews drive it from outside: they rotate it with an animated angle, and the
 * full preview also animates the trim, so the arc shortens and lengthens while it spins.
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
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * degreesTrim is meaningful from 0 to 270: it moves the arc start clockwise while the end stays
 * fixed, so 0 gives a three-quarter ring and 270 gives a zero sweep.
 */
@Composable
fun CircularArrow(
    degreesTrim: Float,
    arrowColor: Color,
    modifier: Modifier
) {
    Canvas(modifier = modifier) {
        val canvasWidth = size.width
        val canvasHeight = size.height
        val centerXCoord = canvasWidth / 2f

        val arrowWidth = 20.dp.toPx()

        // Compose measures angles clockwise from 3 o'clock, so start plus sweep always equals 270,
        // which puts the arc end at 12 o'clock. For example, trim 90 starts the arc at 6 o'clock
        // and sweeps 180°.
        val arcStartDegrees = 0f + degreesTrim
        val arcSweepDegrees = 270f - degreesTrim
        // The oval is the whole canvas, so a non-square size gives an elliptical arc, but its end
        // is still (width/2, 0).
        val path = Path().apply {
            addArc(
                oval = Rect(0f, 0f, canvasWidth, canvasHeight),
                startAngleDegrees = arcStartDegrees,
                sweepAngleDegrees = arcSweepDegrees
            )
        }

        // All three arrow points lie on y = 0, the top edge where the arc ends.
        val arrowTipYCoord = 0f
        val arrowFirstArmYCoord = 0f
        val arrowSecondArmYCoord = 0f

        // The tip is one arrowWidth left of the arc end; it only sets the direction and the centre
        // of the arm offsets, and it isn't drawn itself.
        val arrowTipXCoord = centerXCoord - arrowWidth
        val arrowFirstArmXCoord = centerXCoord
        val arrowSecondArmXCoord = centerXCoord

        // Arrowhead arms are placed perpendicular to the direction from the arm origin to the tip
        val angleOfRotation = atan2(
            y = arrowTipYCoord - arrowFirstArmYCoord,
            x = arrowTipXCoord - centerXCoord
        )
        // The y difference is 0 and the x difference is −arrowWidth, so atan2 gives π for any
        // canvas size.
        val angleOfRotationRad = angleOfRotation.toDouble()

        // At π, the angle π/2 gives cos 0 and sin 1, so this point is (centerX − arrowWidth,
        // −arrowWidth), above the top edge.
        val newFirstTipXCoord = arrowTipXCoord - arrowWidth * cos(angleOfRotationRad - (Math.PI / 2))
        val newFirstTipYCoord = arrowTipYCoord - arrowWidth * sin(angleOfRotationRad - (Math.PI / 2))

        // At 3π/2 the point is (centerX − arrowWidth, +arrowWidth), so the two points straddle the
        // tip.
        val newSecondTipXCoord = arrowTipXCoord - arrowWidth * cos(angleOfRotationRad + (Math.PI / 2))
        val newSecondTipYCoord = arrowTipYCoord - arrowWidth * sin(angleOfRotationRad + (Math.PI / 2))

        // moveTo opens a new subpath after the arc, so each arm is a separate segment from the arc
        // end (centerX, 0). Together the arms form a chevron pointing right, the way the clockwise
        // arc travels at the top.
        path.apply {
            moveTo(arrowFirstArmXCoord, arrowFirstArmYCoord)
            lineTo(newFirstTipXCoord.toFloat(), newFirstTipYCoord.toFloat())

            moveTo(arrowSecondArmXCoord, arrowSecondArmYCoord)
            lineTo(newSecondTipXCoord.toFloat(), newSecondTipYCoord.toFloat())
        }

        // A single stroke gives the arc and the arms the same colour and 5 dp width, with rounded
        // ends.
        drawPath(
            path = path,
            color = arrowColor,
            style = Stroke(
                width = 5.dp.toPx(),
                cap = StrokeCap.Round
            ),
        )
    }
}

/**
 * With trim 0 there is a 270° arc from 3 o'clock to 12 o'clock in a 200 dp square.
 */
@Preview
@Composable
private fun Preview_CircularArrow_Static() {
    Column(
        modifier = Modifier
            .size(360.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularArrow(
            degreesTrim = 0f,
            arrowColor = Color.Blue,
            modifier = Modifier
                .background(Color.White)
                .size(200.dp, 200.dp)
        )
    }
}

@Preview
@Composable
private fun Preview_CircularArrow_SimpleRotation() {
    // Holds a rotation in degrees, 0 to 360, which the animation below writes; reading it in the
    // modifier recomposes on each change.
    val rotationPercentCompleted = remember {
        mutableFloatStateOf(0f)
    }

    Column(
        modifier = Modifier
            .size(360.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularArrow(
            degreesTrim = 90f,
            arrowColor = Color.Blue,
            modifier = Modifier
                .background(Color.White)
                .size(200.dp, 200.dp)
                .rotate(rotationPercentCompleted.floatValue)
        )
    }

    // animate never returns because the spec repeats forever. Restart jumps from 360 to 0, the
    // same angle, so the spin looks continuous at a steady 180° per second.
    LaunchedEffect(CircularArrowType.Rotation) {
        animate(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        ) { value: Float, velocity: Float ->
            rotationPercentCompleted.floatValue = value
        }
    }
}

@Preview
@Composable
private fun Preview_CircularArrow_Full() {
    val rotationPercentCompleted = remember {
        mutableFloatStateOf(0f)
    }
    // The animation's initialValue of 0 replaces this 180 when the trim effect starts.
    val degreesTrim = remember {
        mutableFloatStateOf(180f)

    }

    Column(
        modifier = Modifier
            .size(360.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularArrow(
            degreesTrim = degreesTrim.floatValue,
            arrowColor = Color.Blue,
            modifier = Modifier
                .background(Color.White)
                .size(200.dp, 200.dp)
                .rotate(rotationPercentCompleted.floatValue)
        )
    }

    LaunchedEffect(CircularArrowType.Rotation) {
        animate(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        ) { value: Float, velocity: Float ->
            rotationPercentCompleted.floatValue = value
        }
    }

    // Reverse runs 0 to 180 in 2000 ms and back, so the sweep shrinks from 270° to 90° and grows
    // again over a 4000 ms cycle, which spans two turns of the rotation. Its key differs from the
    // rotation effect's key, so both coroutines run at once.
    LaunchedEffect(CircularArrowType.Trim) {
        animate(
            initialValue = 0f,
            targetValue = 180f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2000, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            )
        ) { value: Float, velocity: Float ->
            degreesTrim.floatValue = value
        }
    }
}

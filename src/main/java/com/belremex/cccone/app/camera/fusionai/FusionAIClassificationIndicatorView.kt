/*
 * Draws a capture-progress ring of twelve segments around a top-down car icon, one segment per
 * vehicle area classification. FusionAIClassificationIndicatorView maps each classification to a
 * ring index and a color, then picks a style. The Segmented style passes the colors and the active
 * index to SegmentedCircleBorder. SegmentedCircleBorder runs a blink timer and, inside a Canvas,
 * calls drawRingSegment once per index. The Compact style shows only the car icon in a fixed box
 * and does not show progress.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import kotlinx.coroutines.delay

/**
 * Only the Segmented style uses activeClassification and capturedClassifications; Compact ignores
 * both.
 */
@Composable
fun FusionAIClassificationIndicatorView(
    activeClassification: AttachmentClassificationType?,
    capturedClassifications: List<AttachmentClassificationType>,
    isLandscape: Boolean,
    style: FusionAIClassificationIndicatorStyle,
    modifier: Modifier = Modifier
) {
    val defaultColor = Color.White.copy(alpha = 0.75f)

    // Ring segment index -> classification, in drawing order around the car
    val clockwiseClassifications = linkedMapOf(
        0 to AttachmentClassificationType.RightRear,
        1 to AttachmentClassificationType.Rear,
        2 to AttachmentClassificationType.LeftRear,
        3 to AttachmentClassificationType.LeftQuarterPanel,
        4 to AttachmentClassificationType.LeftSide,
        5 to AttachmentClassificationType.LeftFender,
        6 to AttachmentClassificationType.LeftFront,
        7 to AttachmentClassificationType.Front,
        8 to AttachmentClassificationType.RightFront,
        9 to AttachmentClassificationType.RightFender,
        10 to AttachmentClassificationType.RightSide,
        11 to AttachmentClassificationType.RightQuarterPanel
    )

    // Null when activeClassification is null or is not one of the twelve mapped values; in that
    // case no segment blinks.
    val activeIndex = clockwiseClassifications.entries.firstOrNull { it.value == activeClassification }?.key
    val capturedColor = primaryBlue

    // Always yields exactly 12 colors, indexed like the map. For example, captured [Front, Rear]
    // turns indices 1 and 7 primaryBlue and leaves the rest at 75% white. A repeated
    // classification in the list changes nothing.
    val segmentColors = (0 until 12).map { index ->
        val classification = clockwiseClassifications[index]
        if (classification != null && capturedClassifications.contains(classification)) {
            capturedColor
        } else {
            defaultColor
        }
    }

    when (style) {
        FusionAIClassificationIndicatorStyle.Segmented -> {
            // Canvas angles start at 3 o'clock and grow clockwise, so with startAngle 50 segment 0
            // covers 50° to 72° (a 30° span minus the 8° gap). Because segmentBorderThickness is 0
            // dp, the outline stroke is skipped, so both border colors here have no visible
            // effect.
            SegmentedCircleBorder(
                segmentColors = segmentColors,
                borderWidth = if (isLandscape) 5.dp else 6.dp,
                imageSize = if (isLandscape) 24.dp else 32.dp,
                gapDegrees = 8f,
                startAngle = 50f,
                segmentBorderColor = primaryBlue,
                segmentBorderThickness = 0.dp,
                activeSegmentIndex = activeIndex,
                activeSegmentBackgroundColor = primaryBlue,
                activeSegmentBorderColor = primaryBlue,
                defaultUnclassifiedSegmentColor = defaultColor,
                modifier = modifier
            )
        }
        FusionAIClassificationIndicatorStyle.Compact -> {
            Box(
                modifier = modifier.size(36.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent)
                )

                Icon(
                    painter = painterResource(id = R.drawable.fusion_car_top),
                    contentDescription = null,
                    modifier = Modifier.size(if (isLandscape) 28.dp else 32.dp),
                    tint = defaultColor
                )
            }
        }
    }
}

@Composable
private fun SegmentedCircleBorder(
    segmentColors: List<Color>,
    borderWidth: Dp,
    imageSize: Dp,
    gapDegrees: Float,
    startAngle: Float,
    segmentBorderColor: Color,
    segmentBorderThickness: Dp,
    activeSegmentIndex: Int?,
    activeSegmentBackgroundColor: Color,
    activeSegmentBorderColor: Color,
    defaultUnclassifiedSegmentColor: Color,
    modifier: Modifier = Modifier
) {
    // Starts true, so a newly shown active segment is highlighted on its first frame.
    var isBlinking by remember { mutableStateOf(true) }

    // Toggle the active segment highlight every 400 ms while a segment is active
    LaunchedEffect(activeSegmentIndex) {
        // Setting false lets the animated colors settle on their non-highlight targets. The effect
        // is keyed on the index, so a change cancels any running loop and starts this block again.
        if (activeSegmentIndex == null) {
            isBlinking = false
            return@LaunchedEffect
        }

        // Reset on every new index so the newly active segment always begins in its highlighted
        // phase, whatever state the previous loop left.
        isBlinking = true
        while (true) {
            delay(400)
            isBlinking = !isBlinking
        }
    }

    // The 200 ms fade is shorter than the 400 ms toggle period, so each phase reaches its target
    // color before the next flip.
    val activeFillColor by animateColorAsState(
        targetValue = if (isBlinking) {
            activeSegmentBackgroundColor
        } else {
            defaultUnclassifiedSegmentColor
        },
        animationSpec = tween(
            durationMillis = 200,
            easing = FastOutSlowInEasing
        ),
        label = "active-segment-fill"
    )

    val activeBorderColor by animateColorAsState(
        targetValue = if (isBlinking) {
            activeSegmentBorderColor
        } else {
            segmentBorderColor
        },
        animationSpec = tween(
            durationMillis = 200,
            easing = FastOutSlowInEasing
        ),
        label = "active-segment-border"
    )

    Box(
        modifier = modifier.aspectRatio(1f),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val segmentCount = 12

            for (index in 0 until segmentCount) {
                // The active segment's color comes from the blink animation and ignores
                // segmentColors. In the off phase it shows the unclassified color even if that
                // area is already captured.
                val isActiveSegment = activeSegmentIndex == index

                // Guards against a list shorter than 12; missing entries draw as unclassified.
                val segmentColor = if (index in segmentColors.indices) {
                    segmentColors[index]
                } else {
                    defaultUnclassifiedSegmentColor
                }

                drawRingSegment(
                    index = index,
                    total = segmentCount,
                    color = if (isActiveSegment) {
                        activeFillColor
                    } else {
                        segmentColor
                    },
                    borderWidthPx = borderWidth.toPx(),
                    gapDegrees = gapDegrees,
                    startAngle = startAngle,
                    borderColor = if (isActiveSegment) {
                        activeBorderColor
                    } else {
                        segmentBorderColor
                    },
                    borderThicknessPx = segmentBorderThickness.toPx()
                )
            }
        }

        Icon(
            painter = painterResource(id = R.drawable.fusion_car_top),
            contentDescription = null,
            modifier = Modifier.size(imageSize),
            tint = Color.White.copy(alpha = 0.75f)
        )
    }
}

private fun DrawScope.drawRingSegment(
    index: Int,
    total: Int,
    color: Color,
    borderWidthPx: Float,
    gapDegrees: Float,
    startAngle: Float,
    borderColor: Color,
    borderThicknessPx: Float
) {
    // Using the smaller side keeps the ring inside the canvas even if the box is not square.
    val radius = size.minDimension / 2f
    // The ring's thickness equals borderWidthPx. If the border is wider than the radius, the inner
    // radius is clamped to 0 and the segment becomes a pie wedge.
    val strokeRadius = radius - borderWidthPx
    val safeInnerRadius = strokeRadius.coerceAtLeast(0f)

    val centerX = size.width / 2f
    val centerY = size.height / 2f

    // With 12 segments each span is 30°. Index 3 with startAngle 50 starts at 140° and ends at 140
    // + 30 − 8 = 162°, a 22° sweep.
    val segmentSpan = 360f / total
    val segmentStartAngle = startAngle + (index * segmentSpan)

    // The last segment ends exactly one gap before the starting angle
    val segmentEndAngle = if (index == total - 1) {
        // For index 11 this gives 50 + 360 − 8 = 402°, the same value the general formula yields
        // (380 + 30 − 8). Here it is written directly from startAngle.
        startAngle + 360f - gapDegrees
    } else {
        segmentStartAngle + segmentSpan - gapDegrees
    }

    val sweepAngle = segmentEndAngle - segmentStartAngle

    val outerRect = Rect(
        left = centerX - radius,
        top = centerY - radius,
        right = centerX + radius,
        bottom = centerY + radius
    )

    val innerRect = Rect(
        left = centerX - safeInnerRadius,
        top = centerY - safeInnerRadius,
        right = centerX + safeInnerRadius,
        bottom = centerY + safeInnerRadius
    )

    // Outer arc forward, inner arc back, closed into a ring segment
    val path = Path().apply {
        // The outer arc runs clockwise from the segment start to the segment end.
        arcTo(
            rect = outerRect,
            startAngleDegrees = segmentStartAngle,
            sweepAngleDegrees = sweepAngle,
            forceMoveTo = false
        )

        // The inner arc runs back counterclockwise. Because forceMoveTo is false, the jump from
        // the outer arc's end to here becomes a straight radial edge, and close() draws the
        // opposite edge.
        arcTo(
            rect = innerRect,
            startAngleDegrees = segmentEndAngle,
            sweepAngleDegrees = -sweepAngle,
            forceMoveTo = false
        )

        close()
    }

    // Fills the closed ring segment with the chosen color.
    drawPath(
        path = path,
        color = color
    )

    // The outline is stroked only for a positive thickness, so the 0 dp that the Segmented style
    // passes draws none.
    if (borderThicknessPx > 0f) {
        drawPath(
            path = path,
            color = borderColor,
            style = Stroke(width = borderThicknessPx)
        )
    }
}

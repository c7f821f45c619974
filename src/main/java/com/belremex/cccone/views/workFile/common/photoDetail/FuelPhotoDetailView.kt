/*
 * Draws a six-segment horizontal fuel gauge and lets a tap or drag set the fuel level on the
 * PhotoDetailViewModel. The pointer handler and the Canvas split the width with the same
 * segment-width formula, so a touch maps to the segment drawn under it. Each touched segment's tag
 * is sent through onFuelChanged, and the Canvas colours the segments from the fuel value in the
 * collected model state.
 */
package com.belremex.cccone.views.workFile.common.photoDetail

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.checkmarkGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.rfmobilex.workfilecommon.photoDetail.PhotoDetailViewModel

// -1 is the unknown segment; the other tags map to a fuel value of tag * 25.
private val fuelSegmentTags = listOf(-1, 0, 1, 2, 3, 4)
/**
 * Labels are indexed like fuelSegmentTags; a null entry draws no text for that segment.
 */
private val fuelSegmentLabels = listOf("?", "E", null, null, null, "F")
/**
 * Height in pixels of the white end-cap lines drawn at the centres of the E and F segments,
 * centred vertically.
 */
private val fuelEndCapHeightPx = 28f
private const val fuelSegmentSpacingPx = 8f

private fun fuelTagForPosition(x: Float, width: Int): Int? {
    // For width 640 this gives (640 - 5 * 8) / 6 = 100, so the segments span 0-100, 108-208,
    // 216-316 and so on.
    val segmentWidth = (width - fuelSegmentSpacingPx * (fuelSegmentTags.size - 1)) / fuelSegmentTags.size
    var startX = 0f
    for (tag in fuelSegmentTags) {
        // Both bounds are inclusive; an x inside an 8px gap or past the last segment returns null
        // and the touch changes nothing.
        if (x >= startX && x <= startX + segmentWidth) return tag
        startX += segmentWidth + fuelSegmentSpacingPx
    }
    return null
}

@Composable
fun FuelPhotoDetailView(
    viewModel: PhotoDetailViewModel,
    modifier: Modifier = Modifier
) {
    val state by viewModel.model.collectAsState()
    val textMeasurer = rememberTextMeasurer()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(37.dp)
            .pointerInput(Unit) {
                awaitEachGesture {
                    // Passing false lets the gauge react even when another handler has already
                    // consumed the down event.
                    val down = awaitFirstDown(requireUnconsumed = false)
                    fuelTagForPosition(down.position.x, size.width)?.let { tag ->
                        viewModel.onFuelChanged(if (tag == -1) -1 else tag * 25)
                    }
                    // Dragging keeps updating the fuel while any pointer stays pressed; an event
                    // with no changes ends tracking.
                    do {
                        val event = awaitPointerEvent()
                        val change = event.changes.firstOrNull() ?: break
                        fuelTagForPosition(change.position.x, size.width)?.let { tag ->
                            viewModel.onFuelChanged(if (tag == -1) -1 else tag * 25)
                        }
                    } while (event.changes.any { it.pressed })
                }
            }
    ) {
        Canvas(modifier = Modifier
            .fillMaxWidth()
            .height(37.dp)) {
            val totalWidth = size.width
            val height = size.height
            val separatorHeight = fuelEndCapHeightPx
            // This must stay identical to the formula in fuelTagForPosition, or touches would map
            // to the wrong segments.
            val segmentWidth = (totalWidth - fuelSegmentSpacingPx * (fuelSegmentTags.size - 1)) / fuelSegmentTags.size

            fuelSegmentTags.forEachIndexed { index, tag ->
                val x = index * (segmentWidth + fuelSegmentSpacingPx)
                // Segments given true are drawn grey. With fuel 50, 50 / 25 = 2, so tags 0 to 2
                // are blue and tags 3, 4 and -1 are grey; with fuel -1 only the "?" segment is
                // blue.
                val isActive = if (state.fuel == -1) {
                    tag != -1
                } else {
                    tag == -1 || (state.fuel / 25) < tag
                }

                drawRect(
                    color = if (isActive) checkmarkGrey else primaryBlue,
                    topLeft = Offset(x, 0f),
                    size = Size(segmentWidth, height)
                )

                fuelSegmentLabels[index]?.let { label ->
                    val textStyle = TextStyle(
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal
                    )
                    val result = textMeasurer.measure(label, textStyle)
                    // E sits at a quarter and F at three quarters of their segments, so each falls
                    // on one side of the end-cap line drawn at that segment's centre.
                    val textX = when (index) {
                        1 -> x + segmentWidth * 0.25f - result.size.width / 2f
                        5 -> x + segmentWidth * 0.75f - result.size.width / 2f
                        else -> x + (segmentWidth - result.size.width) / 2f
                    }
                    val textY = (height - result.size.height) / 2f
                    drawText(result, topLeft = Offset(textX, textY))
                }

                if (index == 1 || index == 5) {
                    val lineX = x + segmentWidth / 2
                    drawLine(
                        color = Color.White,
                        start = Offset(lineX, (height - separatorHeight) / 2),
                        end = Offset(lineX, (height + separatorHeight) / 2),
                        strokeWidth = 3f
                    )
                }
            }

            // The bar runs from the E segment's centre to the last segment's centre; with width
            // 640 that is 100 + 8 + 50 = 158 to 640 - 50 = 590.
            val handleLeft = segmentWidth + fuelSegmentSpacingPx + segmentWidth / 2
            val handleWidth = 5f
            val handleRight = totalWidth - segmentWidth / 2
            val handleTop = (height - handleWidth) / 2

            drawRect(
                color = Color.White,
                topLeft = Offset(handleLeft, handleTop),
                size = Size(handleRight - handleLeft, handleWidth)
            )
        }
    }
}

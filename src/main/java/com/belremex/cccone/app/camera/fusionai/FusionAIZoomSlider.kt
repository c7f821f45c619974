/*
 * Draws a vertical zoom slider: a filled track plus a round thumb that shows the current zoom as a
 * label, and it turns vertical drags into new zoom values. It keeps no state of its own. Track
 * fill and thumb position are worked out again from zoomValue on every composition, so the thumb
 * only moves once the caller passes the value from onZoomChanged back in as zoomValue. The top of
 * the track maps to zoomMax and the bottom to zoomMin.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

private val ZoomSliderContainerWidth = 52.dp
private val ZoomSliderContainerHeight = 196.dp
private val ZoomTrackWidth = 4.dp
private val ZoomTrackHeight = 164.dp
private val ZoomThumbSize = 30.dp

@Composable
fun FusionAIZoomSlider(
    zoomValue: Float,
    zoomMin: Float,
    zoomMax: Float,
    onZoomChanged: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        modifier = modifier
            .size(ZoomSliderContainerWidth, ZoomSliderContainerHeight),
        contentAlignment = Alignment.Center
    ) {
        // The floor keeps the division below finite when zoomMin equals zoomMax; in that case
        // normalizedZoom is always 0.
        val zoomRange = (zoomMax - zoomMin).coerceAtLeast(0.0001f)
        val normalizedZoom = ((zoomValue - zoomMin) / zoomRange).coerceIn(0f, 1f)
        // Track and thumb sizes scale with the available height.
        val totalHeightPx = constraints.maxHeight.toFloat()
        // The ratio of the dp constants scales the track to the measured height. Example at 392
        // px: track is 328 px, thumb 60 px, trackOffsetYPx is 32 and usableTrackHeightPx is 268,
        // so a zoom halfway through the range puts the thumb 32 + 134 = 166 px from the top.
        val trackHeightPx = constraints.maxHeight
            .coerceAtMost((ZoomTrackHeight / ZoomSliderContainerHeight * constraints.maxHeight).roundToInt())
            .toFloat()
        val thumbHeightPx = ZoomThumbSize / ZoomSliderContainerHeight * constraints.maxHeight
        val trackOffsetYPx = ((totalHeightPx - trackHeightPx) / 2f)
        val usableTrackHeightPx = trackHeightPx - thumbHeightPx
        // The thumb travels only the usable height, so it stays inside the track at both ends.
        val thumbOffsetYPx = trackOffsetYPx + ((1f - normalizedZoom) * usableTrackHeightPx)

        fun updateZoomFromY(y: Float) {
            // This divides by the whole track height, not the usable height. Touches above or
            // below the track are clamped. With the numbers above, y = 32 gives zoomMax and y =
            // 360 gives zoomMin.
            val normalizedY = ((y - trackOffsetYPx) / trackHeightPx).coerceIn(0f, 1f)
            val newZoom = zoomMin + ((1f - normalizedY) * zoomRange)
            onZoomChanged(newZoom)
        }

        Box(
            modifier = Modifier
                .matchParentSize()
                .pointerInput(zoomMin, zoomMax, trackOffsetYPx, trackHeightPx) {
                    detectVerticalDragGestures(
                        onDragStart = { offset -> updateZoomFromY(offset.y) },
                        onVerticalDrag = { change, _ ->
                            change.consume()
                            updateZoomFromY(change.position.y)
                        }
                    )
                }
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(ZoomTrackWidth, ZoomTrackHeight)
                    .clip(RoundedCornerShape(ZoomTrackWidth))
                    .background(Color(0x4DFFFFFF))
            ) {
                // The fill grows up from the bottom by normalizedZoom, so at zoomMin it has zero
                // height.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxHeight(normalizedZoom)
                        .width(ZoomTrackWidth)
                        .clip(RoundedCornerShape(ZoomTrackWidth))
                        .background(Color.White)
                )
            }

            ZoomValueThumb(
                label = zoomValue.formatZoomLabel(),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset {
                        // The thumb is aligned to the top and then pushed down by the computed
                        // pixel offset.
                        IntOffset(
                            x = 0,
                            y = thumbOffsetYPx.roundToInt()
                        )
                    }
            )
        }
    }
}

@Composable
private fun ZoomValueThumb(
    label: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(ZoomThumbSize)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = Color.White,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

private fun Float.formatZoomLabel(): String {
    // This truncates to one decimal place instead of rounding: 2.37 becomes 2.3 and shows as
    // "2.3X".
    val roundedValue = (this * 10f).toInt() / 10f
    // Whole values drop the decimal, so 3.0 shows as "3X".
    return if (roundedValue % 1f == 0f) "${roundedValue.toInt()}X" else "${roundedValue}X"
}

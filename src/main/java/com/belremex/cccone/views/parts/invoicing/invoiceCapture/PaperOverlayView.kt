/*
 * Draws a half-black dim over the camera with a clear, white-outlined letter-size frame centred in
 * it. The same paperRect calculation feeds the drawing and the bounds reported to onBoundsChanged,
 * so the outline matches the reported rectangle.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceCapture

import android.graphics.Rect
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import com.belremex.cccone.app.camera.CameraOverlayBounds

/**
 * Width to height of a letter-size page (8.5 x 11 in).
 */
private const val PAPER_ASPECT_RATIO = 8.5f / 11f

/**
 * Share of the view the page frame may take in either direction.
 */
private const val PAPER_MAX_FRACTION = 0.9f

/**
 * Camera overlay that dims everything but a centered page-shaped frame, so an invoice can be lined
 * up; reports the frame (in view pixels) whenever the view's size changes.
 */
@Composable
fun PaperOverlayView(
    modifier: Modifier = Modifier,
    onBoundsChanged: (CameraOverlayBounds) -> Unit
) {
    // Offscreen compositing lets BlendMode.Clear erase only this layer's dim, so the camera
    // underneath shows through the frame; bounds are reported only when the size changes.
    Canvas(
        modifier = modifier
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .onSizeChanged { size -> onBoundsChanged(CameraOverlayBounds(paperRect(size), size.width, size.height)) }
    ) {
        // The float canvas size is truncated to whole pixels to match the IntSize that
        // onSizeChanged reports.
        val rect = paperRect(IntSize(size.width.toInt(), size.height.toInt()))
        val topLeft = Offset(rect.left.toFloat(), rect.top.toFloat())
        val paperSize = Size(rect.width().toFloat(), rect.height().toFloat())
        drawRect(Color.Black.copy(alpha = 0.5f))
        drawRect(Color.Transparent, topLeft, paperSize, blendMode = BlendMode.Clear)
        drawRect(Color.White, topLeft, paperSize, style = Stroke(width = 2f))
    }
}

/**
 * Tries 90% of the width first and falls back to 90% of the height when the page would be too
 * tall. For example, a 1000x1000 view gives a height of about 1164.7, which is over 900, so the
 * height becomes 900 and the width about 695.5, giving Rect(152, 50, 847, 950).
 */
private fun paperRect(size: IntSize): Rect {
    var width = size.width * PAPER_MAX_FRACTION
    var height = width / PAPER_ASPECT_RATIO
    if (height > size.height * PAPER_MAX_FRACTION) {
        height = size.height * PAPER_MAX_FRACTION
        width = height * PAPER_ASPECT_RATIO
    }
    val left = ((size.width - width) / 2).toInt()
    val top = ((size.height - height) / 2).toInt()
    return Rect(left, top, left + width.toInt(), top + height.toInt())
}

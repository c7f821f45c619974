/*
 * Draws a round close button as a platform Drawable, so it can be placed in view-based widgets.
 * The circle colour is fixed at construction and the cross is always white. Alpha and colour
 * filters are applied to both paints together, so the button fades or tints as one piece.
 * calculateIntrinsicSizeInPx must run before the drawable is measured or given bounds from its
 * intrinsic size; until then both intrinsic dimensions report -1.
 */
package com.belremex.cccone.app.ui.compose.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import kotlin.math.min

/**
 * A close button drawn as a white "x" on a filled circle of the given colour. The drawable has no
 * intrinsic size until calculateIntrinsicSizeInPx gives it one; the view showing it calls onClick.
 */
class CloseButtonDrawable(
    context: Context,
    color: Color,
    val onClick: () -> Unit
) : Drawable() {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color.toArgb()
    }

    private val crossPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = ContextCompat.getColor(context, android.R.color.white)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * One value serves both width and height, so the intrinsic size is always square.
     */
    private var sizePx = -1

    /**
     * Sizes the button at 24dp with a 2dp cross for the given screen density.
     */
    fun calculateIntrinsicSizeInPx(density: Density) {
        with(density) {
            // At density 3, 24dp becomes 72 px. The stroke width stays a Float, so a thin stroke
            // is not rounded to whole pixels.
            sizePx = 24.dp.roundToPx()
            crossPaint.strokeWidth = 2.dp.toPx()
        }
    }

    override fun getIntrinsicWidth(): Int = sizePx

    override fun getIntrinsicHeight(): Int = sizePx

    override fun draw(canvas: Canvas) {
        val centerX = bounds.exactCenterX()
        val centerY = bounds.exactCenterY()
        // The radius comes from the shorter side, so in non-square bounds the circle stays whole
        // and centred. For example, bounds of 30 by 24 px give a radius of 12 px.
        val radius = min(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(centerX, centerY, radius, circlePaint)

        // The cross spans the middle 80 percent of the circle's diameter.
        val arm = radius * 0.4f
        // With a radius of 12 px the arm is 4.8 px, so each diagonal spans 9.6 px across and 9.6
        // px down, centred on the circle's centre.
        canvas.drawLine(centerX - arm, centerY - arm, centerX + arm, centerY + arm, crossPaint)
        canvas.drawLine(centerX - arm, centerY + arm, centerX + arm, centerY - arm, crossPaint)
    }

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        crossPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
        crossPaint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because the corners outside the circle are left undrawn.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

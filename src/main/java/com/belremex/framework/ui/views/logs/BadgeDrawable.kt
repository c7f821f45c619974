/*
 * Draws a red circle filling the drawable's bounds, with white text centered in it. The text size
 * is 10 sp, converted to pixels once from the resources given to the constructor. setText replaces
 * the text and redraws. Alpha and color filter are applied to both paints, so the circle and the
 * text fade or tint together.
 */
package com.belremex.framework.ui.views.logs

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * A red circle with short white text in its center, e.g. a count.
 */
class BadgeDrawable(resources: Resources, private var text: String) : Drawable() {

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, resources.displayMetrics)
    }

    fun setText(text: String) {
        this.text = text
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The radius is half the shorter side, so the badge stays round. For example, 40 by 20
        // bounds give a circle of radius 10 at the center.
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, badgePaint)
        // The baseline is moved down by half the text height to center the text vertically.
        val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        // With the paint aligned to CENTER, the x coordinate is the middle of the text rather than
        // its left edge.
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        badgePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        badgePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val TEXT_SIZE_SP = 10f
    }
}

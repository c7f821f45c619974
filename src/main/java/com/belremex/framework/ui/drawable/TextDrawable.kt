/*
 * Draws a single line of text centered horizontally in the drawable's bounds, with its size given
 * in sp and converted to pixels through the resources' display metrics. The shared paint holds
 * color, size, alignment and alpha, so the text, color and size setters change state and then
 * invalidate so the next draw uses it. Intrinsic width and height are measured from the same
 * paint.
 */
package com.belremex.framework.ui.drawable

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * A base class for drawables that draw text centered in their bounds.
 */
open class TextDrawable(private val res: Resources, text: CharSequence) : Drawable() {
    protected var text: CharSequence = text
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textSize: Float = 12f
    private var textColor: Int = Color.GRAY

    init {
        paint.color = textColor
        paint.textAlign = Paint.Align.CENTER
        // Sp units follow the display's scaled density, so 12sp at a scale of 2.0 becomes 24
        // pixels.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, res.displayMetrics)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int {
        return paint.alpha
    }

    fun setText(text: String) {
        this.text = text
        invalidateSelf()
    }

    override fun getIntrinsicHeight(): Int {
        // Passing null returns the font's recommended line spacing in pixels, which serves as the
        // height.
        return paint.getFontMetricsInt(null)
    }

    override fun getIntrinsicWidth(): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel, so a measured width of 41.6
        // becomes 42.
        return (paint.measureText(text, 0, text.length) + 0.5).toInt()
    }

    override fun draw(canvas: Canvas) {
        // By drawing the text at the center of our bounds, the presenter can
        // vertically position us just by moving our Y-position.
        canvas.drawText(
            text,
            0,
            text.length,
            bounds.centerX().toFloat(),
            bounds.centerY().toFloat() + bounds.height() / 4,
            paint
        )
    }

    fun setTextColor(color: Int) {
        textColor = color
        paint.color = color
        invalidateSelf()
    }

    fun setTextSize(size: Float) {
        textSize = size
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, res.displayMetrics)
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.setColorFilter(colorFilter)
    }
}

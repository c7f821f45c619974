/*
 * Predicts how many lines a text wraps to by laying it out off-screen with a StaticLayout at the
 * given width, after converting the font size from sp to pixels.
 */
package com.belremex.cccone.app.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.StaticLayout
import android.text.TextPaint
import com.belremex.framework.core.android.tools.ScreenUtil

class TextViewHelper {
    companion object {
        fun calculateLineCount(
            context: Context,
            text: String,
            fontSize: Float,
            bounds: Rect
        ): Int {
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
            textPaint.textSize = ScreenUtil.convertSpToPixel(context, fontSize)
            // Only the width of bounds is used, so its height never limits the line count.
            val sLayout = StaticLayout.Builder
                .obtain(text, 0, text.length, textPaint, bounds.width())
                .build()
            return sLayout.lineCount
        }
    }
}

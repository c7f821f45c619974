/*
 * Shrinks a multi-line text view to the width of its widest line by measuring twice. The first
 * pass is a normal measure that produces the line layout. The second pass uses an exact width, and
 * runs only when that width is narrower than the first result.
 */
package com.belremex.cccone.app.ui.compose.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * A text view that, once its text wraps onto several lines, is only as wide as its longest line
 * (as iOS labels are) instead of keeping the whole width it was offered.
 */
class WrapLikeIOSTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        // Single lines already fit their text, and lines aligned to different sides would move
        // against each other in a narrower box.
        if (layout.lineCount <= 1 || layout.getExplicitAlignment() == ExplicitLayoutAlignment.MIXED) {
            return
        }

        var longestLine = 0f
        for (line in 0 until layout.lineCount) {
            longestLine = maxOf(longestLine, layout.getLineWidth(line))
        }
        // Line widths leave out padding and compound drawables, so those are added back. For
        // example, lines of 180.3 and 150 px with 16 px on each side give 181 plus 32, which is
        // 213 px.
        val width = ceil(longestLine).toInt() + compoundPaddingLeft + compoundPaddingRight
        // The view is only ever narrowed. When the computed width is not smaller than the first
        // result, the first measurement stands.
        if (width < measuredWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
        }
    }
}

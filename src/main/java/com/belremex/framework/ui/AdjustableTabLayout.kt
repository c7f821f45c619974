package com.belremex.framework.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.core.android.tools.ViewUtil
import com.google.android.material.tabs.TabLayout

/**
 *
 * A tab layout that can report whether its tabs fit the screen width. See [isReconfigureNeeded].
 *
 */
class AdjustableTabLayout @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TabLayout(ctx, attrs, defStyle) {

    /**
     * Indicates if the screen width exceeds the total width of the tabs by more than
     * [MAX_SLACK_DP] dp.
     */
    fun isReconfigureNeeded(): Boolean {
        val screenWidth = ScreenUtil.getScreenSize(this.context).width
        val slack = screenWidth - this.getTabsWidthPx()
        // For example a 1080px-wide screen with tabs totalling 900px leaves 180px of slack, which
        // is then compared in dp against MAX_SLACK_DP.
        return ScreenUtil.convertPxToDip(this.context, slack) > MAX_SLACK_DP
    }

    private fun getTabsWidthPx(): Int {
        // With no tab strip the width is Int.MAX_VALUE, making slack negative so no reconfigure is
        // reported.
        val internalTabStrip = this.getInternalTabStrip() ?: return Int.MAX_VALUE

        var width = 0
        for (i in 0 until internalTabStrip.childCount) {
            // measuredWidthAndState includes the state bits above the size mask, so a child with
            // MEASURED_STATE_TOO_SMALL yields a very large value.
            width += internalTabStrip.getChildAt(i).measuredWidthAndState
        }
        return width
    }

    /**
     *
     * Indicates whether any of the tab's text got ellipsized. This check is a bit wacky. If
     * the text is multi-lined, we will not ellipsize (and not trigger this check) until we
     * reach getEllipsisCount number of lines. Otherwise, if the text is one line, if it has
     * overflowed, then we get an ellipsis count > 0 on its last line.
     *
     */
    fun isAnyTabEllipsized(): Boolean {
        val internalTabStrip = this.getInternalTabStrip()
        if (null != internalTabStrip) {
            for (i in 0 until internalTabStrip.childCount) {
                val tabContainer = internalTabStrip.getChildAt(i)
                // Each tab container is assumed to be a ViewGroup; a plain View child would throw
                // here.
                val textViews = ViewUtil.getSubViewByClass(tabContainer as ViewGroup, TextView::class.java)
                for (textView in textViews) {
                    val tv = textView as? TextView
                    if (tv != null) {
                        val layout = tv.layout
                        val lineCount = tv.lineCount
                        // Only the last line is checked; a missing layout, before the first layout pass,
                        // counts as not ellipsized.
                        val ellipsisCount = if (lineCount > 0) layout?.getEllipsisCount(lineCount - 1) ?: 0 else 0
                        if (ellipsisCount > 0) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     *
     * Increases the horizontal padding of each tab by half.
     *
     */
    fun addPadding() {
        val internalTabStrip = getInternalTabStrip()
        if (null != internalTabStrip) {
            for (i in 0 until internalTabStrip.childCount) {
                val tabContainer = internalTabStrip.getChildAt(i) as ViewGroup
                // Left padding is used for both sides, so asymmetric padding becomes symmetric;
                // each call compounds by 1.5x.
                val newPaddingHorizontal = (tabContainer.paddingLeft * 1.5).toInt()
                ViewCompat.setPaddingRelative(tabContainer, newPaddingHorizontal, tabContainer.paddingTop,
                        newPaddingHorizontal, tabContainer.paddingBottom)
            }
        }
    }

    fun getInternalTabStrip(): ViewGroup? {
        return if (childCount > 0) {
            // TabLayout's first child is taken to be the strip holding the tab views.
            getChildAt(0) as ViewGroup
        } else {
            null
        }
    }
}

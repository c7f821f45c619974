/*
 * Draws a row of page dots and recolors them as the selected page changes. setupIcons stores the
 * count, sizes and color resources, then setupIconDrawables builds one tinted circle drawable per
 * page and renderIcons inflates one page_indicator child per drawable. setSelectedIcon only
 * recolors the drawables already in tabIcons, so no views are rebuilt. Calling setSelectedIcon
 * before setupIcons does no harm, because iconCount is still 0 and the stored index is used later
 * when the drawables are built.
 */
package com.belremex.framework.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.ui.R

/**
 * A horizontal view showing a bullet icon for each page. The selected page's icon uses the
 * selected color, the others use the unselected color.
 */
open class PageIndicatorView @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(ctx, attrs, defStyle, defStyleRes) {
    private var iconCount = 0
    private var iconDiameterDp = 0
    private var iconPaddingDp = 0
    /**
     * The template whose constant state is copied for each page; the cast fails if
     * R.drawable.circle does not inflate to a GradientDrawable.
     */
    private val originalDrawable: GradientDrawable = ContextCompat.getDrawable(ctx, R.drawable.circle) as GradientDrawable
    protected val tabIcons = ArrayList<GradientDrawable>()
    @ColorRes protected val WHITE_RES = android.R.color.white
    @ColorInt protected var WHITE = 0
    @ColorRes protected var selectedColorRes = 0
    @ColorInt protected var selectedColor = 0
    @ColorRes protected var unselectedColorRes = 0
    @ColorInt protected var unselectedColor = 0
    /**
     * Each icon position is compared against this index, so an index outside 0 until iconCount
     * leaves every icon in the unselected color.
     */
    private var selectedIndex = 0

    protected open fun setupIconDrawables() {
        selectedColor = ContextCompat.getColor(context, selectedColorRes)
        unselectedColor = ContextCompat.getColor(context, unselectedColorRes)
        WHITE = ContextCompat.getColor(context, WHITE_RES)

        tabIcons.clear()
        for (index in 0 until iconCount) {
            // newDrawable().mutate() gives each copy its own state, so one icon's color filter
            // does not tint the others; the !! throws if the template has no constant state.
            val tabIcon = originalDrawable.constantState!!.newDrawable().mutate() as GradientDrawable
            val porterDuffColorFilter = PorterDuffColorFilter(if (index == selectedIndex) selectedColor else unselectedColor, PorterDuff.Mode.SRC_IN)
            tabIcon.colorFilter = porterDuffColorFilter
            // The list is cleared before this loop, so calling setupIcons again replaces the
            // previous drawables.
            tabIcons.add(tabIcon)
        }
    }

    private fun renderIcons() {
        val iconSize = ScreenUtil.convertDipToPixel(context, iconDiameterDp).toInt()
        // Half the padding goes on each side of every icon, so neighbours sit a full padding
        // apart: if 8dp converts to 16px, each side gets 8px and adjacent icons are 16px apart.
        val iconPadding = (ScreenUtil.convertDipToPixel(context, iconPaddingDp) / 2).toInt()
        // Existing children are dropped first, so repeated setupIcons calls replace the row
        // instead of appending to it.
        removeAllViews()

        for (tabIcon in tabIcons) {
            val pageIndicator = LayoutInflater.from(context)
                    .inflate(R.layout.page_indicator, this, false) as LinearLayout
            val icon = pageIndicator.findViewById<ImageView>(android.R.id.icon)
            tabIcon.setSize(iconSize, iconSize)
            icon.setImageDrawable(tabIcon)
            val layoutParams = icon.layoutParams ?: ViewGroup.LayoutParams(iconSize, iconSize)
            icon.layoutParams = layoutParams

            layoutParams.height = iconSize
            layoutParams.width = iconSize

            // -2 is WRAP_CONTENT for both width and height.
            val layout = ViewGroup.LayoutParams(-2, -2)

            pageIndicator.setPadding(iconPadding, 0, iconPadding, 0)
            pageIndicator.layoutParams = layout

            addView(pageIndicator)
        }

        invalidate()
    }

    open fun setupIcons(numPages: Int, iconDiameter: Int, iconPaddingDp: Int,
                        @ColorRes selectedColor: Int, @ColorRes unselectedColor: Int) {
        this.iconCount = numPages
        this.iconDiameterDp = iconDiameter
        this.iconPaddingDp = iconPaddingDp
        this.selectedColorRes = selectedColor
        this.unselectedColorRes = unselectedColor

        setupIconDrawables()
        renderIcons()
    }

    open fun setSelectedIcon(iconIndex: Int) {
        this.selectedIndex = iconIndex
        updateIcons()
    }

    private fun updateIcons() {
        // Indexing is in range because setupIcons sets iconCount and rebuilds tabIcons with
        // exactly that many entries.
        for (index in 0 until iconCount) {
            val circleDrawable = tabIcons[index]
            val porterDuffColorFilter = PorterDuffColorFilter(if (index == selectedIndex) selectedColor else unselectedColor, PorterDuff.Mode.SRC)
            circleDrawable.colorFilter = porterDuffColorFilter
        }
    }
}

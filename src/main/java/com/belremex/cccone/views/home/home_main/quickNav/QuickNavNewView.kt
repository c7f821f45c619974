/*
 * Container for the quick-navigation row: it inflates quick_nav_new_view into itself, and the view
 * model later fills that layout with item views.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.belremex.cccone.R
import com.belremex.framework.ui.widget.CCCFrameLayout

class QuickNavNewView
@JvmOverloads
constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {

    init {
        LayoutInflater.from(ctx).inflate(R.layout.quick_nav_new_view, this)
    }
}

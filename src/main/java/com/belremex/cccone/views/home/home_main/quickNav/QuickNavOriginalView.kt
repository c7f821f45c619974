/*
 * Frame container for the original quick-nav tile grid; the view model looks up its tiles by id,
 * so the inflated layout must contain all of them.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.belremex.cccone.R
import com.belremex.framework.ui.widget.CCCFrameLayout

class QuickNavOriginalView @JvmOverloads constructor(ctx: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {

    init{
        val inflater = LayoutInflater.from(ctx)
        inflater.inflate(R.layout.quick_nav_original_view, this)
    }
}

/*
 * Frame container that inflates the quick_nav_view layout into itself on construction; inflating
 * with this as the root attaches the layout's views as children of this frame.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.belremex.cccone.R
import com.belremex.framework.ui.widget.CCCFrameLayout

class QuickNavView @JvmOverloads constructor(ctx: Context,
                                             attrs: AttributeSet? = null,
                                             defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {

    init{
        val inflater = LayoutInflater.from(ctx)
        inflater.inflate(R.layout.quick_nav_view, this)
    }
}

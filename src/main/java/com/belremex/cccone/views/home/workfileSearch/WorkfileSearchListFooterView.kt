/*
 * Shows a fixed footer below the workfile search results list by inflating its layout when
 * constructed; it keeps no state and has no methods.
 */
package com.belremex.cccone.views.home.workfileSearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belremex.cccone.R

/**
 * A footer shown below the list of workfile search results
 *
 */
class WorkfileSearchListFooterView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {
    init {
        // Passing this view as the root attaches the inflated layout's views directly as its
        // children.
        LayoutInflater
            .from(ctx)
            .inflate(R.layout.workfile_search_results_list_footer, this)
    }
}

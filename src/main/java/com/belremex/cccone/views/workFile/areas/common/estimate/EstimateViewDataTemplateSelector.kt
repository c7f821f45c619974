/*
 * Inflates the row layout for each ViewModelTypes value without attaching it, so the parent only
 * supplies layout params, and returns an empty FrameLayout for any other type.
 */
package com.belremex.cccone.views.workFile.areas.common.estimate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.ViewTemplateSelector

/**
 * EstimateViewDataTemplateSelector for Estimate Views
 */
class EstimateViewDataTemplateSelector(private val context: Context) : ViewTemplateSelector {
    private val layoutInflator: LayoutInflater

    init {
        // Built once from the context and reused for every inflation.
        this.layoutInflator = LayoutInflater.from(context)
    }

    override fun getViewForViewType(viewModelType: Int, parent: ViewGroup?): View {
        return when (viewModelType) {
            ViewModelTypes.Header -> layoutInflator.inflate(R.layout.workfile_estimate_line_header_view, parent, false)
            ViewModelTypes.Footer -> layoutInflator.inflate(R.layout.workfile_estimate_totals_view, parent, false)
            ViewModelTypes.EstimateLine -> layoutInflator.inflate(R.layout.workfile_estimate_line_cell_layout, parent, false)
            else -> FrameLayout(this.context)
        }
    }
}

/*
 * Maps a view-type code to a new view holder that wraps a header (0), footer (1) or scan item (2)
 * view built from the parent's context.
 */
package com.belremex.cccone.views.diagnostic.history.scan

import android.view.ViewGroup
import com.belremex.framework.ui.widget.CCCFrameLayout

object DiagnosticScanHolderFactory {

    fun createInstanceForViewType(parent: ViewGroup, viewType: Int): DiagnosticScanViewHolder {
        // Any other code throws IllegalArgumentException, so callers must only pass 0 to 2.
        val view: CCCFrameLayout = when (viewType) {
            0 -> DiagnosticScansHeader(parent.context)
            1 -> DiagnosticScansFooter(parent.context)
            2 -> DiagnosticScanItemView(parent.context)
            else -> throw IllegalArgumentException("DiagnosticScanHolderFactory does not support view-type: $viewType")
        }

        // The holder keeps the view type alongside the view it wraps.
        return DiagnosticScanViewHolder(viewType, view)
    }
}

/*
 * Binds one row of the diagnostic scans list by the view type fixed when the holder was created.
 * The view and model are cast to the concrete types that match that type, so a mismatched pair
 * throws ClassCastException.
 */
package com.belremex.cccone.views.diagnostic.history.scan

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belremex.cccone.views.diagnostic.history.DiagnosticView
import com.belremex.framework.core.android.imaging.BitmapProviderFactory

/**
 * View holder for different Diagnostic Scan view types
 */
class DiagnosticScanViewHolder(val viewType: Int, val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Called by adapter to bind data to sub views
     */
    fun bind(
        scan: IDiagnosticScanModel,
        bitmapProviderFactory: BitmapProviderFactory,
        delegate: DiagnosticView.Delegate,
        showItemsWarning: Boolean,
        isLastTwo: Boolean
    ) {
        // The divider is hidden only when isLastTwo is true and no warning shows; with the warning
        // shown, it stays visible.
        when (viewType) {
            DiagnosticScanViewType.Header -> {
                (view as DiagnosticScansHeader).setItemCount((scan as HeaderDiagnosticScanModel).itemCount)
            }

            DiagnosticScanViewType.Footer -> {
                (view as DiagnosticScansFooter).showWarning(showItemsWarning)
            }

            DiagnosticScanViewType.DiagnosticScanItem -> {
                // A null scan leaves the item view unbound.
                scan.scan?.let {
                    (view as DiagnosticScanItemView).bind(
                        scan = it,
                        shouldHideDivider = isLastTwo && !showItemsWarning,
                        bitmapProviderFactory = bitmapProviderFactory,
                        delegate = delegate
                    )
                }
            }
        }
    }
}

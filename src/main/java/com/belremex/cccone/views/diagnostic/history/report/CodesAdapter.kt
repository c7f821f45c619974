/*
 * Feeds the shared view model's dtcViewModels list into a RecyclerView, choosing one of four row
 * views by each entry's viewType and binding that row to its entry. The list is shared with the
 * hosting fragment, so toggling expansion changes the entry in place and then redraws only its
 * row. Cell rows get the listener and their position so taps can be reported back to the host.
 */
package com.belremex.cccone.views.diagnostic.history.report

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle

import java.lang.ref.WeakReference

class CodesAdapter(
    val vm: DiagnosticsScanReportCodesViewModel,
    val listener: CodesTabListener,
    context: Context
) : RecyclerView.Adapter<CodesViewHolder>() {
    /**
     * Held weakly; onCreateViewHolder uses requireNotNull on it, so creating rows after the
     * context has been collected throws instead of building views.
     */
    private var contextRef = WeakReference(context)

    override fun getItemViewType(position: Int): Int {
        // The value must equal the ordinal of one of the four DiagnosticDetailViewType cases
        // checked in onCreateViewHolder, or row creation throws.
        return vm.dtcViewModels[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodesViewHolder {
        val context = requireNotNull(contextRef.get())
        if (viewType == DiagnosticDetailViewType.CodesGroupHeader.ordinal) return CodesViewHolder(
            DiagnosticsCodeGroupHeader(context)
        )
        if (viewType == DiagnosticDetailViewType.CodesCell.ordinal) return CodesViewHolder(
            DiagnosticsCodeCellView(context)
        )
        if (viewType == DiagnosticDetailViewType.CodesGroupFooter.ordinal) return CodesViewHolder(
            DiagnosticsCodeGroupFooter(context)
        )
        if (viewType == DiagnosticDetailViewType.ScanDataCellType.ordinal) return CodesViewHolder(ScanDataCell(context))

        throw IllegalArgumentException("unknown diagnostic-detail view type: $viewType")
    }

    override fun onBindViewHolder(holder: CodesViewHolder, position: Int) {
        // get the viewModel
        val model = vm.dtcViewModels[position]

        // get the subview
        val view = holder.view

        // configure for each type.
        if (view is DiagnosticsCodeGroupHeader) view.bind(model.headerTitle.orEmpty())
        if (view is DiagnosticsCodeCellView) view.bind(model, listener, position)
        // The footer is told whether it is the last row: with 5 entries only position 4 gets true.
        if (view is DiagnosticsCodeGroupFooter) view.bind(position == vm.dtcViewModels.size - 1)
        if (view is ScanDataCell) view.bind(model, listener, position)
    }

    override fun getItemCount() = vm.dtcViewModels.size

    /**
     * Toggles the DTC at index and redraws that row only.
     */
    fun updateExpandState(index: Int) {
        vm.dtcViewModels[index].apply {
            // Every toggle also marks the entry expandable, whatever it was before.
            isExpandable = true
            expanded = !expanded
            // Inside apply this still resolves to the adapter's method, because the entry is the
            // receiver, and only this one position is rebound.
            notifyItemChanged(index)
        }
    }

    interface CodesTabListener {
        fun onDTCLinkClicked(vehicle: Vehicle?, code: String, url: String)
        fun onExpandClicked(index: Int)
    }
}

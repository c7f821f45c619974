/*
 * Feeds the modules tab RecyclerView from the view model's current display list. The first
 * position becomes a count header, the last an expand-arrow footer and the rest module cells.
 * Cells and the footer get the view model and listener, and updateExpandState toggles the list
 * through the view model and redraws it.
 */
package com.belremex.cccone.views.diagnostic.history.report

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class ModulesAdapter(
    val vm: DiagnosticsScanReportModulesViewModel,
    val listener: ModulesTabListener,
    context: Context
) : RecyclerView.Adapter<ModulesViewHolder>() {
    private var contextRef = WeakReference(context)
    interface ModulesTabListener {
        fun onExpandClicked()
        fun onModuleWithDtcClicked(moduleName: String)
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> DiagnosticDetailViewType.ModulesHeader.ordinal
            vm.getScanModulesForDisplay().lastIndex -> DiagnosticDetailViewType.ModulesArrowFooter.ordinal
            else -> DiagnosticDetailViewType.ModulesCell.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModulesViewHolder {
        return if (viewType == DiagnosticDetailViewType.ModulesHeader.ordinal) {
            ModulesViewHolder(DiagnosticsModuleHeader(contextRef.get()!!))
        } else if (viewType == DiagnosticDetailViewType.ModulesArrowFooter.ordinal) {
            ModulesViewHolder(DiagnosticsModuleArrowFooter(contextRef.get()!!))
        } else {
            ModulesViewHolder(DiagnosticsModuleCellView(contextRef.get()!!))
        }
    }

    override fun onBindViewHolder(holder: ModulesViewHolder, position: Int) {
        // The header count always uses the full list minus its two blank entries, so it does not
        // change when the list is collapsed; five entries show 3.
        when (val itemView = holder.view) {
            is DiagnosticsModuleHeader -> itemView.bind(if (vm.scanModules.isNotEmpty()) vm.scanModules.size - 2 else 0)
            is DiagnosticsModuleCellView -> itemView.bind(vm, listener, position)
            is DiagnosticsModuleArrowFooter -> itemView.bind(vm, listener)
        }
    }

    override fun getItemCount() = vm.getScanModulesForDisplay().size

    /**
     * Does nothing when the view model marked the list non-expandable. Otherwise, flipping
     * expanded also saves the state, and a full refresh is done because the item count and
     * positions change.
     */
    fun updateExpandState() {
        if (vm.isExpandable.not()) {
            return
        }

        vm.expanded = vm.expanded.not()
        notifyDataSetChanged()
    }
}

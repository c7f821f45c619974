/*
 * Shows a work order's detail rows, a header and line items, in a RecyclerView. Rows come from the
 * adapter's own items list rather than the ListAdapter's list. That list starts from the
 * constructor argument and is replaced whenever linesState emits a non-null list while
 * lifecycleOwner is active. getItemViewType maps each row's view model class to a
 * WorkOrderDetailsViewTypes constant, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder hands the row's view model to that holder.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter

import com.belremex.cccone.R
import com.belremex.framework.core.android.imaging.ImageLoader

import java.lang.ref.WeakReference

class WorkOrderDetailsViewAdapter(
        private var items: List<ViewModel> = emptyList(),
        lifecycleOwner: LifecycleOwner,
        linesState: LiveData<List<WorkOrderDetailItemViewModel>>,
        config: AsyncDifferConfig<ViewModel>,
        commandHandler: IWorkOrderDeailsCommandHandler,
        private val imageLoader: ImageLoader
) : ListAdapter<ViewModel, WorkOrderDetailViewHolder<ViewModel>>(config) {

    /**
     * Held weakly so the adapter alone doesn't keep the handler alive. onCreateViewHolder asserts
     * with !! that it is still reachable whenever an ITEM holder is created.
     */
    private val weakCommandHandler = WeakReference<IWorkOrderDeailsCommandHandler>(commandHandler)
    init {
        // Null emissions are skipped, so the previous rows stay in place.
        linesState.observe(lifecycleOwner, Observer<List<WorkOrderDetailItemViewModel>> {newItems ->
            if (newItems != null) {
                items = newItems
            }
        })
    }
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderDetailViewHolder<ViewModel> {
        val inflater = LayoutInflater.from(parent.context)
        // Any other type throws, including the -1 that getItemViewType returns for unknown or
        // out-of-range rows.
        return when(viewType) {
            WorkOrderDetailsViewTypes.HEADER -> {
                val view = inflater.inflate(R.layout.workfile_workorder_detail_header, parent, false) as ViewGroup
                WorkOrderDetailHeaderViewHolder(view) as WorkOrderDetailViewHolder<ViewModel>
            }
            WorkOrderDetailsViewTypes.ITEM -> {
                val view = inflater.inflate(R.layout.workfile_workorder_detail_line_item, parent, false) as ViewGroup
                WorkOrderDetailLineViewHolder(view, weakCommandHandler.get()!!, imageLoader) as WorkOrderDetailViewHolder<ViewModel>
            }
            else -> throw java.lang.IllegalArgumentException("WorkOrderDetailsViewAdapter does not support viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: WorkOrderDetailViewHolder<ViewModel>, position: Int) {
        val viewModel = viewModelForPosition(position)
        // A position outside items binds nothing and leaves the holder showing whatever it held
        // before.
        if (viewModel != null)
        {
            holder.bindViewModel(viewModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
         // Returns -1 when the position is outside items or the row is not a WorkOrderDetailItem.
         // Header is tested before line item.
         val item = viewModelForPosition(position) as? WorkOrderDetailItem ?: return -1
         return when (item) {
             is WorkOrderDetailHeaderViewModel -> WorkOrderDetailsViewTypes.HEADER
             is WorkOrderDetailItemViewModel -> WorkOrderDetailsViewTypes.ITEM
             else -> throw java.lang.IllegalArgumentException("WorkOrderDetailsViewAdapter does not support ViewModel: $item")
         }
    }

    private fun positionIsValid(position: Int): Boolean {
        // With an empty list the range is 0..-1, so no position passes. With 3 items, only 0, 1
        // and 2 pass.
        return position in 0..(items.size - 1)
    }

    private fun viewModelForPosition(position: Int): ViewModel? {
        return if (positionIsValid(position)) items.get(position) else null
    }
}

/**
 * These values link getItemViewType to onCreateViewHolder, so both must use the same constants.
 */
object WorkOrderDetailsViewTypes {
    const val HEADER = 0
    const val ITEM = 1
}

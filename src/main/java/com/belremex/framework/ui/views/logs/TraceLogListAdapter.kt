/*
 * Supplies one row view per trace log entry to a list, binding the entry at each position through
 * a view holder.
 */
package com.belremex.framework.ui.views.logs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belremex.framework.core.common.logs.ITraceLogItem
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.ListDataSource

/**
 * The adapter for the [ITraceLogItem] items.
 */
internal class TraceLogListAdapter(
        items: List<ITraceLogItem>,
        private val onItemClickListener: OnItemClickListener<ITraceLogItem>?
) : ListDataSource<ITraceLogItem>(items){

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        // A recycled view is reused as is; a layout is inflated only when none is passed, and
        // parent must then be non-null for its context.
        val root = view ?: LayoutInflater.from(parent!!.context).inflate(R.layout.trace_log_list_item, null, false)

        // A new holder wraps the root on every call.
        val traceLogItemView = TraceLogItemViewHolder(root!!)

        // A position past the end of items returns the row unbound instead of throwing.
        if(items.size > position) {
            val item = items[position]
            traceLogItemView.bind(item, onItemClickListener)
        }

        return traceLogItemView.root
    }
}

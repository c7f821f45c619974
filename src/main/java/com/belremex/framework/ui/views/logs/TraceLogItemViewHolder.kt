/*
 * Wraps a log row view in its data binding once, then rebinds it for each item it shows.
 */
package com.belremex.framework.ui.views.logs

import android.view.View
import com.belremex.framework.core.common.logs.ITraceLogItem
import com.belremex.framework.ui.databinding.TraceLogListItemBinding

/**
 * Binds one [ITraceLogItem] to a trace_log_list_item view.
 */
internal class TraceLogItemViewHolder(val root: View) {

    private val binding = TraceLogListItemBinding.bind(root)

    fun bind(item: ITraceLogItem, onItemClickListener: OnItemClickListener<ITraceLogItem>?) {
        binding.model = item
        // The click listener is replaced on every bind, so a reused row reports the item it
        // currently shows. A null listener makes taps do nothing.
        root.setOnClickListener { onItemClickListener?.onItemClick(item) }
    }
}

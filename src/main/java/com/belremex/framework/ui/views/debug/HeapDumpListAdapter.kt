/*
 * Adapts a list of HeapDumpItem values into rows by inflating a data-bound layout for each
 * position. Every row gets the same handler.
 */
package com.belremex.framework.ui.views.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belremex.framework.ui.android.ListDataSource
import com.belremex.framework.ui.databinding.DebugToolsHeapDumpListItemBinding

/**
 * List adapter showing [HeapDumpItem] rows.
 */
public class HeapDumpListAdapter : ListDataSource<HeapDumpItem> {

    val handler: IHeapDumpItemHandler

    constructor(items: List<HeapDumpItem>, handler: IHeapDumpItemHandler) : super(items) {

        this.handler = handler
    }

    override fun getView(index: Int, convertView: View?, viewGroup: ViewGroup?): View {

        // Inflates a new binding on every call and ignores convertView. viewGroup must be
        // non-null, or the !! throws.
        val binding = DebugToolsHeapDumpListItemBinding.inflate(
                LayoutInflater.from(viewGroup!!.context),
                viewGroup, false)

        binding.model = items[index]
        binding.handler = handler

        return binding.root
    }
}

/*
 * Holds one history row view and wires its clicks to the listener passed in, which the adapter
 * supplies as itself.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SopItemHistoryViewHolder(
    view: SopItemHistoryItemView,
    listener: View.OnClickListener
)
    : RecyclerView.ViewHolder(view)
{
    init
    {
        view.setOnClickListener(listener)
    }

    val view: SopItemHistoryItemView get() = itemView as SopItemHistoryItemView
}

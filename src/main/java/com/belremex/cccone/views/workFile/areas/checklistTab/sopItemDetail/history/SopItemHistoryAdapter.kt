/*
 * Shows SOP item history rows in a RecyclerView and opens a larger photo when a row is tapped.
 * Each holder gets a new SopItemHistoryItemView, and each row is bound from its
 * SopItemHistoryItemModel using the shared BitmapProviderFactory. The adapter is also the click
 * listener that every SopItemHistoryViewHolder attaches to its view, so onClick reads the guid
 * that the row stored during its last bind.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photo.PhotoOverlay
import com.belremex.framework.core.android.imaging.BitmapProviderFactory

class SopItemHistoryAdapter
(
    private val ctx: Context,
    private val bitmapProviderFactory: BitmapProviderFactory,
    items: List<SopItemHistoryItemModel>
)
: ListAdapter<SopItemHistoryItemModel, SopItemHistoryViewHolder>(SopItemHistoryDiffer()),
    View.OnClickListener
{
    init
    {
        // The fixed list passed to the constructor is handed to ListAdapter here, so rows are
        // available as soon as the adapter is attached.
        submitList(items)
    }

    // <editor-fold desc="== RecyclerView.Adapter overrides ==">
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SopItemHistoryViewHolder
    {
        val view = SopItemHistoryItemView(ctx)

        // The click listener is assigned to the view by SopItemHistoryViewHolder
        return SopItemHistoryViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: SopItemHistoryViewHolder, position: Int)
    {
        val view = holder.view
        val item = getItem(position)

        view.bindData(item, bitmapProviderFactory)
    }
    // </editor-fold>

    // <editor-fold desc="== View.OnClickListener implementation ==">
    override fun onClick(v: View)
    {
        // Show the larger photo in the photo overlay
        val view = (v as? SopItemHistoryItemView)
        // Rows bound with a null attachment guid do nothing when tapped.
        view?.guid?.let {

            bitmapProviderFactory.create(it, false).also { bitmapProvider ->

                PhotoOverlay(ctx, bitmapProvider).show()
            }
        }
    }
    // </editor-fold>
}

/*
 * Feeds thumbnail lists into a RecyclerView, inflating one camera_thumbnail_view per item and
 * binding it through ThumbnailViewHolder. ListAdapter diffs each submitted list against the
 * previous one with ItemDiffer to decide which rows to insert, move, remove or rebind.
 */
package com.belremex.framework.camera.ui.thumbnails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.belremex.framework.camera.R
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver

class ThumbnailsAdapter(
    private val imageLoader: ImageLoader,
    private val resourceResolver: AttachmentResourceResolver
) : ListAdapter<ThumbnailViewModel, ThumbnailViewHolder>(ItemDiffer()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.camera_thumbnail_view, parent, false)
        return ThumbnailViewHolder(view, imageLoader, resourceResolver)
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        holder.bindViewModel(getItem(position))
    }

    class ItemDiffer : DiffUtil.ItemCallback<ThumbnailViewModel>() {
        override fun areItemsTheSame(oldItem: ThumbnailViewModel, newItem: ThumbnailViewModel): Boolean {
            // Identity is the attachment guid, so two entries with the same guid count as one item
            // that moved or changed.
            return oldItem.attachmentGuid == newItem.attachmentGuid
        }

        override fun areContentsTheSame(oldItem: ThumbnailViewModel, newItem: ThumbnailViewModel): Boolean {
            // ThumbnailViewModel is not a data class, so == compares references: a new instance
            // with an existing guid counts as changed and its row is rebound.
            return oldItem == newItem
        }
    }
}

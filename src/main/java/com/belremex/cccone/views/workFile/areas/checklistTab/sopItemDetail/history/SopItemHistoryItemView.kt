/*
 * Lays out and fills one row of SOP item history: creator, notes, date, a colored status marker
 * and an optional photo. The binding is inflated into the view once, then bindData runs for every
 * item the adapter assigns, so each branch resets what an earlier item may have left behind. The
 * guid field holds the current attachment guid for the adapter's click handler. When the item has
 * a photo, its download starts on a background coroutine.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkFileChecklistSopitemHistoryItemBinding
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.CloudImageView
import com.belremex.framework.ui.widget.CCCFrameLayout

import kotlinx.coroutines.launch

class SopItemHistoryItemView
(
    ctx: Context
)
    : CCCFrameLayout(ctx)
{
    private val binding: WorkFileChecklistSopitemHistoryItemBinding

    // Rewritten on every bindData call and read by SopItemHistoryAdapter.onClick to open the
    // larger photo.
    var guid: String? = null
    // Resolved once per view and reused as the placeholder background for rows without a photo.
    val primaryBgColor: Int

    init
    {
        // Attached to this view, so the inflated layout becomes its child.
        binding = WorkFileChecklistSopitemHistoryItemBinding.inflate(LayoutInflater.from(context), this, true)
        // The row takes the full list width and the height of its content.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        primaryBgColor = ColorResCache.getOrResolve(context, R.color.primaryBg)
    }

    // <editor-fold desc="== Properties ==">
    private val createdByTextView: TextView
        get() = binding.createdByTextView
    private val notesTextView: TextView
        get() = binding.notesTextView

    private val dateTextView: TextView
        get() = binding.dateTextView

    private val statusIndicatorView: View
        get() = binding.statusIndicatorView

    private val cloudImageView: CloudImageView
        get() = binding.cloudImageView
    // </editor-fold>

    fun bindData(viewModel: SopItemHistoryItemModel, bitmapProviderFactory: BitmapProviderFactory)
    {
        createdByTextView.text = viewModel.createdByFullName
        notesTextView.text = viewModel.notes
        dateTextView.text = viewModel.createdDateText

        // Unknown and NotTriggered hide the marker; INVISIBLE rather than GONE keeps its space in
        // the layout.
        if(viewModel.status != WorkFileSopItemStatusType.Unknown &&
           viewModel.status != WorkFileSopItemStatusType.NotTriggered)
        {
            // Positive maps to green and Negative to red.
            val colorRes = when(viewModel.status)
            {
                WorkFileSopItemStatusType.Positive -> R.color.secondaryGreen
                WorkFileSopItemStatusType.Negative -> R.color.indicator_red
                else -> 0
            }

            statusIndicatorView.visibility = View.VISIBLE
            statusIndicatorView.setBackgroundColor(ColorResCache.getOrResolve(context, colorRes))
        }
        else
        {
            statusIndicatorView.visibility = View.INVISIBLE
        }

        // Load photo
        guid = viewModel.attachmentGuid

        if(guid.isNullOrEmpty())
        {
            // Use a solid color for photo view with no image
            cloudImageView.setBackgroundColor(primaryBgColor)
            // Clearing the image keeps a recycled row from showing the previous item's photo.
            cloudImageView.resetImage()
        }
        else
        {
            // Clear the placeholder background when there is an image to show
            cloudImageView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            // guid was assigned just above and checked to be non-empty, so the assertion holds
            // here.
            cloudImageView.setImageProvider(bitmapProviderFactory.create(guid!!, true))

            // The download runs off the main thread, and any exception is traced and swallowed
            // rather than rethrown.
            CoroutineApplicationScope.defaultThreadScope.launch {

                try
                {
                    cloudImageView.beginDownloadAsync()
                }
                catch (e: Exception)
                {
                    Tracer.traceError(e, "Failed to download checklist history item photo by guid: $guid")
                }
            }
        }
    }
}

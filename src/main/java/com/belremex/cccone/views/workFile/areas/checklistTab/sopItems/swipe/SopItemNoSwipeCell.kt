/*
 * Checklist SOP item cell with swiping switched off: it inflates an overlay layout and the item
 * layout into itself and hands their child views to SopItemCell through the getter overrides. The
 * swipe hooks (setup, configureCellActions, onTranslateChange) do nothing, so the only positioning
 * work is anchoring the foreground view once in doInitialViewsLocation.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belremex.cccone.databinding.ChecklistCellOverlayViewBinding
import com.belremex.cccone.databinding.WorkFileChecklistSopitemListViewItemBinding

class SopItemNoSwipeCell @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SopItemCell(ctx, attrs, defStyle) {
    /**
     * Both bindings attach to this cell at construction, overlay first, so every getter below can
     * return a view as soon as the object exists.
     */
    private val overlayBinding = ChecklistCellOverlayViewBinding.inflate(LayoutInflater.from(ctx), this, true)
    private val binding = WorkFileChecklistSopitemListViewItemBinding.inflate(LayoutInflater.from(ctx), this, true)

    override fun getOverlayView(): View = overlayBinding.overlayView

    override fun getNameTextView(): TextView = binding.nameLabel

    override fun getStatusIndicatorView(): View = binding.statusIndicatorView

    override fun getModifiedByTextView(): TextView = binding.modifiedByLabel

    override fun getModifiedByInfoLayout(): LinearLayout = binding.modifiedByInfoContainer

    override fun isMandatoryImageView(): ImageView = binding.isMandatoryImageview

    override fun getDividerView(): View = binding.divider

    override fun getFrameLayout(): FrameLayout = binding.frame

    override fun getTextContainer(): LinearLayout = binding.textContainer

    override fun getShadowView(): FrameLayout = binding.dropShadow

    override fun setup() {
        // No swipe setup for this cell
    }

    override fun doInitialViewsLocation() {
        // The null check makes this run only once; later calls keep the foreground view already
        // stored as swipeLayout.
        if (swipeLayout == null) {
            binding.foregroundView.anchor(0, 0)
            swipeLayout = binding.foregroundView
        }
    }

    override fun configureCellActions() {
        // This cell offers no swipe actions
    }

    override fun onTranslateChange(globalPercent: Float, index: Int, relativePercent: Float) {
        // Translation changes are ignored in the non-swipe version
    }
}

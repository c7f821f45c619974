package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.belremex.cccone.databinding.WorkFileChecklistSopitemUnauthorizedListViewItemBinding
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.SopItemCell
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.R

/** custom view for cells in a sopItems list */
class SopItemUnauthorizedCell
@JvmOverloads constructor(ctx: Context,
                          attrs: AttributeSet? = null,
                          defStyle: Int = 0) : FrameLayout(ctx, attrs, defStyle) {
    // view binding
    private val binding = WorkFileChecklistSopitemUnauthorizedListViewItemBinding.inflate(LayoutInflater.from(context), this, true)
    // views
    private val dividerView = binding.dividerView
    private val nameLabel = binding.nameLabel
    private val statusIndicatorView = binding.statusIndicatorView
    private val unauthorizedReasonTextView = binding.unauthorizedReasonTextView
    private val isLockedImageView = binding.isLockedImageView
    private val dropShadowView = binding.dropShadowView

    // This is read when binding and when the view is attached, so set it before setDataSource and
    // before the cell is attached, or the indicator and shadow will not match.
    var isBottomShadowEnabled: Boolean = false // flag indicating that bottom of cell should render a shadow

    // BEGIN INTERFACE
    /** interface for the unauthorized cell's delegate */
    interface Delegate {
        /** invoked when the cell is tapped */
        fun onUnauthedCellTapped(cell: SopItemUnauthorizedCell)
    }

    /** sets the visibility of the divider under this view */
    fun setDividerVisibility(visibility: Int) {
        this.dividerView.visibility = visibility
    }

    // BEGIN BIND DATA
    /** binds the passed data source to the cell */
    fun setDataSource(viewModel: ChecklistSopItemModel) {
        // The name is cleared before the new item is bound.
        resetView()
        bindData(viewModel)
    }

    private fun bindData(viewModel: ChecklistSopItemModel) {
        // data
        this.nameLabel.text = viewModel.name

        // if the SOP item is complete then show the status view so user can see that it was successful
        if (viewModel.isComplete()) {
            this.statusIndicatorView.visibility = View.VISIBLE
        } else { // otherwise hide the status indicator because there is no pass or fail state to show
            this.statusIndicatorView.visibility = View.INVISIBLE
        }

        //
        // bind the appropriate message to the label based on the reason this cell is unauthorized
        //
        this.unauthorizedReasonTextView.text = if (viewModel.isLocked()) {
            viewModel.getLockedItemReason()
        } else {
            viewModel.unauthorizedItemReason
        }

        //
        // if the item is mandatory then show the grey mandatory icon
        //
        if (viewModel.isMandatory) {
            this.isLockedImageView.setImageResource(R.drawable.ic_checklist_mandatory)
            this.isLockedImageView.imageTintList = ColorResCache.getColorStateList(context, com.belremex.cccone.R.color.midGrey)
        }


        // change the color of the indicator view to the appropriate color for the status if it isn't transistionary
        if (viewModel.status == WorkFileSopItemStatusType.Negative) {
            // With a bottom shadow, the rounded red drawable matches the cell's rounded
            // bottom-left corner. Without one, a flat color fills the square corner.
            if (this.isBottomShadowEnabled) {
                this.statusIndicatorView.setBackgroundResource(R.drawable.round_bottom_left_red)
            } else {
                this.statusIndicatorView.setBackgroundColor(ColorResCache.getOrResolve(context, com.belremex.cccone.R.color.indicator_red))
            }
        } else if (viewModel.status == WorkFileSopItemStatusType.Positive) {
            if (this.isBottomShadowEnabled) {
                this.statusIndicatorView.setBackgroundResource(R.drawable.round_bottom_left_green)
            } else {
                this.statusIndicatorView.setBackgroundColor(ColorResCache.getOrResolve(context, com.belremex.cccone.R.color.secondaryGreen))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The shadow is configured on attach rather than on bind, so changing
        // isBottomShadowEnabled after attach has no effect until the cell is attached again.
        configureBottomShadow()
    }

    private fun configureBottomShadow() {
        if (isBottomShadowEnabled) {
            dropShadowView.setBackgroundResource(R.drawable.checklist_item_round_bottom_bkgd) // add shadow if not already there
            applyBottomShadow()
        } else {
            dropShadowView.setBackgroundResource(R.drawable.checklist_item_rect_bkgd)// remove shadow if present
            removeBottomShadow()
        }
    }

    private fun removeBottomShadow() {
        // Layout adjustment failures are traced and swallowed, so a failed shadow adjustment
        // leaves the layout as it was instead of crashing the list.
        try {
            val innerLayout = ViewUtil.getInnerLayout(this)
            // If there is no inner layout, the padding step is skipped and only the background
            // changes.
            innerLayout?.let {
                // A padding of 0 undoes the extra bottom space that applyBottomShadow adds.
                ViewUtil.adjustLayoutForBottomShadow(it, 0)
            }
        } catch (t: Throwable) {
            Tracer.traceError(t, "failed to remove bottom shadow")
        }
    }

    private fun applyBottomShadow() {

        try {
            val innerLayout = ViewUtil.getInnerLayout(this)
            innerLayout?.let {
                ViewUtil.adjustLayoutForBottomShadow(it, SopItemCell.getBottomShadowPadding(context))
            }
        } catch (t: Throwable) {
            Tracer.traceError(t, "Failed to adjust layout for bottom shadow")
        }
    }

    private fun resetView() {
        this.nameLabel.text = ""
    }
}

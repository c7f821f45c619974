/*
 * Header cell for one checklist group that shows the group's name and filtered item count. It
 * changes its divider, handle rotation and bottom padding to match the expanded state.
 * setDatasource first resets the labels and visibility and then fills them in, so a null or empty
 * group model leaves the cell GONE.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.phases

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.belremex.cccone.databinding.WorkFileChecklistSopphaseListViewItemBinding
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels.ChecklistItemsViewModelBase
import com.belremex.framework.ui.R

/*
 * Custom list view cell for displaying SOP Phase items.
 */

class WorkfileChecklistSopPhaseCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout directly into this LinearLayout, so the binding's views are children of
     * this cell.
     */
    private val binding = WorkFileChecklistSopphaseListViewItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDatasource(viewModel: ChecklistItemsViewModelBase<*, *>) {
        resetView(viewModel)
        bindData(viewModel)
    }

    /**
     * Public so the adapter can hide a header that has no model. The labels are cleared before
     * visibility is decided.
     */
    fun resetView(viewModel: ChecklistItemsViewModelBase<*, *>?) {
        binding.filteredCountLabel.setText("")
        binding.nameLabel.setText("")

        // An empty group hides the whole header; bindData still writes its name and count
        // afterwards, but they stay out of view.
        if (viewModel == null || viewModel.isViewEmpty()) {
            setVisibility(GONE)
            binding.filteredCountLabel.setVisibility(INVISIBLE)
        } else {
            setVisibility(VISIBLE)
            binding.filteredCountLabel.setVisibility(VISIBLE)
        }
    }

    private fun bindData(viewModel: ChecklistItemsViewModelBase<*, *>) {
        binding.nameLabel.setText(viewModel.name)
        // The count is the size of the filtered list, so three filtered items show "3".
        binding.filteredCountLabel.setText(viewModel.filteredItems.size.toString())
    }

    fun setExpanded(isExpanded: Boolean) {
        binding.divider.setVisibility(if (isExpanded) VISIBLE else INVISIBLE)

        // The handle sits at 90 degrees when the group is open and at 180 degrees when it is
        // closed.
        binding.groupHandle.setRotation(if (isExpanded) 90.0f else 180.0f)

        // Both branches set the same shadow background and keep the left, top and right padding.
        // Only the bottom padding differs: 0 when expanded, and the sopphase_item_bottom_padding
        // dimension when collapsed.
        if (isExpanded) {
            // No bottom padding when expanded.
            binding.dropShadow.setBackgroundResource(R.drawable.sopphase_item_round_bkgd)
            binding.groupContainer.setPadding(
                binding.groupContainer.getPaddingLeft(),
                binding.groupContainer.getPaddingTop(),
                binding.groupContainer.getPaddingRight(),
                0
            )
        } else {
            // Bottom padding when collapsed.
            binding.dropShadow.setBackgroundResource(R.drawable.sopphase_item_round_bkgd)
            binding.groupContainer.setPadding(
                binding.groupContainer.getPaddingLeft(),
                binding.groupContainer.getPaddingTop(),
                binding.groupContainer.getPaddingRight(),
                resources.getDimensionPixelSize(com.belremex.cccone.R.dimen.sopphase_item_bottom_padding)
            )
        }
    }
}

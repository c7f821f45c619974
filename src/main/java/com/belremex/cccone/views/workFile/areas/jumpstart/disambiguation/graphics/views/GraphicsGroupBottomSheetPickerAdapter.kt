/*
 * Drives a RecyclerView of bottom-sheet picker rows holding either groups or subgroups, per
 * isSubgroup, with one row highlighted at selectedPosition. A tap moves the highlight and fires a
 * Clicked callback, and updateItems swaps in a new list and fires an Updated callback. The
 * update*Selection methods follow a model chosen elsewhere, redrawing only the two rows affected.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerViewHolder
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.IGraphicsGroupSelectViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.JumpstartGroupingModel
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels.JumpstartSubgroupModel

class GraphicsGroupBottomSheetPickerAdapter(
    private val groupItems: MutableList<BottomSheetPickerItem>,
    private val listener : GraphicsGroupSelectListener,
    private val viewModel : IGraphicsGroupSelectViewModel,
    private val isSubgroup : Boolean = false,
    var selectedPosition: Int = -1
) : RecyclerView.Adapter<BottomSheetPickerViewHolder>() {

    /**
     * Picks the last row whose display text equals the view model's selected group or subgroup
     * name; with a null name or no match, selectedPosition keeps its constructor value, -1 by
     * default.
     */
    init {
        val name : String? = if(isSubgroup) viewModel.selectedSubgroupName else viewModel.selectedGroupName

        if(name != null){
            for(i in 0 until itemCount){
                if(name == groupItems[i].display){
                    selectedPosition = i
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetPickerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.jumpstart_group_bottomsheet_picker_item, parent, false)
        return BottomSheetPickerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BottomSheetPickerViewHolder, position: Int) {
        val item = groupItems[position]

        // Every bind must reset the selected state, since recycled holders keep the state of their
        // earlier row.
        holder.getText().isSelected = selectedPosition == position
        holder.getText().text = item.display
        // The highlight moves before the listener runs; item.item is cast to the subgroup or group
        // model by isSubgroup, so the list must hold that kind or the cast throws.
        holder.getText().setOnClickListener {
            clickSelection(position)

            if(isSubgroup)
                listener.onSubgroupItemClicked(item.display, item.item as JumpstartSubgroupModel, viewModel)
            else listener.onGroupItemClicked(item.display, item.item as JumpstartGroupingModel, viewModel)
        }
    }

    override fun getItemCount() = groupItems.size

    /**
     * Redraws only the old and new rows so just those two rebind with the new highlight.
     */
    private fun clickSelection(position: Int){
        val previousSelectedPosition = selectedPosition
        selectedPosition = position

        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(selectedPosition)
    }

    /**
     * Returns the resulting selectedPosition. Reordering alone, such as [A, B] to [B, A], counts
     * as no change: the old order and selection stay and no callback fires.
     */
    fun updateItems(newItems: List<BottomSheetPickerItem>, subgroup: JumpstartSubgroupModel): Int {
        // newNames holds the names now shown and currentNames those of the incoming list.
        val newNames = groupItems.map { it.display }
        val currentNames = newItems.map { it.display }

        // Only update when there is a difference between the new list sent over and the current one to avoid unnecessary rendering
        if (!newNames.equalsIgnoreOrder(currentNames)) {
            groupItems.clear()
            groupItems.addAll(newItems)

            // Update the selectedPosition and fire update listener for the new item
            selectedPosition = 0
            // Starts at row 0, then takes the last row named like subgroup.name; for new names [X,
            // Y, Z] and subgroup Y, selectedPosition becomes 1.
            for (i in currentNames.indices) {
                if (currentNames[i] == subgroup.name)
                    selectedPosition = i
            }

            notifyDataSetChanged()
            // No update listener is fired when newItems is empty, since there is no item to
            // report.
            if (groupItems.isNotEmpty()) {
                if(isSubgroup)
                    listener.onSubgroupItemUpdated(groupItems[selectedPosition].display, groupItems[selectedPosition].item as JumpstartSubgroupModel, viewModel)
                else listener.onGroupItemUpdated(groupItems[selectedPosition].display, groupItems[selectedPosition].item as JumpstartGroupingModel, viewModel)
            }
        }
        return selectedPosition
    }

    fun updateGroupSelection(group: JumpstartGroupingModel) {
        if (!isSubgroup) {
            val previousSelectedPosition = selectedPosition
            // Rows are matched by id, each item cast to a group model; with no match the selection
            // and highlight stay as they were.
            for (i in groupItems.indices) {
                if ((groupItems[i].item as JumpstartGroupingModel).id == group.id)
                    selectedPosition = i // get the index and store it
            }

            // when updating group, if there is a change in selected position, only then update the changed item render
            if (previousSelectedPosition != selectedPosition) {
                notifyItemChanged(previousSelectedPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    fun updateSubgroupSelection(sub: JumpstartSubgroupModel) {
        if (isSubgroup) {
            val previousSelectedPosition = selectedPosition
            // Matches by subgroup id, and only when this adapter lists subgroups.
            for (i in groupItems.indices) {
                if ((groupItems[i].item as JumpstartSubgroupModel).id == sub.id)
                    selectedPosition = i // get the index and store it
            }


            // when updating subgroup, if there is a change in selected position, only then update the changed item render
            if (previousSelectedPosition != selectedPosition) {
                notifyItemChanged(previousSelectedPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }
}

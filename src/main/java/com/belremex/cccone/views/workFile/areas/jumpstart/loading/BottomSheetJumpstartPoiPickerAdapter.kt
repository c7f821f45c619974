/*
 * Lists points of impact as tappable bottom sheet rows and keeps one row highlighted. The starting
 * highlight is the constructor position, dropped if it is POI0, then replaced by the row holding
 * the view model's selected POI. A tap moves the highlight and passes the POI and view model to
 * the listener.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerViewHolder

class BottomSheetJumpstartPoiPickerAdapter(
    private val poiItems: List<BottomSheetPickerItem>,
    private val listener: JumpstartPointOfImpactListener,
    private val viewModel: IJumpstartPoiSelectViewModel,
    position: Int = RecyclerView.NO_POSITION // set the selected position
) : RecyclerView.Adapter<BottomSheetPickerViewHolder>() {

    /**
     * Index of the highlighted row, or NO_POSITION when none; a non-negative constructor value
     * must be a valid index into poiItems.
     */
    var selectedPosition = position

    init {
        // POI0 is never shown as the initial selection
        if (selectedPosition > -1 &&
            poiItems[selectedPosition].display == PointOfImpact.POI0.toString()) {
            selectedPosition = RecyclerView.NO_POSITION
        }

        // the viewModel's selected poi overrides the position passed to the constructor
        val oldSelection = viewModel.selectedPoi
        if (oldSelection != null) {
            var positionSelected = RecyclerView.NO_POSITION
            var index = 0
            // Matching uses object identity, so a POI equal in value but not the same instance
            // finds no row, and the constructor position is kept.
            poiItems.forEach { poiItem ->
                if (oldSelection === poiItem.item as PointOfImpact) {
                    positionSelected = index
                }
                index++
            }

            if (positionSelected != RecyclerView.NO_POSITION) {
                selectedPosition = positionSelected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetPickerViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.workfile_bottomsheet_picker_item, parent, false)
        return BottomSheetPickerViewHolder(root)
    }

    override fun onBindViewHolder(holder: BottomSheetPickerViewHolder, position: Int) {
        val item = poiItems[position]
        // Only the row whose index equals selectedPosition gets the selected state; every other
        // rebound row has it cleared.
        holder.getText().isSelected = selectedPosition == position
        holder.getText().text = item.display
        holder.getText().setOnClickListener {
            // The highlight moves before the listener runs, so the listener sees the new selection
            // already applied.
            updateSelection(position)
            listener.onPoiBottomsheetItemClicked(item.item as PointOfImpact, viewModel)
        }
    }

    private fun updateSelection(position: Int) {
        val oldSelectedIndex = selectedPosition
        selectedPosition = position

        // Rebinding both the old and new rows clears the previous highlight and draws the new one
        // without refreshing the whole list.
        notifyItemChanged(oldSelectedIndex)
        notifyItemChanged(selectedPosition)
    }

    override fun getItemCount() = poiItems.size
}

/*
 * Turns picker items into bottom sheet rows for choosing a point of impact, with one highlighted
 * row. A click moves the highlight, then passes the position to the listener's primary or
 * secondary callback, picked by the view model's isPrimaryClicked flag.
 */
package com.belremex.cccone.views.workFile.areas.common.bottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel

class BottomSheetPoiPickerAdapter(
    private val domains: List<BottomSheetPickerItem>,
    private val listener: VehiclePointOfImpactListener,
    private val viewModel: VehiclePointOfImpactViewModel,
    selectedPosition: Int = RecyclerView.NO_POSITION
) : RecyclerView.Adapter<BottomSheetPickerViewHolder>() {

    var selectedPosition: Int = selectedPosition

    /**
     * A starting selection whose display equals PointOfImpact.POI0 is cleared, so no row is
     * highlighted; any value above NO_POSITION must be a valid index into domains.
     */
    init {
        if (selectedPosition > RecyclerView.NO_POSITION) {
            if (domains[selectedPosition].display == PointOfImpact.POI0.toString()) {
                this.selectedPosition = RecyclerView.NO_POSITION
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BottomSheetPickerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.workfile_bottomsheet_picker_item,
            parent, false
        )
        return BottomSheetPickerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BottomSheetPickerViewHolder, position: Int) {
        // The selected state drives the row's highlight.
        holder.getText().isSelected = (selectedPosition == position)

        holder.getText().text = domains[position].display

        // The listener keeps the position from bind time.
        holder.getText().setOnClickListener { view: View? ->
            updateSelection(position)
            // isPrimaryClicked must be non-null by click time, since !! throws otherwise.
            if (viewModel.isPrimaryClicked!!) listener.onPrimaryPoiItemClicked(position, viewModel)
            else listener.onSecondaryPoiItemClicked(position, viewModel)
        }
    }

    override fun getItemCount(): Int {
        return domains.size
    }

    /**
     * Rebinds both the old and new rows so the old highlight clears and the new one shows.
     */
    private fun updateSelection(pos: Int) {
        val oldPos = selectedPosition
        selectedPosition = pos

        notifyItemChanged(oldPos)
        notifyItemChanged(selectedPosition)
    }
}

/*
 * Flat bottom-sheet picker where a row whose id is -100 is drawn as a non-clickable header and
 * every other row as a selectable item. A tap moves the selection highlight and then calls back
 * according to the listener's runtime type: a plain item callback, a license card delegate given
 * the row position, or a license photo handler given the row text. The last two also receive the
 * object stored by initViewModel.
 */
package com.belremex.cccone.views.workFile.areas.common.bottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel
import com.belremex.cccone.views.workFile.photoDetail.license.IPhotoLicenseStateHandler
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel

class BottomSheetPickerAdapter(
    private val domains: List<BottomSheetPickerItem>,
    private val listener: BaseBottomSheetPickerListener,
    var selectedPosition: Int = -1,
    val openAtCenter: Boolean = false
) : RecyclerView.Adapter<BottomSheetPickerViewHolder>() {

    private var viewModel: Any? = null

    override fun getItemViewType(position: Int): Int {
        return when (domains[position].id) {
            -100L -> BottomSheetType.Category.enumVal
            else -> BottomSheetType.Item.enumVal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetPickerViewHolder {
        return when (viewType) {
            BottomSheetType.Category.enumVal -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.workfile_bottomsheet_picker_category, parent, false)
                BottomSheetPickerViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.workfile_bottomsheet_picker_item, parent, false)
                BottomSheetPickerViewHolder(itemView)
            }
        }
    }

    override fun onBindViewHolder(holder: BottomSheetPickerViewHolder, position: Int) {
        holder.getText().text = domains[position].display
        // Header rows stop here, so they never show selection or get a click listener.
        if (domains[position].id == -100L) return

        holder.getText().isSelected = selectedPosition == position
        holder.getText().setOnClickListener {
            updateSelection(position)
            // For the two license listeners, initViewModel must first have been given the matching
            // view model type, or the cast in the chosen branch fails; a listener of any other
            // type gets no callback.
            when (listener) {
                is BottomSheetPickerListener -> listener.bottomSheetPickerItemSelected(domains[position])
                is VehicleLicenseCardDelegate -> listener.onLicenseStateItemClicked(position, viewModel as VehicleLicenseViewModel)
                is IPhotoLicenseStateHandler -> listener.onLicenseStateItemClicked(domains[position].display, viewModel as WorkfileLicensePlatePhotoDetailViewModel)
            }
        }
    }

    override fun getItemCount(): Int = domains.size

    private fun updateSelection(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(selectedPosition)
    }

    /**
     * Returns the adapter so the call can be chained right after the constructor.
     */
    fun initViewModel(vm: Any): BottomSheetPickerAdapter {
        viewModel = vm
        return this
    }
}

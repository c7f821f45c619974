/*
 * Recycler adapter over a fixed list of picker items that marks one row as selected and reports
 * taps. A tap moves the selection and rebinds the old and new rows. It then passes the tapped item
 * to a BottomSheetPickerListener, or hands any other listener type to the subclass's
 * handleOtherOnClickEvent.
 */
package com.belremex.framework.ui.widget.bottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belremex.framework.ui.R

abstract class BottomSheetPickerAdapterBase (private val domains: List<BottomSheetPickerItem>,
                                             private val listener:BaseBottomSheetPickerListener,
                                             var selectedPosition:Int = RecyclerView.NO_POSITION,
                                             val openAtCenter: Boolean = false) : RecyclerView.Adapter<BottomSheetPickerViewHolder>() {
    private var viewModel: Any? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetPickerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.workfile_bottomsheet_picker_item, parent, false)
        return BottomSheetPickerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BottomSheetPickerViewHolder, position: Int) {
        holder.text.also {
            it.isSelected = selectedPosition == position
            it.text = domains[position].display
            it.setOnClickListener {
                // The selection is updated before the listener runs, so the listener already sees
                // the new selectedPosition.
                updateSelection(position)

                with(listener) {
                    if (this is BottomSheetPickerListener) {
                        bottomSheetPickerItemSelected(domains[position])
                    } else {
                        handleOtherOnClickEvent(listener)
                    }
                }
            }
        }
    }

    abstract fun handleOtherOnClickEvent(listener: BaseBottomSheetPickerListener)

    override fun getItemCount(): Int = domains.size

    /**
     * Both rows are rebound so that one row shows as selected: moving from 2 to 5 notifies 2,
     * which loses the selected state, and 5, which gains it. Tapping the row that is already
     * selected notifies the same position twice.
     */
    private fun updateSelection(position: Int) {
        val oldIndex = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldIndex)
        notifyItemChanged(selectedPosition)
    }

    fun initViewModel(vm: Any): BottomSheetPickerAdapterBase {
        viewModel = vm
        return this
    }
}

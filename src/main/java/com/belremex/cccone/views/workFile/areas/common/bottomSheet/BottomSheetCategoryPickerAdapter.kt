/*
 * Shows note categories and their items as one scrolling list: the init block flattens the
 * categories into header rows, each followed by its items. getItemViewType maps each row to a
 * header or item layout. Headers are shown in upper case with no click handling, and tapping an
 * item moves the single selection highlight and reports that item to the listener.
 */
package com.belremex.cccone.views.workFile.areas.common.bottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.NoteType

import java.util.Locale

class BottomSheetCategoryPickerAdapter(
    data: List<PickerItemCategory>,
    private val listener: BottomSheetPickerListener
) : RecyclerView.Adapter<BottomSheetPickerViewHolder>() {

    private val flatList: List<PickerItem>
    /**
     * Index into flatList, headers included; -1 means nothing is selected yet.
     */
    var selectedPosition: Int = -1

    init {
        val list = mutableListOf<PickerItem>()

        // Each category's typeId comes from the noteCategoryTypeID of its first item, whose item
        // must be a NoteType for the cast to succeed.
        data.forEach { item -> item.typeId = (item.items.firstOrNull()?.item as NoteType).noteCategoryTypeID?.id }

        // Categories are ordered by typeId with null first, and items by id, so typeIds 3 and 1
        // give header 1 and its items, then header 3 and its items.
        data.sortedBy { item -> item.typeId }.forEach { cat ->
            list.add(cat)
            cat.items.sortedBy { i -> i.id }.forEach { item ->
                list.add(item)
            }
        }
        flatList = list
    }

    override fun getItemViewType(position: Int): Int {
        return when (flatList[position]) {
            is BottomSheetPickerItem -> BottomSheetType.Item.enumVal
            is PickerItemCategory -> BottomSheetType.Category.enumVal
            else -> -1
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetPickerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BottomSheetType.Item.enumVal -> {
                val itemView = inflater.inflate(R.layout.workfile_bottomsheet_picker_item, parent, false)
                BottomSheetPickerViewHolder(itemView)
            }
            else -> {
                val categoryView = inflater.inflate(R.layout.workfile_bottomsheet_picker_category, parent, false)
                BottomSheetPickerViewHolder(categoryView)
            }
        }
    }

    override fun getItemCount(): Int = flatList.size

    override fun onBindViewHolder(holder: BottomSheetPickerViewHolder, position: Int) {
        val item = flatList[position]
        holder.getText().apply {
            when (item) {
                is BottomSheetPickerItem -> {
                    text = item.display
                    isSelected = selectedPosition == position
                    setOnClickListener {
                        updateSelection(position)
                        listener.bottomSheetPickerItemSelected(item)
                    }
                 }
                else -> text = item.display?.uppercase(Locale.getDefault())
            }
        }
    }

    private fun updateSelection(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        // Rebinding both the old and the new row clears the previous highlight and sets the new
        // one.
        notifyItemChanged(previous)
        notifyItemChanged(selectedPosition)
    }
}

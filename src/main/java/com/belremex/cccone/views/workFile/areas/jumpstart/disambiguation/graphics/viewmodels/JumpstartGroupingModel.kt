/*
 * Keeps one group's subgroups sorted by sortOrder and tracks the selected one, pushing each new
 * selection to the parent view model; the subgroups also map to bottom-sheet picker items keyed by
 * tag.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels

import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem

class JumpstartGroupingModel(
    val id: String,
    val name: String,
    val groupTag: Int,
    val sortOrder: Short,
    subgroups: List<JumpstartSubgroupModel>,
    val parent: GraphicsGroupSelectViewModel,
    var isSelected : Boolean = false
){

    /**
     * Needs at least one given subgroup flagged isSelected, or first throws
     * NoSuchElementException; this initial value skips the setter, so the parent is not told at
     * construction.
     */
    var selectedSubgroup: JumpstartSubgroupModel = subgroups.first { it.isSelected }
        // set the parent flow when this model is set as the selected item
        set(value) {
            field = value
            parent.updateSelectedSubgroupFlow(value)
        }

    val subgroups: List<JumpstartSubgroupModel>

    init {
        this.subgroups = subgroups.sortedBy { sub -> sub.sortOrder }
    }

    fun updateSubgroupSelections(newSelection: JumpstartSubgroupModel){
        subgroups.forEach {model ->
            model.isSelected = model.id == newSelection.id
        }

        // The flags are always reset, but the parent is only notified when the selected id
        // changes.
        if(this.selectedSubgroup.id != newSelection.id)
            this.selectedSubgroup = newSelection
    }

    fun toSubgroupBottomSheetPickerItem() : List<BottomSheetPickerItem>{
        return subgroups.map {
            BottomSheetPickerItem(
                id = it.tag.toLong(),
                display = it.name,
                item = it
            )
        }
    }
}

/*
 * Holds the three checklist filter choices and tracks which one is selected. It keeps each item's
 * isSelected flag in step with the selection and announces changes on the bus when a bus has been
 * set.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.filter

import com.squareup.otto.Bus

import javax.inject.Inject

open class ChecklistFilterModel @Inject constructor() {

    @Inject lateinit var eventBus: Bus

    val completeFilterItem = ChecklistFilterItemModel("Complete", ChecklistFilterType.Complete)

    val incompleteFilterItem = ChecklistFilterItemModel("Incomplete", ChecklistFilterType.Incomplete, true)

    val allFilterItem = ChecklistFilterItemModel("All", ChecklistFilterType.All)

    open val items: List<ChecklistFilterItemModel> = listOf(allFilterItem, incompleteFilterItem, completeFilterItem)

    var selectedFilterViewModel: ChecklistFilterItemModel = incompleteFilterItem
        set(value) {
            // Because this is an identity check, reselecting the current item does nothing and
            // posts no event; otherwise the new item is flagged before the old one is cleared.
            if (field !== value) {

                value.isSelected = true
                field.isSelected = false

                field = value
                // Without an injected bus, a selection change still updates the flags but posts no
                // ChecklistFilterChangedEvent.
                if (this::eventBus.isInitialized) {
                    eventBus.post(ChecklistFilterChangedEvent(value.filterType))
                }
            }
        }

    fun setSelectedFilter(type: ChecklistFilterType) {
        selectedFilterViewModel = getChecklistFilterItemViewModel(type)
    }

    private fun getChecklistFilterItemViewModel(type: ChecklistFilterType): ChecklistFilterItemModel {
        return when (type) {
            ChecklistFilterType.All -> allFilterItem
            ChecklistFilterType.Incomplete -> incompleteFilterItem
            ChecklistFilterType.Complete -> completeFilterItem
        }
    }
}

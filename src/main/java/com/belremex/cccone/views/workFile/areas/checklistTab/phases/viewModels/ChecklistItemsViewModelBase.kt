package com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels

import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterType
import com.belremex.framework.core.common.ui.ViewModel

/**
 *
 * Base view model for list of sop/standard responses items.
 * @param T The type of the domain object for this view model.
 * @param TItem The type of items displayed in the list view.
 */
abstract class ChecklistItemsViewModelBase<T, TItem>(domainObject: T):
    ViewModel<T>(domainObject) {

    /**
     * True if the item model view related to this view model is expanded otherwise false, default
     * is collapsed.
     */
    var isExpanded: Boolean = false

    /**
     * Get name of checklist items, usually it's the name of SOP phase.
     */
    abstract val name: String

    /**
     * Get sequence of checklist items.
     */
    abstract val sequence: Int

    /**
     * Get list of all checklist items.
     */
    abstract val items: List<TItem>

    /**
     * Get list of filtered items, default is all items.
     */
    abstract val filteredItems: List<TItem>

    /**
     * Update filtered items list by applying filter on all items.
     * Possible types -all/completed/uncompleted
     */
    abstract fun applyFilter(filterType: ChecklistFilterType)

    /**
     * Return true if view model has only [EmptyItemModel] item.
     * @return True otherwise false.
     */
    fun isViewEmpty(): Boolean {
        // Any count above one means at least one real item is shown, since the empty placeholder
        // is only ever added alone.
        val count = filteredItems.count()
        if (count > 1) return false

        if (count < 1) return true

        // A single item counts as empty only when it is the placeholder added by applyFilter; one
        // real item is not empty.
        if (count == 1)
            return filteredItems[0] is EmptyItemModel

        return true
    }

    /**
     * Gets the filtered item at a provide position or null.
     * @param pos The position of the item to fetch.
     * @return The filtered item or null if the position is invalid.
     */
    fun getFilteredItemAt(pos: Int): TItem? {
        // Only the upper bound is checked, so a negative position is not turned into null and
        // indexing fails instead.
        if (pos < filteredItems.count()) {
            return filteredItems[pos]
        } else {
            return null
        }
    }
}

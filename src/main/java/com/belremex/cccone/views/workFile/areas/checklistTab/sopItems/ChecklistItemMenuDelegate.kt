package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems

/**
 * Callback asking for an item menu to be displayed for an item in the Checklist tab.
 */
interface ChecklistItemMenuDelegate : ISopItemActionsHandler {
    /**
     * Called with the model of the item whose menu should be shown.
     */
    fun showWorkfileMenuFor(itemModel: ChecklistSopItemModel)
}

package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems

/**
 * This interface is a Handler for Sop Item Actions.
 *
 * It provides functions for handling various actions related to Sop Items,
 * such as updating with reverse status, displaying detail views, adding photos from library,
 * and displaying history views and note detail views.
 */
interface ISopItemActionsHandler {
    /**
     * Called with the model of the chosen item; what counts as the reverse status is set by the
     * implementing class.
     */
    fun updateWithReverseStatus(itemModel: ChecklistSopItemModel)
    fun displayDetailView(itemModel: ChecklistSopItemModel)
    fun addPhotosFromLibrary(itemModel: ChecklistSopItemModel)
    fun displayHistoryView(itemModel: ChecklistSopItemModel)
    fun displayNoteDetailView(itemModel: ChecklistSopItemModel)
    /**
     * Starts photo capture for the given item.
     */
    fun displayPhotoCapture(itemModel: ChecklistSopItemModel)
}

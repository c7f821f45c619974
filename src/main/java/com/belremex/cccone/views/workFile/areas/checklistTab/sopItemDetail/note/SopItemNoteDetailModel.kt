/*
 * Saves a note-based SOP item. saveAsync checks the note, applies an optional status override and
 * then calls saveItem, and executeSaveItem maps the resulting status to one service call.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note

import android.app.Activity

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseModel

class SopItemNoteDetailModel(
    sopItem: WorkFileSopItem,
    workfile: WorkFile,
    private val statusOverride: WorkFileSopItemStatusType?,
) : SopItemDetailBaseModel<SopItemNoteDetailModel, SopItemNoteDetailFragment>(sopItem, workfile) {

    override fun executeSaveItem() {
        // Unknown goes to denySopItem, Positive to affirmSopItem and Negative to failSopItem.
        // NotTriggered throws, so an item with that status must not be saved from here.
        when (status) {
            WorkFileSopItemStatusType.Unknown -> service.denySopItem(this, this)
            WorkFileSopItemStatusType.Positive -> service.affirmSopItem(this, this)
            WorkFileSopItemStatusType.Negative -> service.failSopItem(this, this)
            WorkFileSopItemStatusType.NotTriggered -> throw RuntimeException()
        }
    }

    fun saveAsync(activity: Activity) {
        if (validateNoteInput() != null) {
            fragment?.showNoteRequiredError()
            return
        }
        // The override is applied only after the note passes the check, and a null override keeps
        // the current status. For example, an override of Negative makes executeSaveItem call
        // failSopItem.
        if (statusOverride != null) {
            status = statusOverride
        }
        saveItem(activity)
    }
}

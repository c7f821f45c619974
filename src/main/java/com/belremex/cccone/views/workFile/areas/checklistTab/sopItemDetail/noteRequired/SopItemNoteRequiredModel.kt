/*
 * Completes a note-required SOP item. onComplete shows the fragment's error when the note is
 * missing and otherwise calls saveItem. executeSaveItem always records the item through
 * affirmSopItem.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.noteRequired

import android.app.Activity

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseModel

class SopItemNoteRequiredModel(
    sopItem: WorkFileSopItem,
    workfile: WorkFile
) : SopItemDetailBaseModel<SopItemNoteRequiredModel, SopItemNoteRequiredDetailFragment>(sopItem, workfile) {

    override fun executeSaveItem() {
        service.affirmSopItem(this, this)
    }

    fun onComplete(activity: Activity) {
        // A non-null result from validateNoteInput means the note check failed, so nothing is
        // saved.
        if (validateNoteInput() != null) {
            fragment?.showNoteRequiredError()
            return
        }
        saveItem(activity)
    }
}

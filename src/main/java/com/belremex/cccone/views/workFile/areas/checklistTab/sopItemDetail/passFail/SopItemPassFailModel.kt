/*
 * Records a pass or a fail for an SOP item. onPass and onFail set a one-shot flag and call
 * saveItem. executeSaveItem reads that flag to choose the service call and then clears both flags.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.passFail

import android.app.Activity

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseModel

class SopItemPassFailModel(
    sopItem: WorkFileSopItem,
    workfile: WorkFile
) : SopItemDetailBaseModel<SopItemPassFailModel, SopItemPassFailDetailFragment>(sopItem, workfile) {

    private var canSavePass: Boolean = false
    private var canSaveFail: Boolean = false

    override fun executeSaveItem() {
        // Pass wins if both flags are set. If neither is set, no service call is made.
        if (canSavePass) {
            service.passSopItem(this, this)
        }
        else if (canSaveFail) {
            service.failSopItem(this, this)
        }

        // Clearing both flags means a later save without a new button press records nothing.
        canSavePass = false
        canSaveFail = false
    }

    fun onPass(activity: Activity) {
        canSavePass = true
        saveItem(activity)
    }

    fun onFail(activity: Activity) {
        // Only a fail needs a note. Without a valid note, canSaveFail stays false and nothing is
        // saved.
        if (validateNoteInput() != null) {
            fragment?.showNoteRequiredError()
            return
        }

        canSaveFail = true
        saveItem(activity)
    }
}

/*
 * Model for the photo-required SOP item: completing it saves only when photo validation passes;
 * otherwise the bound fragment shows an error.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photoRequired

import android.app.Activity
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseModel

class SopItemPhotoRequiredModel(
        sopItem: WorkFileSopItem, workfile: WorkFile
): SopItemDetailBaseModel<SopItemPhotoRequiredModel, SopItemPhotoRequiredDetailFragment>(
        sopItem,
        workfile
) {

    /**
     * Completes the SOP Item Detail
     */
    fun onComplete(activity: Activity) {
        // A null result from validatePhotoInput counts as valid, and any non-null result blocks
        // saving.
        if (validatePhotoInput() == null) {
            saveItem(activity)
        } else {
            // Nothing is shown if no fragment has been set.
            fragment?.showPhotoRequiredError()
        }
    }

    override fun executeSaveItem() {
        service.affirmSopItem(this, this)
    }
}

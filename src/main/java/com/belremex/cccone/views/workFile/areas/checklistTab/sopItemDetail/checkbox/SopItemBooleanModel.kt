/*
 * Model for a boolean SOP item, where completing means saving through the base class.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.checkbox

import android.app.Activity
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseModel

class SopItemBooleanModel(sopItem: WorkFileSopItem, workfile: WorkFile) : SopItemDetailBaseModel<SopItemBooleanModel, SopItemBooleanDetailFragment>(sopItem, workfile) {

    /**
     * The save affirms the item, passing this model as both the item data and the update handler.
     */
    override fun executeSaveItem() = service.affirmSopItem(this, this)

    fun onComplete(activity: Activity) = saveItem(activity)

}

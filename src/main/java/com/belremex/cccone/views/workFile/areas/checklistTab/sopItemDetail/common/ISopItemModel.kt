/*
 * Base model contract that ties an SOP item and its work file to an optional fragment, with
 * display labels and an isDirty check.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem

interface ISopItemModel {
    val sopItem: WorkFileSopItem

    var baseFragment: ISopItemFragment?

    val workfile: WorkFile
    val typeName: String?
    val defaultName: String?
    val descriptionLabel: String?
    val nameLabel: String?
    fun isDirty(): Boolean
}

/*
 * Read-only item data that ISopItemsService actions take: identifiers, type, status, note and
 * attachment, where only the type, note and attachment may be null.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType

interface ISopItemData {
    val workfileID: Long
    val repairOrderSopItemID: Long
    val sopItemType: SopItemType?
    val defaultName: String
    val status: WorkFileSopItemStatusType
    fun isComplete(): Boolean
    val note: String?
    val attachmentGuid: String?
}

/*
 * Turns one WorkFileSopItemHistory into the display-ready values a history row shows. All values
 * are computed once at construction, so later changes to the source object or to the time format
 * are not reflected.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history

import com.belremex.cccone.domainobjects.WorkFileSopItemHistory
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.common.tools.DateTimeUtil

class SopItemHistoryItemModel(
    historyItem: WorkFileSopItemHistory,
    timeFormatProvider: ITimeFormatProvider
) {
    // <editor-fold desc="== SopItemHistoryItemModel Properties ==">
    val notes: String? = historyItem.notes

    /**
     * A null display name and an empty one both become "Unknown".
     */
    val createdByFullName: String = if (historyItem.createdByDisplayName.isNullOrEmpty()) "Unknown" else historyItem.createdByDisplayName

    val attachmentGuid: String? = historyItem.attachmentGuid

    /**
     * Formatted with a fixed date pattern plus the provider's time format as it stands at
     * construction.
     */
    val createdDateText: String = DateTimeUtil.convertToFriendlyDateTimeString(historyItem.createdDateTime, "MM/dd/yyyy ", timeFormatProvider.formatString)

    val status: WorkFileSopItemStatusType = historyItem.sopItemStatus

    val repairOrderSopItemHistoryID: Long = historyItem.repairOrderSopItemHistoryID
    // </editor-fold>
}

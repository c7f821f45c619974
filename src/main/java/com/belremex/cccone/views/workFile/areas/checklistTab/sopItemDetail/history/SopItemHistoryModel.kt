/*
 * Builds the history screen's model from an SOP item, wrapping each history entry in a
 * SopItemHistoryItemModel once at construction.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemBaseModel
import com.belremex.framework.core.android.tools.ITimeFormatProvider

/**
 * Entries are ordered newest first by createdDateTime; entries with equal times keep their
 * original relative order.
 */
class SopItemHistoryModel(
    sopItem: WorkFileSopItem,
    workfile: WorkFile,
    timeFormatProvider: ITimeFormatProvider
)
    : SopItemBaseModel<SopItemHistoryFragment>(sopItem, workfile)
{
    // <editor-fold desc="== Properties ==">

    val historyItems = sopItem.historyItems
        .sortedByDescending { it.createdDateTime }
        .map { SopItemHistoryItemModel(it, timeFormatProvider) }
    // </editor-fold>
}

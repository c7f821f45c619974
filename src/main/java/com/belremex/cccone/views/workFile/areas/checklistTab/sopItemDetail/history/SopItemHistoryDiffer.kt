/*
 * Tells ListAdapter how to match SOP history rows between list versions, treating two models as
 * the same row when their repairOrderSopItemHistoryID values are equal.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history

import androidx.recyclerview.widget.DiffUtil

class SopItemHistoryDiffer: DiffUtil.ItemCallback<SopItemHistoryItemModel>()
{
    override fun areContentsTheSame(oldItem: SopItemHistoryItemModel, newItem: SopItemHistoryItemModel): Boolean
    {
        return oldItem.repairOrderSopItemHistoryID == newItem.repairOrderSopItemHistoryID
    }

    override fun areItemsTheSame(oldItem: SopItemHistoryItemModel, newItem: SopItemHistoryItemModel): Boolean
    {
        return oldItem.repairOrderSopItemHistoryID == newItem.repairOrderSopItemHistoryID
    }
}

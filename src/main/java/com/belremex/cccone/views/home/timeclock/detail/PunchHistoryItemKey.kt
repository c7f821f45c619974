package com.belremex.cccone.views.home.timeclock.detail

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.IPunchHistoryItem

/**
 * Looks up the list key of the item at the given index.
 */
internal class PunchHistoryItemKey(private val key: (IPunchHistoryItem) -> Any, private val items: List<IPunchHistoryItem>) : (Int) -> Any {
    /**
     * Throws if index is outside items; the key must be unique and stable for each item.
     */
    override fun invoke(index: Int): Any = key(items[index])
}

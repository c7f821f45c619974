package com.belremex.cccone.views.home.timeclock.detail

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.IPunchHistoryItem

/**
 * Looks up the list content type of the item at the given index.
 */
internal class PunchHistoryItemContentType(private val contentType: (IPunchHistoryItem) -> Any?, private val items: List<IPunchHistoryItem>) : (Int) -> Any? {
    /**
     * Maps a list index to its item's content type, so rows of equal type can reuse layouts.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

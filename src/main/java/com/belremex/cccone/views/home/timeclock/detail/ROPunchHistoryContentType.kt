package com.belremex.cccone.views.home.timeclock.detail

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailItemModel

/**
 * contentType function for RO punch history LazyColumn items: maps an item index
 * to the content type of the item at that index.
 */
class ROPunchHistoryContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<ROPunchHistoryDetailItemModel>,
) : (Int) -> Any? {
    /**
     * Looks up by index in the same list the LazyColumn was given, so the count and order must
     * match that list or the wrong type is returned.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

package com.belremex.cccone.views.home.timeclock.detail

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailItemModel

/**
 * Key function for RO punch history LazyColumn items: maps an item index
 * to the key of the item at that index.
 */
class ROPunchHistoryKey(
    private val key: (Any?) -> Any?,
    private val items: List<ROPunchHistoryDetailItemModel>,
) : (Int) -> Any? {
    /**
     * The index must be within items; a list shorter than the LazyColumn's item count throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}

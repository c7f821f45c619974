/*
 * Wraps a work file search list and exposes only items whose result has a non-empty repair order
 * number, filtering again on every read.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchListViewModel

class ROWorkfileSearchListViewModel(
    val workfileListViewModel: WorkFileSearchListViewModel
) {
    //region properties
    val searchItems: List<WorkFileSearchItemViewModel>
        get() = workfileListViewModel.searchItems.filter {
            // A null number and an empty one are both excluded.
            return@filter it.searchResult.repairOrderNumber?.isNotEmpty() ?: false
        }
    //endregion
}

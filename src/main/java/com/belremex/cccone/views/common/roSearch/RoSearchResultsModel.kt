/*
 * Holds a fixed list of search item view models and the label used as the list header.
 */
package com.belremex.cccone.views.common.roSearch

import androidx.lifecycle.ViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel

class RoSearchResultsModel(
    val searchItems: List<WorkFileSearchItemViewModel>,
    val resultsLabel: String
) : ViewModel() {
}

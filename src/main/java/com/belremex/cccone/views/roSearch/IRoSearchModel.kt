/*
 * Contract for a repair order search screen model: the sections to display, the current search
 * text, a tip threshold, and two ways to change the search.
 */
package com.belremex.cccone.views.roSearch

import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItemViewModel
import kotlinx.coroutines.flow.StateFlow

interface IRoSearchModel {
    val itemSections: StateFlow<List<Any>>

    val searchTextFlow: StateFlow<String>

    val searchTipCountThreshold: Int

    fun updateSearchCriteria(searchCriteria: String)

    fun onQuickSearchItemSelected(item: QuickSearchItemViewModel)
}

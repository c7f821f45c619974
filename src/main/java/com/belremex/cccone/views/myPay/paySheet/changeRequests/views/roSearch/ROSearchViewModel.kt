/*
 * Backs a search for work files by repair order number. At construction it resets the shared work
 * file search, registers itself as the quick-search delegate, keeps only results with a non-empty
 * repair order number, and offers just three quick-search categories. It then collects search
 * results into items: the results when search text is present, otherwise the quick-search view
 * model alone. Picking a quick-search item writes its title into the search criteria.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.domainobjects.WorkfileSearchResult
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItemViewModel
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItems
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchType
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel
import com.belremex.framework.core.common.collections.Predicate
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ROSearchViewModel(
    val searchViewModel: WorkfileSearchViewModel,
    val quickSearchViewModel: QuickSearchViewModel
) : ViewModel(), QuickSearchViewModel.Delegate {
    //region properties
    private val _items = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Holds either search results or a single quick-search view model, hence the element type Any.
     * It stays empty until the first result is emitted.
     */
    val items: StateFlow<List<Any>> = _items.asStateFlow()
    //endregion

    val searchTipCountThreshold = 20

    //region initialization
    init {
        this.searchViewModel.reset()

        this.quickSearchViewModel.setDelegate(this)
        // only results that carry a repair order number are offered
        this.quickSearchViewModel.searchPredicate = Predicate { workfileSearchResult: WorkfileSearchResult ->
            workfileSearchResult.repairOrderNumber?.isNotEmpty()
                ?: false
        }
        val quickSearchItemVms = QuickSearchItems.createQuickSearchItems(
            this.quickSearchViewModel.appViewModel,
            this.quickSearchViewModel.workfileSearchService
        ).filter {
            // Compared by identity; every other created category is dropped before being handed to
            // quick search.
            it.quickSearchType === QuickSearchType.ON_SITE ||
                    it.quickSearchType === QuickSearchType.MY_WORKFILES ||
                    it.quickSearchType === QuickSearchType.ALL_WORKFILES
        }
        this.quickSearchViewModel.items = quickSearchItemVms

        // Collection is tied to viewModelScope, so it ends when this view model is cleared.
        viewModelScope.launch {
            searchViewModel.searchResultFlow.collect { searchResult ->
                if (searchViewModel.searchTextFlow.value.isNotEmpty()) {
                    _items.value = searchResult
                } else {
                    _items.value = listOf(this@ROSearchViewModel.quickSearchViewModel)
                }
            }
        }
    }
    //endregion

    //region delegate
    override fun onQuickSearchItemSelected(item: QuickSearchItemViewModel) {
        // The selected item's title becomes the search text.
        this.searchViewModel.updateSearchCriteria(item.title, false)
    }
    //endregion
}

package com.belremex.cccone.rfmobilex.parts.partScanner.searchResult

import com.belremex.cccone.rfmobilex.parts.partScanner.domainObjects.InvoicePartScanSearchResult
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The PartScanSearchResultListViewModel holds the search results data for the Parts Scan Search Result List page.
 * [items] - the list of invoice search results that is mutable and stored data in PartScanSearchResultViewModel format.
 * [setResults()] - handles setting the search results data from a list of InvoicePartScanSearchResult into the PartScanSearchResultViewModel objects
 * [clearResults()] - handles clearing the invoice search result list to reset the search
 **/
data class PartScanSearchResultListViewModel(
    val results: List<InvoicePartScanSearchResult>
) : CCCSharedViewModelBase() {
    /**
     * Results passed to the constructor are mapped once, so items holds data from the start,
     * before any setResults call.
     */
    private val _items = MutableStateFlow(results.map { PartScanSearchResultViewModel.fromModel(it) })
    val items: StateFlow<List<PartScanSearchResultViewModel>> = _items.asStateFlow()

    /**
     * The whole list is replaced rather than merged, so collectors of items receive each new
     * result set as one emission.
     */
    fun setResults(items: List<InvoicePartScanSearchResult>) {
        _items.value = items.map { PartScanSearchResultViewModel.fromModel(it) }
    }

    /**
     * Emits an empty list instead of null, so collectors never need a null check.
     */
    fun clearResults() {
        _items.value = emptyList()
    }
}

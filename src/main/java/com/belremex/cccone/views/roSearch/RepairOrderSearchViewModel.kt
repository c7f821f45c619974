/*
 * Backs the repair order search screen by loading cached workfiles for the selected repair
 * facility into an in-memory list and filtering that list by the current search text. Text changes
 * go through updateSearchCriteria, which stores the text and launches a search whose outcome is
 * posted, wrapped in a one-element list, on a private flow. A collector started in init combines
 * each emission with the current text into itemSections: the quick search model, a no-results
 * model, or the results.
 */
package com.belremex.cccone.views.roSearch

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.WorkfileSearchResults
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.views.common.roSearch.NoRepairOrderResultsViewModel
import com.belremex.cccone.views.common.roSearch.RoSearchResultsModel
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItemViewModel
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItems
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchType
import com.belremex.cccone.views.home.workfileSearch.WorkfileSearchEngine
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Label attached to every results model built by updateResults.
 */
const val DEFAULT_RESULTS_LABEL = "RESULTS"

class RepairOrderSearchViewModel(
    private val appViewModel: AppViewModel,
    private val analyticsService: IAnalyticsService,
    private val workfileSearchService: IWorkfileSearchService,
) : ViewModel(), IRoSearchModel {

    private val _itemSections: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())
    override val itemSections: StateFlow<List<Any>> = _itemSections.asStateFlow()

    override val searchTipCountThreshold = 20

    private val _searchResultsFlow: MutableStateFlow<List<ViewModel>> = MutableStateFlow(listOf())
    private val searchResultsFlow = _searchResultsFlow.asStateFlow()

    private val _searchTextFlow: MutableStateFlow<String> = MutableStateFlow("")
    override val searchTextFlow: StateFlow<String> = _searchTextFlow.asStateFlow()

    /**
     * Complete list of workfiles that every search filters; saveSearchResults replaces its
     * contents.
     */
    private val unfilteredWorkFiles: SnapshotStateList<WorkFileSearchItemViewModel> = mutableStateListOf()

    /**
     * Throws NullPointerException if no repair facility is selected, so construction requires one.
     */
    val repairFacilityId: Int = appViewModel.selectedRepairFacility!!.id
    /**
     * Property initializers run in textual order, so this exists before the init collector below
     * can read it; selecting an item makes its title the search text.
     */
    internal val quickSearchModel = RepairOrderQuickSearchModel(
        items = QuickSearchItems.createQuickSearchItems(appViewModel, workfileSearchService)
            .filter { it.quickSearchType != QuickSearchType.ARRIVED_TODAY && it.quickSearchType != QuickSearchType.SCHEDULED_OUT_TODAY },
        itemSelectedCallback = ::onQuickSearchItemSelected,
    )

    init {
        viewModelScope.launch {
            // The first value collected is the initial empty list, giving null here and, with
            // empty text, the quick search section.
            searchResultsFlow.collect { models ->
                val emptyResultsCount = if (models.isNotEmpty()) {
                    if (models.first() is RoSearchResultsModel) {
                        (models.first() as RoSearchResultsModel).searchItems.size
                    } else {
                        null
                    }
                } else {
                    null
                }
                val sections = when {
                    // Text is checked first, so clearing the query shows quick search whatever
                    // results are held. Example: text "12" with zero search items gives the
                    // no-results section, and with three items gives the models.
                    searchTextFlow.value.isEmpty() -> listOf(quickSearchModel)
                    (emptyResultsCount == null || emptyResultsCount <= 0) -> listOf(emptyResultsSections)
                    else -> models
                }
                _itemSections.value = sections
            }
        }
        // Runs after the collector is launched, so the cached list is in place before any search.
        resetAndReload()
    }

    /**
     * Builds a new instance on every read.
     */
    internal val emptyResultsSections
        get() = NoRepairOrderResultsViewModel()

    private fun resetAndReload() {
        // Setting the text here launches no search; only updateSearchCriteria does.
        _searchTextFlow.value = ""
        loadCachedWorkfiles()
    }

    override fun updateSearchCriteria(searchCriteria: String) {
        _searchTextFlow.value = searchCriteria
        executeAsyncSearch()
    }

    override fun onQuickSearchItemSelected(item: QuickSearchItemViewModel) = updateSearchCriteria(item.title)

    private fun executeAsyncSearch() {
        viewModelScope.launch {
            // Reads the text when the coroutine runs, not when it was launched.
            val queryText = searchTextFlow.value
            Tracer.traceDebug("executing search for query: $queryText")

            val foundItems = WorkfileSearchEngine.search(unfilteredWorkFiles, queryText)

            updateResults(queryText, foundItems)
        }
    }

    private fun updateResults(queryText: String, results: List<WorkFileSearchItemViewModel>) {
        Tracer.traceDebug("updating search results, query=`$queryText`, item-count=${results.size}")

        // Always exactly one RoSearchResultsModel, which is what the collector's first() check
        // expects.
        _searchResultsFlow.value = listOf(
            RoSearchResultsModel(
                results,
                DEFAULT_RESULTS_LABEL,
            ),
        )
    }

    private fun loadCachedWorkfiles() {
        val loadResult = workfileSearchService.getCachedSearchResults(repairFacilityId)
        // On null the previously loaded list is kept, which is empty at startup.
        if (loadResult == null) {
            Tracer.traceWarning("cannot load Workfiles, cached results null.")
            return
        }
        saveSearchResults(loadResult)
    }

    private suspend fun loadRemoteWorkfiles() {
        val mobileSearchResults = workfileSearchService.searchAsync(repairFacilityId)
        if (mobileSearchResults == null) {
            Tracer.traceWarning("cannot load Workfiles, remote results null")
            return
        }

        saveSearchResults(mobileSearchResults)
    }

    private fun saveSearchResults(searchResults: WorkfileSearchResults) {
        // User context is read once and shared by every item built below.
        val isTechnician = appViewModel.isUserTechnician
        val repairer = appViewModel.repairer
        val workerId = appViewModel.workerId

        // TODO determine if expensive to create a new list of workfile models every time, or not.
        val workFileItems = searchResults.searchResults.map {
            WorkFileSearchItemViewModel(
                it,
                repairer,
                workerId,
                isTechnician,
            )
        }

        // Replacing the list does not rerun the search, so shown results change only on the next
        // search.
        unfilteredWorkFiles.clear()
        unfilteredWorkFiles.addAll(workFileItems)
    }
}

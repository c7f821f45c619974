/*
 * Immutable snapshot of the repair methods screen state: the URLs it may load, search progress and
 * focus flags, the title (defaulting to "Repair Methods"), and flags recording which views were
 * shown and whether a model was auto-selected.
 */
package com.belremex.cccone.views.repairMethods

data class RepairMethodsState(
    val baseUrl: String = "",
    val initialUrl: String? = null,
    val shouldShowSearchBar: Boolean = false,
    val didPerformSearch: Boolean = false,
    val isSearchInProgress: Boolean = false,
    val shouldClearSearchFocus: Boolean = false,
    val searchTerm: String = "",
    val lastSearchUrl: String? = null,
    val mainUrl: String? = null,
    val repairMethodsUrl: String? = null,
    val modelSelectUrl: String? = null,
    val title: String = "Repair Methods",
    val selectedArticleUrl: String? = null,
    val didShowModelSelectView: Boolean = false,
    val didShowDetailView: Boolean = false,
    val isLoading: Boolean = false,
    val didAutoSelectModel: Boolean = false,
)

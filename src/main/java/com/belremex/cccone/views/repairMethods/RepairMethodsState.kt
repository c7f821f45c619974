package com.belremex.cccone.views.repairMethods

data class RepairMethodsState(
    val baseUrl: String = "",
    val isSearchAllowed: Boolean = false,
    val didPerformSearch: Boolean = false,
    val isSearchInProgress: Boolean = false,
    val searchTerm: String = "",
    val lastSearchUrl: String? = null,
    val mainUrl: String? = null,
    val repairMethodsUrl: String? = null,
    val modelSelectUrl: String? = null,
    val title: String = "Repair Methods",
    val selectedArticleUrl: String? = null,
    val didShowModelSelectView: Boolean = false,
    val didShowDetailView: Boolean = false,
    val shouldShowLoadingCloud: Boolean = false,
    val didAutoSelectModel: Boolean = false,
)

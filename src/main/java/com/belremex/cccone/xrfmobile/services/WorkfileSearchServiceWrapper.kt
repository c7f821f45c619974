/*
 * Adapts the workfile search service to the shared IWorkfileSearchService, converting each result
 * with toSharedWorkfileSearchResult. A search can read the cache first and falls back to
 * searchAsync.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.domainObjects.rfcloud.workfileSearch.WorkfileSearchResult
import com.belremex.cccone.xrfmobile.common.services.IWorkfileSearchService

class WorkfileSearchServiceWrapper(
    private val workfileSearchService: com.belremex.cccone.services.workfile.IWorkfileSearchService
) : IWorkfileSearchService {

    // Returns cached results when allowed and non-empty, otherwise runs a fresh search.
    override suspend fun search(repairFacilityId: Int, useCache: Boolean): List<WorkfileSearchResult> {
        if (useCache) {
            val searchResults = workfileSearchService.getCachedSearchResults(repairFacilityId)
                ?.searchResults
                ?.map { it.toSharedWorkfileSearchResult() } ?: emptyList()

            // An empty cached list counts as a miss. A facility with zero workfiles therefore runs
            // searchAsync on every call, even when useCache is true.
            if (searchResults.isNotEmpty()) {
                return searchResults
            }
        }

        val searchResult = workfileSearchService.searchAsync(repairFacilityId)
        // A null result or a null result list gives an empty list rather than an error.
        return searchResult?.searchResults?.map { it.toSharedWorkfileSearchResult() } ?: emptyList()
    }
}

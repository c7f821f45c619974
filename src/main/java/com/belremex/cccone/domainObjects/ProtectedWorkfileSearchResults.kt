/*
 * Builds a results list in which each entry is a protected copy made by one Factory using the
 * given hidePII flag.
 */
package com.belremex.cccone.domainobjects

class ProtectedWorkfileSearchResults(override val searchResults: List<ProtectedWorkfileSearchResult>) : WorkfileSearchResults() {
    companion object {
        fun create(results: WorkfileSearchResults, hidePII: Boolean): ProtectedWorkfileSearchResults {
            val searchResultFactory = ProtectedWorkfileSearchResult.Factory(hidePII)

            // Keeps the original order, and an empty input yields an empty list.
            return results.searchResults
                    .map { searchResultFactory.create(it) }
                    .let { ProtectedWorkfileSearchResults(it) }
        }
    }
}

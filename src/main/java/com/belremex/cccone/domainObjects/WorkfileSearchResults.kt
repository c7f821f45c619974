/*
 * Wraps a list of search results, empty by default and overridable.
 */
package com.belremex.cccone.domainobjects

open class WorkfileSearchResults {
    open val searchResults: List<WorkfileSearchResult> = listOf()
}

/*
 * Lists the row kinds of the workfile search list, each with a fixed integer id from 0 to 8.
 */
package com.belremex.cccone.views.home.workfileSearch

enum class WorkfileSearchViewType(val id: Int) {
    SavedSearches(0),
    TipTile(1),
    WorkfileSearchResultItem(2),
    WorkfileSearchResultItemHeader(3),
    WorkfileSearchResultItemFooter(4),
    CreateWorkfile(5),
    NoSearchResults(6),
    NoRecentResults(7),
    Empty(8),
}

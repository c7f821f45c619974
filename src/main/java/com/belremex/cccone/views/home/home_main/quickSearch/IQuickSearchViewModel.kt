/*
 * Contract for a view model that exposes quick search items and receives a selection from them.
 */
package com.belremex.cccone.views.home.home_main.quickSearch

interface IQuickSearchViewModel {
    fun onItemSelected(item: QuickSearchItemViewModel)
    val items: List<QuickSearchItemViewModel>
}

/*
 * Holds vendor search bar state as read-only StateFlows over private mutable flows: the current
 * text, whether clearing is allowed, and whether the field is being edited. Clearing goes through
 * the same update path as typing, so the clear flag always follows the text.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.vendorSearch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VendorSearchBarViewModel {
    val defaultSearchText: String = "Search vendors"

    private val _text = MutableStateFlow("")
    val text: StateFlow<String> = _text.asStateFlow()

    private val _clearEnabled = MutableStateFlow(false)
    val clearEnabled: StateFlow<Boolean> = _clearEnabled.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()

    fun updateSearchCriteria(searchCriteria: String) {
        // The flag is set before the text, so a collector reacting to text finds clearEnabled
        // already matching it.
        _clearEnabled.value = searchCriteria.isNotEmpty()
        _text.value = searchCriteria
    }

    fun beginEdit() {
        _isSearching.value = true
    }

    fun endEdit() {
        _isSearching.value = false
    }

    fun onClearPressed() {
        updateSearchCriteria("")
    }
}

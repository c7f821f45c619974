/*
 * Callback through which a changed search text is pushed to its implementer.
 */
package com.belremex.cccone.views.home.viewModels

interface HomeViewModelDelegate {
    fun updateSearchText(text: String)
}

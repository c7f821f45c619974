/*
 * A tab with an id and a title, plus a selected flag that is left out of the data-class equals and
 * copy.
 */
package com.belremex.cccone.app.ui.compose.component

data class CCCTabViewModel(
    val id: Int,
    val title: String
) {
    private var isSelected: Boolean = false

    fun selectTab() {
        isSelected = true
    }

    fun deselectTab() {
        isSelected = false
    }
}

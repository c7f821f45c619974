package com.belremex.cccone.views.workFile.viewModels

/**
 * Implement per-fragment to allow events that come from header views
 * (e.g., "menu" button on the title bar) to interact with the fragment.
 */
interface WorkfileCardTitleDelegate {
    /**
     * Fired when the menu icon is clicked on the WorkfileCard header.
     */
    fun onCardMenuClicked(model: WorkfileCardTitleViewModel)
}

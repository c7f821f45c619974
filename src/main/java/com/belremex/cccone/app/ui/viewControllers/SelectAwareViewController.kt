package com.belremex.cccone.app.ui.viewControllers

/**
 * A view controller interface that listens for tab selection events
 */
interface SelectAwareViewController {
    /**
     * Notification that the tab view controller's active view controller is selected
     */
    fun onTabViewControllerSelected()
}

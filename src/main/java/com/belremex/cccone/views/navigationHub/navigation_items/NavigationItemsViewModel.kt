package com.belremex.cccone.views.navigationHub.navigation_items

import com.belremex.framework.core.common.analytics.IAnalyticsService
import java.util.ArrayList

/**
 * Provides the navigation items for the app. If you'd like to make any changes to the
 * navigation items, see [NavigationItemModelFactory]
 */
class NavigationItemsViewModel(
    private val analyticsService: IAnalyticsService,
    private val itemsFactory: NavigationItemModelFactory
) {

    //region Public Methods

    /**
     * @return Returns a collection of NavigationItemModel, each representing a selectable menu item.
     */
    fun getItems(): ArrayList<NavigationItemModel> {
        // A new list is built on each call, so callers may modify it without affecting later
        // results.
        return itemsFactory.createNavigationItemModels()
    }

    fun onItemSelected(item: NavigationItemModel) {
        // Uses the same "Menu" category and event name as the controller's click tracking.
        analyticsService.trackEvent("Menu", item.navigationTarget.toAnalyticsEventName(), "")
    }

    //endregion
}

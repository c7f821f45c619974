/*
 * Builds the list of standard quick search items, each wired to the same AppViewModel and
 * IWorkfileSearchService.
 */
package com.belremex.cccone.views.home.home_main.quickSearch

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.services.workfile.IWorkfileSearchService

class QuickSearchItems {

    companion object Factory {
        /**
         * Create the quick search items available to the current user.
         */
        fun createQuickSearchItems(
            appViewModel: AppViewModel,
            workfileSearchService: IWorkfileSearchService
        ): List<QuickSearchItemViewModel> {
            val items = ArrayList<QuickSearchItemViewModel>()

            // MY_WORKFILES is added first and only when isUserServiceWriter is true, so those
            // users get five items and others get four.
            if (appViewModel.isUserServiceWriter) {
                items.add(
                    QuickSearchItemViewModel(
                        QuickSearchType.MY_WORKFILES,
                        appViewModel,
                        workfileSearchService
                    )
                )
            }
            // The remaining four are added for every user, in this display order.
            items.add(QuickSearchItemViewModel(QuickSearchType.ARRIVED_TODAY, appViewModel, workfileSearchService))
            items.add(QuickSearchItemViewModel(QuickSearchType.SCHEDULED_OUT_TODAY, appViewModel, workfileSearchService))
            items.add(QuickSearchItemViewModel(QuickSearchType.ON_SITE, appViewModel, workfileSearchService))
            items.add(QuickSearchItemViewModel(QuickSearchType.ALL_WORKFILES, appViewModel, workfileSearchService))

            return items
        }
    }
}

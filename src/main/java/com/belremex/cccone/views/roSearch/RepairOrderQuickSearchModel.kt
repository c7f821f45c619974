/*
 * Wraps the quick search items for the repair order screen, hands each item a predicate when the
 * model is built, and forwards item selection to the supplied callback.
 */
package com.belremex.cccone.views.roSearch

import com.belremex.cccone.domainobjects.WorkfileSearchResult
import com.belremex.cccone.views.home.home_main.quickSearch.IQuickSearchViewModel
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItemViewModel
import com.belremex.framework.core.common.collections.Predicate

class RepairOrderQuickSearchModel(
    override val items: List<QuickSearchItemViewModel>,
    private val itemSelectedCallback: (QuickSearchItemViewModel) -> Unit,
) : IQuickSearchViewModel {

    /**
     * Matches only results whose repairOrderNumber is non-null and non-empty.
     */
    private val roQuickSearchPredicate = Predicate<WorkfileSearchResult> { it.repairOrderNumber?.isNotEmpty() ?: false }

    init {
        // Each item receives the predicate once, when the model is constructed.
        items.forEach { it.updateCount(roQuickSearchPredicate) }
    }

    override fun onItemSelected(item: QuickSearchItemViewModel) = itemSelectedCallback(item)
}

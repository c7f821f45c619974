/*
 * Turns the MRU search terms from IMruSearchTermService into at most three quick search items and
 * rebuilds them when the bus reports changed terms. It registers on the Otto bus in init and must
 * go through onDispose to unregister. A location-data event does not rebuild the list directly; it
 * asks the MRU service to fire its updated event again. Rebuilt lists are reported through its own
 * IMRUItemUpdatedDelegate rather than the parent's ItemsUpdatedDelegate.
 */
package com.belremex.cccone.views.home.home_main.quickSearch

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.events.MruSearchTermsUpdatedEvent
import com.belremex.cccone.services.location.LocationBasedDataUpdatedEvent
import com.belremex.cccone.services.workfile.IMruSearchTermService
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.services.workfile.SearchTerm
import com.belremex.cccone.views.home.workfileSearch.viewModels.IMRUItemUpdatedDelegate
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.collections.CollectionUtil
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import java.lang.ref.SoftReference

import javax.inject.Inject

/**
 * This view model is responsible for maintaining the list of most recently used search terms
 * and converting them to quick search items.
 */
class SavedSearchesViewModel @Inject constructor(private val mruSearchTermService: IMruSearchTermService,
                                                 appViewModel : AppViewModel,
                                                 analyticsService: IAnalyticsService,
                                                 workfileSearchService : IWorkfileSearchService,
                                                 private val eventBus: Bus) :
    QuickSearchViewModel(appViewModel, analyticsService, workfileSearchService) {

    companion object {
        /**
         * Max number of saved searches to display.
         */
        private const val MAX_SAVED_SEARCH_TERMS = 3
    }

    /**
     * Separate from the parent's private field of the same name; only fireOnItemsUpdated reads
     * this one, while the parent's updateItems notifies its own.
     */
    private var itemsUpdatedDelegate: SoftReference<IMRUItemUpdatedDelegate>? = null

    init {
        eventBus.register(this)
        // Replaces the standard list the parent constructor built with the saved-search items.
        items = createSavedSearches()
    }

    /**
     * Set the delegate that should be notified of item update operations.
     */
    fun setItemsUpdatedDelegate(delegate: IMRUItemUpdatedDelegate) {
        this.itemsUpdatedDelegate = SoftReference(delegate)
    }

    @Subscribe
    fun onLocationBasedDataUpdated(event: LocationBasedDataUpdatedEvent?) {
        //Have the mru service fire its updated event again
        mruSearchTermService.fireMruWorkfilesUpdatedEvent()
    }

    @Subscribe
    fun onSearchTermsUpdated(event: MruSearchTermsUpdatedEvent?) {
        items = createSavedSearches()
        fireOnItemsUpdated()
    }

    /**
     * Unregistering before the parent's dispose stops bus events from rebuilding items on a
     * disposed model.
     */
    override fun onDispose() {
        eventBus.unregister(this)
        itemsUpdatedDelegate = null
        super.onDispose()
    }

    /**
     * Every saved search selection logs the same event, whatever the item.
     */
    override fun trackAnalytics(item: QuickSearchItemViewModel) {
        analyticsService.trackEvent("Search", "recent_search_option_selected", "")
    }

    private fun createSavedSearches() : List<QuickSearchItemViewModel> {
        val savedSearchTerms : MutableList<SearchTerm> = mruSearchTermService.getItems().toMutableList()
        val savedSearches: MutableList<SearchTerm> = java.util.ArrayList(MAX_SAVED_SEARCH_TERMS)
        // With five stored terms, the first three in getItems order are kept; with two, both are
        // kept; with none, the list is empty.
        if (savedSearchTerms.size >= MAX_SAVED_SEARCH_TERMS) {
            //Only add the most recent terms
            savedSearches.addAll(savedSearchTerms.subList(0, MAX_SAVED_SEARCH_TERMS))
        } else {
            //If there are few then add them all
            savedSearches.addAll(savedSearchTerms)
        }
        // Each term becomes a QuickSearchItemViewModel; a null term throws at the !! assertion.
        return CollectionUtil.select(savedSearches) { term -> QuickSearchItemViewModel(term!!) } as List<QuickSearchItemViewModel>
    }

    private fun fireOnItemsUpdated() {
        itemsUpdatedDelegate?.get()?.onItemsUpdated()
    }
}

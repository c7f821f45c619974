/*
 * Holds the quick search items of a tile and routes their events. updateItems recounts each item
 * with searchPredicate and then notifies the items-updated delegate once. onItemSelected forwards
 * the choice to the selection delegate and records analytics, and getRefreshTaskAsync runs
 * updateItems as a coroutine. Both delegates are held through SoftReference, so a listener that
 * has been collected stops receiving calls. Subclasses can replace items and override
 * trackAnalytics.
 */
package com.belremex.cccone.views.home.home_main.quickSearch

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.IRefreshableContent
import com.belremex.cccone.domainobjects.WorkfileSearchResult
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.home.viewModels.TileViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.collections.Predicate
import com.belremex.framework.core.common.dataTypes.ITreeNode

import java.lang.ref.SoftReference

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@ViewScope
open class QuickSearchViewModel @Inject constructor(
    val appViewModel : AppViewModel,
    protected val analyticsService: IAnalyticsService,
    val workfileSearchService : IWorkfileSearchService)
    : TileViewModel(), ITreeNode<QuickSearchItemViewModel>, IRefreshableContent<Any?>, IQuickSearchViewModel {

    private var delegate: SoftReference<Delegate>? = null
    private var itemsUpdatedDelegate: SoftReference<ItemsUpdatedDelegate>? = null

    interface Delegate {
        fun onQuickSearchItemSelected(item: QuickSearchItemViewModel)
    }

    interface ItemsUpdatedDelegate {
        fun onQuickSearchItemsUpdated()
    }

    private val analytics = Analytics()
    var searchPredicate : Predicate<WorkfileSearchResult>? = null
    /**
     * Built during construction, before any subclass init runs, so a subclass that assigns items
     * replaces this default list.
     */
    override var items = QuickSearchItems.createQuickSearchItems(appViewModel, workfileSearchService)

    /**
     * Passing null still stores a SoftReference whose get returns null, which the ?.get()? calls
     * treat the same as having no delegate.
     */
    fun setDelegate(delegate: Delegate?) {
        this.delegate = SoftReference(delegate)
    }

    fun setItemsUpdatedDelegate(delegate: ItemsUpdatedDelegate?) {
        this.itemsUpdatedDelegate = SoftReference(delegate)
    }

    override fun getChildren(): List<QuickSearchItemViewModel> = items

    fun updateItems() {
        for (model in items) {
            model.updateCount(searchPredicate)
        }
        // Fired only after every item has been recounted, so the listener sees a complete set of
        // counts.
        itemsUpdatedDelegate?.get()?.onQuickSearchItemsUpdated()
    }

    override fun onItemSelected(item: QuickSearchItemViewModel) {
        this.delegate?.get()?.onQuickSearchItemSelected(item)
        trackAnalytics(item)
    }

    protected open fun trackAnalytics(item: QuickSearchItemViewModel) {
        analytics.trackItemSelected(item)
    }

    override fun getRefreshTaskAsync(): Deferred<Any?> {
        // updateItems, including the delegate callback, runs on whatever thread defaultThreadScope
        // dispatches to, not on the caller's thread.
        return CoroutineApplicationScope.defaultThreadScope.async {
            this@QuickSearchViewModel.updateItems()
        }
    }

    private inner class Analytics {
        fun trackItemSelected(item: QuickSearchItemViewModel) {
            // Items without a quickSearchType produce no event.
            val quickSearchType = item.quickSearchType ?: return
            when (quickSearchType) {
                QuickSearchType.MY_WORKFILES -> analyticsService.trackEvent("Home", "my_workfiles_selected", "")
                QuickSearchType.ARRIVED_TODAY -> analyticsService.trackEvent("Home", "vehicles_in_today_selected", "")
                QuickSearchType.SCHEDULED_OUT_TODAY -> analyticsService.trackEvent("Home", "vehicles_out_today_selected", "")
                QuickSearchType.ON_SITE -> analyticsService.trackEvent("Home", "vehicles_on_site_selected", "")
                QuickSearchType.ALL_WORKFILES -> analyticsService.trackEvent("Home", "all_workfiles_selected", "")
            }
        }
    }
}

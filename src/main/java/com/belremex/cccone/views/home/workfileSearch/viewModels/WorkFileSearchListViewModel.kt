/*
 * Extends the recent-workfile list with a text search over the cached workfiles of the selected
 * repair facility. loadWorkfiles fills an unfiltered list from the search service cache.
 * searchAsync then filters it on a single background thread and publishes the matches on the UI
 * thread to the delegate and the bus. An empty search text switches back to the recent list. Bus
 * events for saves, timers, location data and new workfiles all lead to refreshContent, which
 * reloads the cache and reruns the current search.
 */
package com.belremex.cccone.views.home.workfileSearch.viewModels

import android.text.TextUtils
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.WorkfileSearchResult
import com.belremex.cccone.events.MruWorkfilesUpdatedEvent
import com.belremex.cccone.services.location.LocationBasedDataUpdatedEvent
import com.belremex.cccone.services.workfile.IMruSearchTermService
import com.belremex.cccone.services.workfile.IMruWorkfilesService
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.services.workfile.SearchTerm
import com.belremex.cccone.services.workfile.events.NewWorkfileCreatedEvent
import com.belremex.cccone.services.workfile.events.WorkfileSearchTimerEvent
import com.belremex.cccone.views.home.workfileSearch.WorkfileSearchEngine
import com.belremex.cccone.views.home.workfileSearch.events.SearchItemsUpdatedEvent
import com.belremex.cccone.views.workFile.events.WorkfileSaved
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.ui.android.ApplicationDialog
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import javax.inject.Inject
import kotlinx.coroutines.launch

class WorkFileSearchListViewModel @Inject constructor(appViewModel: AppViewModel,
                                                      eventBus: Bus,
                                                      applicationDialog: ApplicationDialog,
                                                      private val analyticsService: IAnalyticsService,
                                                      workfileSearchService: IWorkfileSearchService,
                                                      mruWorkfilesService: IMruWorkfilesService,
                                                      private val mruSearchTermService: IMruSearchTermService)
    : MruWorkfilesViewModel(appViewModel, eventBus, mruWorkfilesService, workfileSearchService) {

    /**
     * One thread, so searches run one at a time in the order they are submitted.
     */
    private val searchQueue: ExecutorService = Executors.newFixedThreadPool(1)

    /**
     * Null until the first searchAsync call; the UI-thread step of a search compares its own text
     * against this value.
     */
    var searchText: String? = null
        protected set

    /**
     * Futures are removed only when a later searchAsync cancels them, so finished ones stay here
     * until then.
     */
    private val searchFutures = ArrayList<Future<*>>()

    private val analytics = Analytics()
    /**
     * The full cached list that every search filters; it is read on the search thread.
     */
    private val unfilteredWorkFiles = mutableListOf<WorkFileSearchItemViewModel>()
    private val appDialog: ApplicationDialog = applicationDialog

    init {
        // Replaces the value the base init set, because this init runs after it.
        tileIdentifier = "WorkFileSearchResult"
        loadWorkfiles()
    }

    override fun onSavedWorkfilesChanged(event: MruWorkfilesUpdatedEvent) {
        // While a search is active, an MRU change does not replace the visible results with the
        // recent list.
        if (TextUtils.isEmpty(searchText)) {
            loadRecentWorkfiles()
        }
    }

    @Subscribe
    fun onWorkfileSaved(workfileSaved: WorkfileSaved) {
        // Patches the cached result for the saved workfile, so the reload in refreshContent picks
        // up the new vehicle data.
        workfileSearchService.updateCachedSearchResultWithIdAndVehicle(workfileSaved.workfile.repairFacilityID, workfileSaved.workfile.id, workfileSaved.workfile.vehicleInfo)
        refreshContent()
    }

    @Subscribe
    fun onWorkfileSearchTimerEvent(workfileSearchTimerEvent: WorkfileSearchTimerEvent){
        refreshContent()
    }

    @Subscribe
    fun onLocationDataUpdated(locationBasedDataUpdatedEvent: LocationBasedDataUpdatedEvent){
        refreshContent()
    }

    @Subscribe
    fun onNewWorkfileCreated(newWorkfileCreatedEvent: NewWorkfileCreatedEvent){
        refreshContent()
    }

    fun loadWorkfiles() {
        delegate?.get()?.willUpdateSearchItems()

        val selectedRepairFacility = appViewModel.selectedRepairFacility
        // With no selected facility, the user gets an alert bar and both lists are left unchanged.
        if (selectedRepairFacility == null) {
            appDialog.displayAlertBar("Cannot load workfiles because the selected Repair Facility is invalid.")
            return
        }
        val searchResults = this.workfileSearchService.getCachedSearchResults(selectedRepairFacility.id)
        if (searchResults == null) return

        val isTech = this.appViewModel.isUserTechnician
        val repairer = this.appViewModel.repairer
        val workerId = this.appViewModel.getWorkerId()
        val temporaryList = CollectionUtil.select(searchResults.searchResults) { input ->  WorkFileSearchItemViewModel(input as WorkfileSearchResult, repairer, workerId, isTech) }



        unfilteredWorkFiles.clear()
        unfilteredWorkFiles.addAll(temporaryList)

        // Reports searchItems, which this method does not change; the visible list is rebuilt only
        // by searchAsync or loadRecentWorkfiles.
        delegate?.get()?.didUpdateSearchItems(searchItems)
    }

    fun searchAsync(text: String, shouldDelay: Boolean) {
        // Set before anything else, so UI-thread callbacks of older searches see the new text and
        // drop their results.
        searchText = text

        delegate?.get()?.willUpdateSearchItems()

        val pendingFutures = ArrayList(searchFutures)
        Tracer.traceDebugC("Search", "Will cancel %d futures", pendingFutures.size)
        for (future in pendingFutures){
            // True interrupts a search that is already running, which the interrupt checks in the
            // task pick up.
            future.cancel(true)
            searchFutures.remove(future)
            Tracer.traceDebugC("Search", "Cancelled a pending search request.")
        }

        if ( !TextUtils.isEmpty(text) ) {
            searchLabelText = "RESULTS"

            val searchFuture: Future<*> = searchQueue.submit(Runnable {
                // Thread.interrupted() also clears the flag, so a cancel that arrived before the
                // task started is caught here.
                var wasInterrupted = Thread.interrupted()

                // A 200 ms pause when shouldDelay is set gives the next keystroke time to cancel
                // this search before it runs.
                val delay =  if (shouldDelay ) 200L else 0L

                try {
                    Thread.sleep(delay)
                } catch (e: InterruptedException) {
                    Tracer.traceDebugC("Search", "Search Thread interrupted")
                    // Restores the interrupt status that catching the exception cleared.
                    Thread.currentThread().interrupt()
                    wasInterrupted = true
                }

                if (wasInterrupted) {
                    Tracer.traceDebugC("Search", "Search was cancelled.  Before Searching started.")
                    return@Runnable
                }

                val results = WorkfileSearchEngine.search(this.unfilteredWorkFiles, text)

                // Check if process was interrupted or killed.
                if (Thread.interrupted()) {
                    Tracer.traceDebugC("Search", "Search was cancelled.  After Searching finished.")
                    return@Runnable
                }

                // When the delegate has been collected, the results are dropped and no bus event
                // is posted.
                val searchDelegate = this.delegate?.get() ?: return@Runnable

                UIThreadExecutor.execute {
                    // Update the UI on the Main Thread if the search wasn't canceled.
                    val wasInterrupted = text != this.searchText
                    val shouldContinue = !wasInterrupted

                    if (shouldContinue) {
                        searchItems.clear()
                        searchItems.addAll(results)
                        searchDelegate.didUpdateSearchItems(searchItems)
                        fireSearchItemsUpdatedEvent(this.searchItems)
                    } else {
                        Tracer.traceDebugC("Search", "Search was cancelled.  Before notifying search complete.")
                    }
                }
            })

            this.searchFutures.add( searchFuture )

        } else {
            // Empty text, so showing recent workfiles
            searchLabelText = "RECENT WORKFILES"

            // loadRecentWorkfiles already notifies the delegate; the bus event below lets other
            // listeners see the recent list too.
            loadRecentWorkfiles()
            delegate?.get()?.didUpdateSearchItems(searchItems)

            fireSearchItemsUpdatedEvent(this.searchItems)
        }

    }

    override fun onItemSelected(item: WorkFileSearchItemViewModel) {
        // Recorded before the search term is saved, while searchText still matches the selected
        // item.
        this.analytics.trackSearch(item)

        if (!TextUtils.isEmpty(searchText)) {
            // Saved off the UI thread; a failure is only traced and never reaches the caller.
            CoroutineApplicationScope.defaultThreadScope.launch {
                try {
                    val term = SearchTerm(this@WorkFileSearchListViewModel.searchText!!)
                    mruSearchTermService.saveAsync(term)
                    Tracer.traceDebug("successfully saved a search term '%s'", searchText)
                } catch (ex: Exception) {
                    Tracer.traceError(ex, "Failed to save search term")
                }
            }
        }

        // Runs after the analytics call and after the save is launched.
        super.onItemSelected(item)
    }

    override fun refreshContent() {
        super.refreshContent()

        this.loadWorkfiles()

        // Copied to a local so the null check smart-casts, which a var property does not allow.
        val searchText = this.searchText;
        if (searchText != null) {
            // No delay on refresh; an empty text ("") is still non-null and shows the recent list.
            searchAsync(searchText, false)
        }
    }

    private fun fireSearchItemsUpdatedEvent(items: List<WorkFileSearchItemViewModel>) {
        eventBus.post(SearchItemsUpdatedEvent(items))
    }

    inner class Analytics {
        fun trackSearch(item: WorkFileSearchItemViewModel) {
            if (!TextUtils.isEmpty(searchText)) {
                // Asks the selected item which of its fields matched the current text.
                val keysMatched = item.analytics.getSearchMatchKeys(searchText)

                if (keysMatched != null && keysMatched.size > 0) {
                    // The label joins the matched keys, so ["VIN", "Owner"] becomes "VIN, Owner".
                    // The value is the number of items currently shown.
                    analyticsService.trackEvent("Search", "search_by", TextUtils.join(", ", keysMatched), searchItems.size.toLong())
                }
            }
        }
    }

}

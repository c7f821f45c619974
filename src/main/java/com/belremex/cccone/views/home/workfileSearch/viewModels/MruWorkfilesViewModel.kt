/*
 * Keeps a list of recently used workfiles as search items and reports each rebuild to an optional
 * delegate. The constructor registers with the Otto bus and builds the list at once. After that,
 * bus events for location data, MRU changes and MRU loading from disk each lead back to
 * loadRecentWorkfiles. The delegate is held through a SoftReference, so every callback is skipped
 * once it has been collected. onDispose must run so the bus stops delivering events here.
 */
package com.belremex.cccone.views.home.workfileSearch.viewModels

import androidx.annotation.CallSuper
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.Repairer
import com.belremex.cccone.domainobjects.WorkfileSearchResult
import com.belremex.cccone.events.MruWorkfilesUpdatedEvent
import com.belremex.cccone.services.location.LocationBasedDataUpdatedEvent
import com.belremex.cccone.services.workfile.IMruWorkfilesService
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.services.workfile.MruWorkfilesLoadedFromDisk
import com.belremex.cccone.services.workfile.WorkfileMetaData
import com.belremex.cccone.views.common.ViewScope
import com.belremex.framework.core.common.collections.CollectionUtil
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.lang.ref.SoftReference
import javax.inject.Inject

@ViewScope
open class MruWorkfilesViewModel @Inject constructor(appViewModel: AppViewModel, val eventBus: Bus,
                                                     private val mruWorkfilesService : IMruWorkfilesService, workfileSearchService: IWorkfileSearchService)
    : WorkfileSearchBaseViewModel(workfileSearchService, appViewModel) {

    /**
     * Callbacks for a list rebuild: willUpdateSearchItems comes before searchItems is cleared, and
     * didUpdateSearchItems comes after it is refilled.
     */
    interface Delegate {
        fun willUpdateSearchItems()
        fun didUpdateSearchItems(newItems: List<WorkFileSearchItemViewModel>)
        fun updateWasCanceled()
    }

    /**
     * Soft, so this view model does not keep its delegate alive; callers must null-check get().
     */
    protected var delegate: SoftReference<Delegate>? = null

    var searchLabelText: String = "RECENT WORKFILES"

    /**
     * Runs before any subclass initializer, so a subclass that sets tileIdentifier in its own init
     * replaces this value.
     */
    init {
        tileIdentifier = "MRUWorkFileSearchResult"
        this.eventBus.register(this)
        loadRecentWorkfiles()
    }

    @Subscribe
    fun onLocationBasedDataUpdated(event : LocationBasedDataUpdatedEvent) {
        // Only asks the service to fire an MruWorkfilesUpdatedEvent, the event type
        // onSavedWorkfilesChanged handles, rather than reloading directly.
        mruWorkfilesService.fireMruWorkfilesUpdatedEvent()
    }

    @Subscribe
    open fun onSavedWorkfilesChanged(event: MruWorkfilesUpdatedEvent) {
        loadRecentWorkfiles()
    }

    /**
     * Called when most recent workfiles are loaded from disk, just in case the list has changed
     */
    @Subscribe
    fun onMruWorkfilesLoadedFromDisk(event: MruWorkfilesLoadedFromDisk) {
        loadRecentWorkfiles()
    }

    public fun setDelegate(newDelegate: Delegate?) {
        this.delegate = if ( newDelegate == null ) null else SoftReference<Delegate>(newDelegate)
    }


    protected fun loadRecentWorkfiles() {
        // Read once so both the will and the did callbacks go to the same delegate, even if
        // setDelegate runs in between.
        val currentDelegate = delegate?.get()
        currentDelegate?.willUpdateSearchItems()

        val mruWorkfiles = this.mruWorkfilesService.getItems()

        val isTech = this.appViewModel.isUserTechnician
        val repairer = this.appViewModel.repairer
        val workerId = this.appViewModel.getWorkerId()

        searchItems.clear()

        // An empty MRU list still yields exactly one item, so the list never shows as blank.
        if (mruWorkfiles.isEmpty()) {
            // Placeholder item; its fields are left blank since they are not used
            searchItems.add(NoRecentResultsViewModel(WorkfileSearchResult(), Repairer(), isTech))
        } else {
            // Each MRU entry is cast to WorkfileMetaData, which fails for any other type, and is
            // converted with the same technician flag that the item view model receives.
            searchItems.addAll(CollectionUtil.select(mruWorkfiles) { input -> WorkFileSearchItemViewModel((input as WorkfileMetaData).toSearchResult(isTech), repairer, workerId, isTech) })
        }

        currentDelegate?.didUpdateSearchItems(searchItems)
    }

    /**
     * Subclasses must call this so the bus unregistration happens.
     */
    @CallSuper
    override fun onDispose() {
        this.eventBus.unregister(this)
        super.onDispose()
    }

    /**
     * Nothing to refresh here; subclasses override it.
     */
    override fun refreshContent() {
    }

    /**
     * Empty hook for subclasses, which call it after their own handling.
     */
    open fun onItemSelected(item: WorkFileSearchItemViewModel) {

    }
}

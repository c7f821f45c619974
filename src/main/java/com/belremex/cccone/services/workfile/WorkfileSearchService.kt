package com.belremex.cccone.services.workfile

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.UserSessionScope
import com.belremex.cccone.domainobjects.ProtectedWorkfileSearchResults
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkfileSearchResult
import com.belremex.cccone.domainobjects.WorkfileSearchResults
import com.belremex.cccone.events.UserAuthenticatedEvent
import com.belremex.cccone.events.UserLoggedOutEvent
import com.belremex.cccone.events.UserReauthenticatedEvent
import com.belremex.cccone.services.workfile.events.WorkfileSearchResultUpdatedEvent
import com.belremex.cccone.services.workfile.events.WorkfileSearchTimerEvent
import com.belremex.cccone.views.workFile.areas.photos.events.PhotoDeletedEvent
import com.belremex.cccone.views.workFile.areas.photos.events.WorkFileAttachmentUpdatedEvent
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.core.common.tools.isUnauthorizedError
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Search for work files.
 */
@UserSessionScope
class WorkfileSearchService @Inject
internal constructor(
        private val searchRestApi: WorkFileSearchRestApi,
        private val appViewModel: AppViewModel,
        private val networkConnectivityService: NetworkConnectivityService,
        private val eventBus: Bus
) : IWorkfileSearchService {

    // client-side cache of last search results
    private val cachedSearchResults: MutableMap<Int, ProtectedWorkfileSearchResults> = HashMap()
    // internal timer to periodically refresh search results
    private var timer: Timer? = null

    init {
        eventBus.register(this)
        startTimer()
    }

    /**
     * Search for work files based on the specified search criteria.  This will be run off UI
     * thread.  If results are obtained, post an event that will be received by registered
     * views.
     *
     * @param repairFacilityId Id of repair facility for search.
     */
    override suspend fun searchAsync(repairFacilityId: Int): WorkfileSearchResults? {
        // The REST call runs on the IO dispatcher. The assigned-only flag is read once per call,
        // so a change takes effect on the next search.
        return withContext(Dispatchers.IO) {
            val assignedWorkfileSearchResultsOnly = appViewModel.assignedWorkfileSearchResultsOnly
            val searchResults = if (!assignedWorkfileSearchResultsOnly) {
                // Full Search Results
                searchRestApi.searchAsync(repairFacilityId)
            } else {
                // Only my assigned workfiles
                searchRestApi.searchAssignedAsync(repairFacilityId)
            }.response

            val isUserTechnician = appViewModel.isUserTechnician

            // A null response leaves the previous cached results for this facility untouched and
            // posts no event.
            if (searchResults != null) {
                val protectedSearchResults =
                        ProtectedWorkfileSearchResults.create(searchResults, isUserTechnician)
                // Replaces the whole entry for this facility. Primary photo and vehicle edits made
                // to the old entry are lost unless the new results carry them.
                cachedSearchResults[repairFacilityId] = protectedSearchResults
                // Notify about the updated search results
                withContext(Dispatchers.Main) {
                    eventBus.post(WorkfileSearchResultUpdatedEvent(repairFacilityId))
                }
                protectedSearchResults
            } else {
                null
            }
        }
    }

    @Subscribe
    fun onWorkfileAttachmentDeleted(event: PhotoDeletedEvent) {
        if (event.deletedAttachment.isPrimaryPhoto) {
            updatePrimaryPhoto(
                    event.workFile.repairFacilityID,
                    event.workFile.id,
                    null
            )
        }
    }

    @Subscribe
    fun onWorkfileAttachmentUpdated(event: WorkFileAttachmentUpdatedEvent) {
        if (event.workFileAttachment.isPrimaryPhoto) {
            // Unlike the delete handler, this one updates the cache on a background coroutine
            // rather than on the posting thread.
            CoroutineApplicationScope.defaultThreadScope.launch {
                updatePrimaryPhoto(
                        event.workFile.repairFacilityID,
                        event.workFile.id,
                        event.workFileAttachment.guid
                )
            }
        }
    }

    private fun updatePrimaryPhoto(
            repairFacilityID: Int,
            workfileId: Long,
            primaryPhotoGuid: String?
    ) {
        // Does nothing when no results are cached for the facility or the id is not found. The
        // change is made in place on the cached object, so no event is posted.
        val workfileSearchResult = getCachedSearchResults(repairFacilityID)?.let { results ->
            CollectionUtil.single(results.searchResults) { it.id == workfileId }
        }
        workfileSearchResult?.primaryPhotoGuid = primaryPhotoGuid
    }

    override fun getCachedSearchResults(repairFacilityId: Int): WorkfileSearchResults? {
        return cachedSearchResults[repairFacilityId]
    }

    override fun getCachedSearchResultWithId(
            repairFacilityId: Int,
            workfileId: Long
    ): WorkfileSearchResult? {
        return getCachedSearchResults(repairFacilityId)?.let { results ->
            CollectionUtil.single(results.searchResults) {
                it.id == workfileId
            }
        }
    }

    override fun updateCachedSearchResultWithIdAndVehicle(
            repairFacilityId: Int,
            workfileId: Long,
            vehicle: Vehicle
    ) {
        // Mutates the cached result in place. The next successful search for this facility
        // replaces it.
        val searchResult = getCachedSearchResults(repairFacilityId)?.let { results ->
            CollectionUtil.single(results.searchResults) {
                it.id == workfileId
            }
        }
        searchResult?.vehicleInfo = vehicle
    }

    /**
     * User has logged out - stop search results timer.
     */
    @Subscribe
    fun onUserLoggedOut(event: UserLoggedOutEvent) {
        Tracer.traceInfo("User has logged out, stopping workfile search timer")
        stopTimer()
    }

    /**
     * User has been authenticated - start timer.
     */
    @Subscribe
    fun onUserAuthenticated(event: UserAuthenticatedEvent?) {
        startTimerIfNecessary()
    }

    /**
     * User has been re-authenticated - start timer.
     */
    @Subscribe
    fun onUserReauthenticated(event: UserReauthenticatedEvent?) {
        startTimerIfNecessary()
    }

    /**
     * Start timer, only if not already running.
     */
    private fun startTimerIfNecessary() {
        // Authentication events can arrive while the timer is already running. This check keeps a
        // running schedule from being restarted.
        if (timer == null) {
            startTimer()
        }
    }

    /**
     * Start our search results timer.
     */
    private fun startTimer() {
        // Cancels any existing timer first, so at most one refresh schedule ever exists.
        stopTimer()

        timer = Timer()
        // The first tick comes one full interval after scheduling, not immediately. The init block
        // starts the timer, so the first refresh runs 12 minutes after the service is created.
        timer!!.schedule(
                object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's own thread. The work is handed to a coroutine so the
                        // timer thread is not blocked by the network call.
                        onRefreshTimerTick()
                    }
                },
                REFRESH_DURATION, // wait 12 minutes before first running; wait until elapsed time not actual clock
                REFRESH_DURATION
        ) // run at 12 minute intervals after initial delay
    }

    /**
     * Stop our search results timer.
     */
    private fun stopTimer() {
        if (this.timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    /**
     * Our refresh timer has ticked. Do not start search if there is no network connectivity or
     * no repair facility is selected.
     */
    private fun onRefreshTimerTick() {
        CoroutineApplicationScope.defaultThreadScope.launch {
            // Offline ticks are traced and skipped but keep the timer running, so refreshing
            // resumes once the device is online.
            if (!networkConnectivityService.isDeviceOnline) {
                val offlineError = DeviceOfflineException()
                Tracer.traceError(offlineError, "Failed to refresh search results because device is offline")
                return@launch
            }

            // With no selected facility, the tick is skipped silently.
            val facility = appViewModel.selectedRepairFacility ?: return@launch

            try {
                // The result is ignored. The timer event is posted even when the response was
                // null.
                searchAsync(facility.id)
                // notify listeners that search was done
                withContext(Dispatchers.Main) {
                    eventBus.post(WorkfileSearchTimerEvent)
                }
            } catch (ex: Exception) {
                // stop refreshing once the user is no longer authorized
                Tracer.traceError(ex, "Failed to refresh search results from timer callback.")
                // Other failures leave the timer running, so the next tick retries. An
                // unauthorized error stops it until a later authentication event starts it again.
                if (ex.isUnauthorizedError()) {
                    stopTimer()
                }
            }
        }
    }

    companion object {

        /** Interval between automatic refreshes of the search results.  */
        private const val REFRESH_DURATION: Long = 1000 * 60 * 12 // 12 minutes
        /**
         * REFRESH_DURATION_DEBUG is not used by the timer. Only REFRESH_DURATION is scheduled.
         */
        private const val REFRESH_DURATION_DEBUG: Long = 1000 * 60 // 1 minute
    }
}

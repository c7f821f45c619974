package com.belremex.cccone.services.location

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.domainobjects.RepairFacility
import com.belremex.cccone.events.UserReauthenticatedEvent
import com.belremex.cccone.services.calendar.ICalendarService
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.services.workfile.IMruSearchTermService
import com.belremex.cccone.services.workfile.IMruWorkfilesService
import com.belremex.cccone.services.workfile.ITasksServiceFactory
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.InvalidServerSessionException
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.core.common.tools.ExceptionUtilKt.unwrapExceptionToTypes
import com.belremex.framework.core.common.tools.fixedThreadDispatcher
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helper service to coordinate all services which are dependent on the current location and request that they update.
 */
class LocationBasedDataUpdateService @Inject constructor(
    private val workfileSearchService: IWorkfileSearchService,
    private val mruSearchTermService: IMruSearchTermService,
    private val mruWorkfilesService: IMruWorkfilesService,
    private val calendarService: ICalendarService,
    private val referenceDataService: ReferenceDataService,
    private val appViewModel: AppViewModel,
    private val eventBus: Bus,
    private val tasksServiceFactory: ITasksServiceFactory,
    private val pendoService: IAndroidPendoService
) : CoroutineScope, ILocationBasedDataUpdateService {
    /**
     * This plain Job has no dispatcher, so every launch must pass one explicitly.
     */
    override val coroutineContext: CoroutineContext = Job()

    private val updatesContext: ExecutorCoroutineDispatcher
    private val isRegistered: AtomicBoolean
    private val didReauth: AtomicBoolean

    private var onReauthAction: (() -> Unit)? = null
    private var reauthEventSubscriber: Any? = null

    init {
        isRegistered = AtomicBoolean(false)
        didReauth = AtomicBoolean(false)

        // Create a special thread pool for these listeners, set to 2 parallel executions, but queue additional calls
        updatesContext = fixedThreadDispatcher(2)

        eventBus.register(this)
    }

    /**
     * Start or update location based data according to the specified repairFacility.
     * @param repairFacility the location specifying which data to set up
     */
    override fun setLocation(
        repairFacility: RepairFacility,
        oldLocationId: Int?,
        onLocationUpdateSuccess: () -> Unit,
        onLocationUpdateFailed: (Throwable) -> Unit) {
        Tracer.traceDebug("Updating location based data services for new location '${repairFacility.name}'...")

        // Each update runs on the two-thread pool, so at most two location changes update at once
        // and later calls wait their turn.
        launch(updatesContext) {
            onUpdateBegin(repairFacility)
            launchUpdateTasks(repairFacility, oldLocationId, onLocationUpdateSuccess, onLocationUpdateFailed)

            // Configure a task to re-execute once a successful reauth occurs
            onReauthAction = {
                onUpdateBegin(repairFacility)
                setLocation(repairFacility, oldLocationId, onLocationUpdateSuccess, onLocationUpdateFailed)
            }
        }
    }

    private suspend fun launchUpdateTasks(
        repairFacility: RepairFacility,
        oldLocationId: Int?,
        onLocationUpdateSuccess: () -> Unit,
        onLocationUpdateFailed: (Throwable) -> Unit
    ) {
        try {
            // coroutineScope ties the child asyncs together. If one throws, the others are
            // cancelled and the exception reaches the catch below. If none throws, the block
            // returns only after all of them finish.
            coroutineScope {
                val updateJobs: MutableList<Deferred<Unit>> = mutableListOf()
                updateJobs.add(async { updateMruServices(repairFacility) })
                updateJobs.add(async { updateWorkfileSearchAsync(repairFacility) })
                updateJobs.add(async { updateReferenceDataAsync(repairFacility) })
                // Calendar events are fetched only for service writers. Other users skip that
                // child entirely.
                if (appViewModel.isUserServiceWriter()) {
                    updateJobs.add(async { updateCalendarEventsAsync(repairFacility) })
                }
                updateJobs.add(async { updateWorkerTasksAsync(repairFacility) })
                updateJobs.add(async { restartPendoAsync(repairFacility) })

                // This rethrows the first child failure. Children that catch and log their own
                // errors never cause a failure here.
                updateJobs.awaitAll()

                // The caller's success callback always runs on the main thread, and only after
                // every child has completed.
                withContext(Dispatchers.Main) {
                    onLocationUpdateSuccess()
                }

                // The completed event is posted only on success. The failure path posts
                // LocationBasedDataFailedUpdateEvent instead.
                onUpdateCompleted(repairFacility, oldLocationId)
            }
        } catch (e: Throwable) {
            // Any failure, including cancellation, points the MRU services back at the old
            // location. With a null oldLocationId nothing is reverted.
            coroutineScope {
                withContext(Dispatchers.Default) {
                    revertMruServices(oldLocationId)
                }
            }

            CoroutineApplicationScope.uiThreadScope.launch {
                // The original throwable goes to the callbacks. Only the unauthorized check uses
                // the unwrapped one.
                val unwrappedEx = unwrapExceptionToTypes(e, InvalidServerSessionException::class)
                // A rejected session does not retry immediately. The update runs again only when a
                // UserReauthenticatedEvent is received.
                if (unwrappedEx.isUnauthorizedError) {
                    // The API has rejected our session
                    // Register to receive a re-authentication event
                    registerSubscriber()
                }

                // Failure callbacks run on the UI scope after the subscriber is registered. The
                // caller can then trigger reauth knowing the retry is armed.
                onLocationUpdateFailed(e)
                onUpdateError(e)
            }
        }
    }

    /**
     * Downloads reference data for the indicated location; failures are logged.
     * @param location the location to update services for
     */
    private suspend fun updateReferenceDataAsync(location: RepairFacility) {
        Tracer.traceDebug("Updating reference data for repairFacility '${location.name}'...")
        try {
            // Reference data failures are logged and swallowed, so they never fail the whole
            // location update.
            referenceDataService.getAllReferenceDataAsync(appViewModel.repairer.id, location.id)
            Tracer.traceDebug("Successfully downloaded reference data for repairFacility '${location.name}'")
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to get reference data for location: ${location.id}")
        }
    }

    /**
     * Updates several services to include results and suggestions from the indicated location.
     * @param location the location to update services for
     */
    private fun updateMruServices(location: RepairFacility) {
        Tracer.traceDebug("Updating locations on MruServices for repairFacility '${location.name}'...")
        mruSearchTermService.onLocationChanged(location)
        mruWorkfilesService.onLocationChanged(location)
        Tracer.traceDebug("Finished updating locations on MruServices for repairFacility '${location.name}'")
    }

    /**
     * Update several services to no longer include results and suggestions from the indicated location.
     * @param locationId  the location id of the previous location to update services for
     */
    private fun revertMruServices(locationId: Int?)
    {
        locationId?.let {
            Tracer.traceWarning("Reverting locations on MruServices for repairFacilityId '${it}'...")
            mruSearchTermService.onLocationChanged(it)
            mruWorkfilesService.onLocationChanged(it)
            Tracer.traceWarning("Finished locations on MruServices for repairFacilityId '${it}'")
        }
    }

    /**
     * Sets up the workfile search service with data from the indicated location.
     * @param location the location to update services for
     */
    private suspend fun updateWorkfileSearchAsync(location: RepairFacility) {
        Tracer.traceDebug("Searching workfiles for repairFacility '${location.name}'...")
        workfileSearchService.searchAsync(location.id)
        Tracer.traceDebug("Finished searching workfiles for repairFacility ${location.name}")
    }

    /**
     * Gets calendar events from a given location
     * @param location the location to update services for
     */
    private suspend fun updateCalendarEventsAsync(location: RepairFacility) {
        Tracer.traceDebug("Getting calendar events for repairFacility '${location.name}'...")
        val result = calendarService.getCalendarAsync(location.id)
        // Calendar errors come back in the result instead of being thrown. They are logged only
        // and do not fail the update.
        if (result.error != null) {
            result.error?.throwable?.let {
                Tracer.traceError(it, "Failed to update Calendar events for location: ${location.name}")
            }
        }
        Tracer.traceDebug("Finished getting calendar events for repairFacility '${location.name}'")
    }

    /**
     * Gets worker tasks from a given location
     * @param location the location to update services for
     */
    private suspend fun updateWorkerTasksAsync(location: RepairFacility) {
        Tracer.traceDebug("Getting worker tasks for repairFacility '${location.name}'...")
        val tasksService = tasksServiceFactory.create(location.id)
        val result = tasksService.getOpenTasksAsync()
        // Like the calendar, task errors are logged and do not fail the update.
        if (result.error != null) {
            result.error?.throwable?.let {
                Tracer.traceError(it, "Failed to update worker tasks for location: ${location.name}")
            }
        }
        Tracer.traceDebug("Finished getting worker tasks for repairFacility '${location.name}'")
    }

    /**
     * Restarts pendo session with a given location
     * @param location the location to update pendo with
     */
    private fun restartPendoAsync(location: RepairFacility) {
        Tracer.traceDebug("Restarting Pendo for repairFacility '${location.name}'...")

        // A null return is treated as a failed restart. It is logged, but it does not fail the
        // update.
        if (pendoService.restartPendoSession() == null) {
            Tracer.traceError(CCCBusinessLogicException("Pendo could not restart"), "Failed to restart Pendo for location: ${location.name}")
        }

        Tracer.traceDebug("Finished Restarting Pendo for repairFacility '${location.name}'")
    }

    // region UI Event Methods

    /*Event Handling*/

    /**
     * Posts an event when the service has begun updating service listeners.
     * @param repairFacility the facility for which data is being updated.
     */
    private fun onUpdateBegin(repairFacility: RepairFacility) {
        // Bus events are always posted from the UI scope, whatever thread the update is running
        // on.
        CoroutineApplicationScope.uiThreadScope.launch {
            val request = LocationUpdateRequest(repairFacility)
            eventBus.post(LocationBasedDataBeginUpdateEvent(request))
        }
    }

    /**
     * Posts an event when the service has an error updating service listeners.
     * @param throwable the error that occurred
     */
    private fun onUpdateError(throwable: Throwable) {
        CoroutineApplicationScope.uiThreadScope.launch {
            eventBus.post(LocationBasedDataFailedUpdateEvent(throwable))
        }
    }

    /**
     * Posts an event when the service has finished updating service listeners.
     * @param repairFacility the location for which data is being updated.
     * @param oldLocationId the locationId of the previously set repair facility
     */
    private fun onUpdateCompleted(repairFacility: RepairFacility, oldLocationId: Int?) {
        CoroutineApplicationScope.uiThreadScope.launch {
            eventBus.post(LocationBasedDataUpdatedEvent(repairFacility, oldLocationId))
        }
    }

    private fun onReauth() {
        didReauth.set(true)
        // The action calls setLocation, which launches a fresh update. It is cleared right
        // afterwards, so one reauth triggers at most one retry.
        onReauthAction?.invoke()
        onReauthAction = null
    }

    /**
     * Resets the re-authentication state and triggers the update with the given repair facility.
     */
    override fun requestLocationUpdate(
        repairFacility: RepairFacility,
        oldLocationId: Int?,
        onLocationUpdateSuccess: () -> Unit,
        onLocationUpdateFailed: (Throwable) -> Unit
    ) {
        // This drops any pending retry and subscriber reference, so a fresh request starts with no
        // reauth state. The old subscriber object is not unregistered from the bus here.
        reauthEventSubscriber = null
        onReauthAction = null
        didReauth.set(false)
        isRegistered.set(false)
        setLocation(repairFacility, oldLocationId, onLocationUpdateSuccess, onLocationUpdateFailed)
    }

    private fun registerSubscriber() {
        // At most one reauth subscriber is held at a time. Repeated unauthorized failures reuse
        // it.
        if (reauthEventSubscriber != null) {
            return // already registered
        }

        // A separate anonymous object is registered so it can be unregistered on its own.
        // Unregistering it leaves this service's own registration on the bus untouched.
        reauthEventSubscriber = object {
            @Subscribe
            fun onUserReauthenticated(event: UserReauthenticatedEvent) {
                onReauth()
                // The subscriber handles a single reauth event and then removes itself.
                unregisterSubscriber()
            }
        }
        eventBus.register(reauthEventSubscriber)
        isRegistered.set(true)
    }

    private fun unregisterSubscriber() {
        reauthEventSubscriber?.let { subscriber ->
            if (isRegistered.get()) {
                eventBus.unregister(subscriber)
                reauthEventSubscriber = null
                isRegistered.set(false)
            }
        }
    }

    // endregion
}

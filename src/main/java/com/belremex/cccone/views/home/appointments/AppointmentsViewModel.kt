/*
 * Builds the appointment list for the selected repair facility from its calendar events and
 * publishes it through LiveData. loadAppointments reads cached events on the IO dispatcher, and
 * getRefreshTaskAsync fetches events from the calendar service on an application-wide scope. Both
 * pass events through the same filter and post either one item per remaining event or a single
 * NoAppointmentViewModel. Both throw CCCException when appViewModel has no selected repair
 * facility. getWorkfileSearchResultItem turns a tapped appointment into a workfile search item,
 * preferring a cached search result.
 */
package com.belremex.cccone.views.home.appointments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.IRefreshableContent
import com.belremex.cccone.domainobjects.CalendarEvent
import com.belremex.cccone.domainobjects.Repairer
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.cccone.domainobjects.WorkfileSearchResult
import com.belremex.cccone.services.calendar.ICalendarService
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.home.appointments.item.AppointmentItemViewModel
import com.belremex.cccone.views.home.appointments.item.CalendarEventType
import com.belremex.cccone.views.home.appointments.item.CalendarWorkerTaskType
import com.belremex.cccone.views.home.appointments.item.IAppointmentItemViewModel
import com.belremex.cccone.views.home.appointments.item.NoAppointmentViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchBaseViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.exceptions.CCCException

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@ViewScope
class AppointmentsViewModel @Inject constructor(
        wfSearchService: IWorkfileSearchService,
        appViewModel: AppViewModel,
        private val calendarService: ICalendarService,
) : WorkfileSearchBaseViewModel(wfSearchService, appViewModel), IRefreshableContent<Any?> {
    private val liveAppointments = MutableLiveData<List<IAppointmentItemViewModel>>()
    var appointments : LiveData<List<IAppointmentItemViewModel>> = liveAppointments

    /**
     * postValue is used because both callers run off the main thread; if several posts arrive
     * before the main thread handles them, only the last is delivered.
     */
    private fun updateState(state: List<IAppointmentItemViewModel>) {
        liveAppointments.postValue(state)
    }

    suspend fun loadAppointments(){
        withContext(Dispatchers.IO){
            val repairFacility = appViewModel.selectedRepairFacility
                    ?: throw CCCException("Cannot load calendar events because the selected RepairFacility is null")

            // A cache that is empty, or has no events left after filtering, shows the placeholder
            // item instead of an empty list.
            val cachedEvents = calendarService.getCachedCalendarEvents(repairFacility.id).filterCalendarEvents()
            if (cachedEvents.isNotEmpty()) {
                updateState(cachedEvents.map { AppointmentItemViewModel(it) })
            } else {
                updateState(listOf(NoAppointmentViewModel()))
            }
        }
    }

    override fun refreshContent()
    {
        // Do nothing
    }

    /**
     * The deferred completes with null on success. A throwable in the calendar result is rethrown,
     * so awaiting the deferred fails with it and the posted list is left unchanged.
     */
    override fun getRefreshTaskAsync(): Deferred<Any?> {
        return CoroutineApplicationScope.defaultThreadScope.async<Any?> {
            val repairFacility = appViewModel.selectedRepairFacility
                    ?: throw CCCException("Cannot create refreshTask because the selected RepairFacility is null")

            val calendarResult = calendarService.getCalendarAsync(repairFacility.id)
            calendarResult.error?.throwable?.let {
                throw it
            }

            val calendarEvents = calendarResult.result
            // A null or empty result and a result that filters down to nothing both end in the
            // same placeholder item.
            if (calendarEvents == null || calendarEvents.isEmpty()) {
                updateState(listOf(NoAppointmentViewModel()))
            } else {
                val validCalendarEvents = calendarEvents.filterCalendarEvents()
                if (validCalendarEvents.isNotEmpty())
                    updateState(validCalendarEvents.map { AppointmentItemViewModel(it) })
                else
                    updateState(listOf(NoAppointmentViewModel()))
            }
            return@async null
        }
    }

    /**
     * Keeps events that have a start time and a nonzero duration, have not reached their drop
     * time, have a known event type, are not tied to a completed or cancelled worker task, and
     * have either no task type or a valid one; the result is sorted by start time. The null
     * start-time check must run before getDropTime, which dereferences it with !!.
     */
    private fun List<CalendarEvent>.filterCalendarEvents(): List<CalendarEvent> {
        return this.filter { x -> x.startDateTime != null && x.durationMinutes != 0 }
                .filter { Date().before(getDropTime(it)) }
                .filter { CalendarEventType.of(it.eventType) != CalendarEventType.Unknown }
                .filterNot { it.workerTask?.status == WorkerTaskStatus.Complete }
                .filterNot { it.workerTask?.status == WorkerTaskStatus.Cancelled }
                .filter {
                    val typeId = it.workerTask?.taskType?.workerTaskTypeDefinitionID
                    // An event whose worker task has a task type but a null definition ID is
                    // dropped.
                    it.workerTask?.taskType == null ||
                            (typeId != null && CalendarWorkerTaskType.of(typeId) != CalendarWorkerTaskType.NotValid)
                }
                .sortedBy { it.startDateTime }
    }

    // An event stays listed until 30 minutes after its scheduled end.
    private fun getDropTime(event: CalendarEvent): Date {
        val localStartDate = AppointmentItemViewModel.convertToLocalDate(event.startDateTime!!)
        // For example, a local start of 10:00 with a 60-minute duration gives (60 + 30) * 60 *
        // 1000 = 5,400,000 ms, so the event drops at 11:30.
        return Date(localStartDate.getTime() + (event.durationMinutes + 30) * 60 * 1000)
    }

    /**
     * A cached search result for roId is wrapped with the app's repairer, worker ID and technician
     * flag; without one, a minimal result is built from the event's repair order info.
     */
    fun getWorkfileSearchResultItem(vm: AppointmentItemViewModel, roId: Long): WorkFileSearchItemViewModel {
        val repairFacility = appViewModel.selectedRepairFacility
        if (repairFacility != null) {
            val workfileSearchResult = workfileSearchService.getCachedSearchResultWithId(repairFacility.id, roId)
            if (workfileSearchResult != null) {
                return WorkFileSearchItemViewModel(workfileSearchResult,
                        appViewModel.repairer, appViewModel.workerId, appViewModel.isUserTechnician)
            }
        }

        // The fallback item uses a new Repairer that is not estimating-only, worker ID 0 and
        // technician false, not the app's values. Vehicle and owner fields stay null when the
        // event has no worker task.
        val repairer = Repairer()
        repairer.isEstimatingOnly = false
        val vehicle = Vehicle()
        vehicle.makeName = vm.event.workerTask?.repairOrderInfo?.makeCode
        vehicle.modelName = vm.event.workerTask?.repairOrderInfo?.model
        vehicle.year = vm.event.workerTask?.repairOrderInfo?.vehicleYear
        val workfileSearchResult = WorkfileSearchResult()
        workfileSearchResult.id = roId
        workfileSearchResult.firstName = vm.event.workerTask?.repairOrderInfo?.ownerFirstName
        workfileSearchResult.isIndividual = true
        workfileSearchResult.vehicleInfo = vehicle
        return WorkFileSearchItemViewModel(workfileSearchResult, repairer, 0, false)
    }
}

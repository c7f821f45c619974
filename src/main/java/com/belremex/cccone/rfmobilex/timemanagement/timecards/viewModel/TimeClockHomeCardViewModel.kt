package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel

import androidx.lifecycle.viewModelScope

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchOutCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchSource
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunchTeam
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.ITimeCardService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.errors.PunchErrorReason
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.errors.TimeClockError
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchValidationUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ActiveClockedOutContentModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ITimeClockContentBaseModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockCardContentModelFactory
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockContentViewModelBase
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.punchConfirmation.PunchInConfirmationModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.SelectPunchTypeModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.SelectPunchTypeModelFactory
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.TimeCardDetailUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.TimeCardDetailViewModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.common.notifications.LocationChangedEvent
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.date.toUtc
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.location.GeoCoordinates

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDateTime

import org.koin.core.component.get

class TimeClockHomeCardViewModel(
    initialState: TimeClockHomeCardModel,
    initialContentBaseModel: ITimeClockContentBaseModel
) : CCCSharedViewModelBase() {
    private val timeCardService: ITimeCardService by lazy { get<ITimeCardService>() }
    private val sharedAppViewModel: SharedAppViewModel by lazy { get<SharedAppViewModel>() }
    private val _model = MutableStateFlow(initialState)

    /**
     * Observable state model for use by the UI to interact with.
     */
    val model = _model.asStateFlow()

    // TODO: We should just be able to use the contentViewModel to get the contentModel instead of having this separate variable to keep track of it.
    // We use a separate variable for the content model because the contentViewModel is recreated every time the content changes.
    var contentModel: ITimeClockContentBaseModel = initialContentBaseModel

    private val _contentViewModel = MutableStateFlow<TimeClockContentViewModelBase>(
        TimeClockCardContentModelFactory.buildViewModel(
            initialContentBaseModel
        ) { newContentModel ->
            this.contentModel = newContentModel
        }
    )

    val contentViewModel = _contentViewModel.asStateFlow() // Observable state model for use by the UI to interact with.

    var showPastTimeCardDialog: Boolean = initialState.hasPastTimeCardActivePunch  // Tracks whether we have shown the past timecard dialog yet this cycle. If the timecard has been refeshed (which is why this dialog shows), we show it. If we have already shown it, we do not show it again.

    private var locationRefreshJob: Job? = null
    private var lastRefreshRepairFacilityId: Int? = null

    override suspend fun onActivated() {
        super.onActivated()

        // Subscribe to location changed events to refresh timecard data when repair facility changes.
        eventBus.subscribe(this, LocationChangedEvent::class) { event ->
            if (lastRefreshRepairFacilityId == null || lastRefreshRepairFacilityId != event.repairFacilityId) {
                // Cancels any refresh still running for an earlier facility so an older, slower
                // result cannot overwrite the model for the new one.
                locationRefreshJob?.cancel()
                locationRefreshJob = viewModelScope.launch {
                    try {
                        refreshTimeClockData(true)
                        lastRefreshRepairFacilityId = event.repairFacilityId
                    } catch (e: CancellationException) {
                        // Expected cancellation, do not log error
                        throw e
                    } catch (e: Exception) {
                        tracerX.traceError("Failed to refresh timecard after location change", e)
                    }
                }
            }
        }

    }

    fun totalTimecardTimeInSeconds(): Long {
        // A null total, for example before any punch exists, counts as zero seconds.
        return model.value.totalHoursInSeconds ?: 0
    }

    suspend fun refreshTimeClockData(shouldLoadGeofenceSettings: Boolean = true) {
        val timeCardModelFactory = TimeClockHomeCardModelFactory()
        val newModel = timeCardModelFactory.createInitialModels(shouldLoadGeofenceSettings)
        // This replaces the model and content wholesale, discarding any in-progress
        // punchProcessType.
        updateModel(newModel, shouldLoadGeofenceSettings)
    }

    /**
     * Updates the time clock home card model and content model, then recreates the content view model with the new content model.
     */
    private fun updateModel(newModel: TimeClockInitialModels, shouldLoadGeofenceSettings: Boolean) {
        // Keep the current geofence settings when they were not loaded again and the new model has none.
        val modelToUse = if (shouldLoadGeofenceSettings || newModel.timeClockHomeCardModel.geofenceSettings != null) {
            newModel.timeClockHomeCardModel
        } else {
            newModel.timeClockHomeCardModel.copy(geofenceSettings = _model.value.geofenceSettings)
        }

        _model.value = modelToUse
        contentModel = newModel.timeClockHomeCardContentModel

        // Since we refreshing the model, if there is an active past timecard punch, we should show the dialog again.
        showPastTimeCardDialog = modelToUse.hasPastTimeCardActivePunch

        // End the existing timer and create a new timer
        _contentViewModel.value.endTimer()
        // The callback keeps contentModel in step with changes made inside the content view model,
        // since the content view model is rebuilt on every update.
        _contentViewModel.value = TimeClockCardContentModelFactory.buildViewModel(newModel.timeClockHomeCardContentModel) { newContentModel ->
            this.contentModel = newContentModel
        }
    }

    /**
     * Refreshes timecard data for a specific date.
     * This allows viewing old timecards and updating the model with the specified timecard date.
     * @param dateTime Date string to get timecard model data for.
     */
    suspend fun refreshTimeClockDataForDate(dateTime: String) {
        val timeCardModelFactory = TimeClockHomeCardModelFactory()
        val newModel = timeCardModelFactory.getTimeCardModelsForHistoricalDate(dateTime)
        updateModel(newModel, false)
    }

    /**
     * Starts the process of punching in by returning the SelectPunchTypeModel to display and marking in model that we are in the punch process.
     */
    suspend fun onStartPunchInProcess(punchProcessType: PunchProcessType): SelectPunchTypeModel {
        return coroutineScope {
            val modelFactory = SelectPunchTypeModelFactory()

            // Fails before building any punch type model or changing punchProcessType, so a
            // missing facility leaves the model untouched.
            if (sharedAppViewModel.selectedRepairFacilityId == null) {
                throw CCCException("Selected Repair Facility ID is null for worker ${sharedAppViewModel.workerID}", null)
            } else {
                val selectPunchResults = modelFactory.buildPunchTypeModel(
                    punchProcessType,
                    model.value.timeCardId,
                    model.value.lastPunchRepairOrderIds
                )
                // Records the process type that onPunchIn later reads to choose between the
                // continuous flow and the standard flow.
                _model.value = model.value.copy(punchProcessType = punchProcessType)
                selectPunchResults
            }
        }
    }

    suspend fun onPunchIn(item: PunchTypeItem, coordinates: GeoCoordinates?): PunchInConfirmationModel {
        return coroutineScope {
            val command: PunchInCommand
            val clockInDateTime: LocalDateTime
            if (model.value.punchProcessType?.isContinuous == true) { // If we are in a continuous timecard flow (i.e. resuming work, switching work, etc.), we should punch out first
                // Note: We always set the clockInDateTime in this case to the result of punchOut so there is always the same
                // clock out time that exists on the current punch item that's clocking out and the new punch item
                // that's clocking in.
                clockInDateTime = punchOut(coordinates)
            }  else { // Standard flow
                clockInDateTime = LocalDateTime.now().toUtc()
            }

            val repairOrders = item.selectedRepairOrders.map { TimeClockRepairOrderModel.toTimecardPunchRepairOrder(it) }

            val team = item.team  // Get team from current UI state
            command = PunchInCommand(
                model.value.timeCardId,
                sharedAppViewModel.workerID,
                sharedAppViewModel.selectedRepairFacilityId,
                clockInDateTime.toString(),
                item.type,
                item.categoryId,
                timecardPunchSourceId = PunchSource.Mobile,
                teams = if (team == null) emptyList() else listOf(TimecardPunchTeam(teamId = team.teamId, teamName = team.teamName)),
                repairOrders = repairOrders,
                latitude = coordinates?.latitude,
                longitude = coordinates?.longitude
            )

            // Make the punch in call
            val newPunchResponse = timeCardService.punchIn(sharedAppViewModel.userId.toInt(), command)

            val punchInDateTimeString = clockInDateTime.toString()

            val newPunchItem = item.copy(
                punchInDateTime = punchInDateTimeString,
                punchId = newPunchResponse.timecardPunchId,
                isActive = true
            )
            val repairFacilities = sharedAppViewModel.repairFacilities
            val repairFacility =
                repairFacilities.firstOrNull { it.id == sharedAppViewModel.selectedRepairFacilityId }
            val currentPunchStatus =
                if (item.type == PunchType.Break) PunchStatus.OnBreak else PunchStatus.ClockedIn

            // Builds on the model as it stands after any punch-out refresh; the new punch item is
            // appended, not merged, so its punchId is the one the server just returned.
            val updatedPunchItems = model.value.punchItems + newPunchItem
            var timeCardModel = model.value.copy(
                timeCardId = newPunchResponse.timecardId,
                punchStatus = currentPunchStatus,
                punchTypeItem = newPunchItem,
                punchItems = updatedPunchItems,
                clockInDateTime = model.value.clockInDateTime ?: clockInDateTime.toString(),
                punchProcessType = null,
                createdDateTime = model.value.createdDateTime ?: clockInDateTime.toString()
            )

            val newContentModel = TimeClockCardContentModelFactory.buildContentModel(
                timeCardModel,
                newPunchItem,
                timeCardModel.previousPunchTypeItem,
                null
            )
            val isActiveClockedOut = newContentModel is ActiveClockedOutContentModel

            timeCardModel = timeCardModel.copy(
                headerModel = TimeClockHomeCardHeaderModel(
                    if (isActiveClockedOut) "TODAY'S TIME:" else "TIME CLOCK",
                    if (isActiveClockedOut) {
                        // The header shows total hours only in the active clocked-out state;
                        // otherwise the total time is null.
                        TimeClockUtil.formattedTotalHoursForHeader(timeCardModel.totalHoursInSeconds)
                    } else {
                        null
                    }
                    ),
            )
            _model.value = timeCardModel
            // End the existing timer and create a new viewModel based on the updated state.
            _contentViewModel.value.endTimer()
            _contentViewModel.value = TimeClockCardContentModelFactory.buildViewModel(newContentModel) { newContentModel ->
                this@TimeClockHomeCardViewModel.contentModel = newContentModel
            }
            // Assigned after the view model is rebuilt; either order leaves contentModel holding
            // newContentModel.
            contentModel = newContentModel

            PunchInConfirmationModel.create(
                response = newPunchResponse,
                punchTypeItem = newPunchItem,
                repairFacility = repairFacility,
                punchDateTime = clockInDateTime
            )
        }
    }

    /**
     * Starts the flow of selecting a punch type for initial Clock In type process.
     */
    suspend fun onStartClockIn(): SelectPunchTypeModel {
        return coroutineScope { onStartPunchInProcess(PunchProcessType.ClockIn) }
    }

    /**
     * Starts the flow of selecting a punch type for break.
     */
    suspend fun onStartBreak(): SelectPunchTypeModel {
        return coroutineScope { onStartPunchInProcess(PunchProcessType.Break) }
    }

    /**
     * Starts the flow of selecting a punch type for resume.
     */
    suspend fun onResume(): SelectPunchTypeModel {
        return coroutineScope { onStartPunchInProcess(PunchProcessType.Resume) }
    }

    /**
     * Starts the flow of selecting a punch type for switching work.
     */
    suspend fun onSwitchWork(): SelectPunchTypeModel {
        return coroutineScope { onStartPunchInProcess(PunchProcessType.SwitchWork) }
    }

    /***
     * Punches out of the given punch record using the passed, optional lat/long coordinate to override the user's actual location.
     */
    suspend fun punchOut(coordinates: GeoCoordinates? = null): LocalDateTime {
        return coroutineScope {
            // Only ClockedIn or OnBreak can be punched out, and the punch must have a server punch
            // id; each case throws a TimeClockError with its own reason.
            if (model.value.punchStatus != PunchStatus.ClockedIn && model.value.punchStatus != PunchStatus.OnBreak)
                throw TimeClockError("Cannot punch out when not clocked in or on break.", reason = PunchErrorReason.InvalidPunchStatus)

            val punchTypeItem = model.value.punchTypeItem
            if (punchTypeItem == null) {
                throw TimeClockError("No active punch type item found in model when trying to punch out.", reason = PunchErrorReason.NoActivePunch)
            }

            val punchId = punchTypeItem.punchId
            if (punchId == null) {
                throw TimeClockError("Active punch type item has no punch ID.", reason = PunchErrorReason.NoPunchId)
            }

            val clockOutDateTime = LocalDateTime.now().toUtc()
            val command = PunchOutCommand(
                punchOutDateTime = clockOutDateTime.toString(),
                timecardPunchSourceId = PunchSource.Mobile,
                latitude = coordinates?.latitude,
                longitude = coordinates?.longitude
            )

            // The createdDateTime is needed to refresh the time card data for that date after punching out.
            if (_model.value.createdDateTime == null) {
                throw TimeClockError(
                    "Time card model has no created date time. Cannot refresh time card data.",
                    Exception("Time card model has no created date time. Cannot refresh time card data."),
                    PunchErrorReason.NoActivePunch
                )
            }

            timeCardService.punchOut(sharedAppViewModel.userId.toInt(), punchId, command)

            // Refresh the time card data for that date after punching out -- this will update the model in the time card.
            refreshTimeClockDataForDate(_model.value.createdDateTime!!)

            clockOutDateTime
        }
    }

    fun getDetailsViewModel() = TimeCardDetailViewModel(TimeCardDetailUtil.buildDetailModel(model.value))


    /**
     * Validates all the data in the current model for validity.
     * @return GeoCoordinates when successful, null when no geofence applies. Throws error on failure.
     */
    suspend fun validatePunchCommand(punchProcessType: PunchProcessType?): GeoCoordinates? {
        return coroutineScope {
            PunchValidationUtil().validatePunchCommand(punchProcessType, model.value.geofenceSettings)
        }
    }

    /**
     * Rebuilds the contentViewModel from the current contentModel, and updates the contentViewModel state property so observers are updated of the change as well.
     */
    fun refreshContentViewModel() {
        _contentViewModel.value.endTimer()
        // The refreshed content model is built before the view model, so the new view model and
        // contentModel start from the same value.
        contentModel = contentModel.refresh()
        _contentViewModel.value = TimeClockCardContentModelFactory.buildViewModel(contentModel) { newContentModel ->
            this.contentModel = newContentModel
        }
    }

    private data class UpdatedHours(
        val totalHoursInSeconds: Long?,
        val workedHoursInSeconds: Long?,
        val paidBreakHoursInSeconds: Long?,
        val unpaidBreakHoursInSeconds: Long?
    )
}

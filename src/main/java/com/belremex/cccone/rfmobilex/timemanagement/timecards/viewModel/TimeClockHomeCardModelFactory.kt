package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel

import com.belremex.cccone.domainObjects.rfcloud.workfileSearch.WorkfileSearchResult
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.EligibleTeam
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetGeofenceSettingsByWorkerResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PayStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchRequest
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardLaborAccount
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.ITimeCardService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.PastTimeCardWithinWindowException
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchTypeItemUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchValidationException
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchValidationFailureReason
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchValidationUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ActiveClockedOutContentModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ClockedInContentModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ClockedOutContentModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.OnBreakContentModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockCardContentModelFactory
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockContentModelErrorType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockRingModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.common.services.IWorkfileSearchService
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.date.toUtc
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.location.IGeoLocationService

import java.util.concurrent.CancellationException

import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Factory class for creating TimeClockHomeCardModel and related models.
 * 
 * This factory handles:
 * - Validating time card state
 * - Loading necessary data from services
 * - Building the top-level TimeClockHomeCardModel
 * - Delegating error content model creation to TimeClockCardContentModelFactory
 */
@OptIn(ExperimentalUuidApi::class)
class TimeClockHomeCardModelFactory : KoinComponent {
    
    /**
     * Creates the initial TimeClockHomeCardModel and ITimeClockContentBaseModel for the home screen.
     * Orchestrates loading all necessary data and building the models.
     * 
     * Handles past timecard window by:
     * 1. Loading the current timecard first
     * 2. If a PastTimeCardWithinWindowException is thrown, loading the previous day's timecard instead
     * 
     * @param shouldLoadGeofenceSettings Whether to load live card data (geofence settings and clock in validation)
     *                                - true: Load full card data for clock-in functionality
     *                                - false: Load the current date in history mode
     * @return Loaded data and created models
     */
    suspend fun createInitialModels(
        shouldLoadGeofenceSettings: Boolean = true
    ): TimeClockInitialModels {
        try {
            // Step 1: Load and build timecard data
            val result = if (shouldLoadGeofenceSettings) {
                // Try to load today's timecard first
                getTimeCardModelsForToday()
            } else {
                // Load the current date without live card data
                val yesterday = LocalDateTime.now().toUtc()
                // This passes the current UTC date-time as the date string, loaded in History mode
                // with no geofence or validation step.
                getTimeCardModelsForHistoricalDate(yesterday.toString())
            }
            return result
        } catch (e: CancellationException) {
            // This catch must stay ahead of the generic Exception catch, or cancellation would be
            // turned into error models and the coroutine would keep running.
            throw e  // Always rethrow - preserve coroutine contract
        } catch (e: PastTimeCardWithinWindowException) {
            // Worker has an open timecard in the past window, retry with previous day
            tracerX.traceDebug("Worker has open timecard within 8 hours window, retrying with previous day")

            // Retry with previous day, keeping the original load mode.
            try {
                // Steps back one calendar day through an Instant in UTC. For example, 00:30 UTC
                // becomes 00:30 UTC of the prior calendar day, and the date rolls over across
                // month or year boundaries.
                val yesterday: LocalDateTime = LocalDateTime.now().toUtc().toInstant(
                    kotlinx.datetime.TimeZone.UTC
                ).minus(
                    1,
                    kotlinx.datetime.DateTimeUnit.DAY,
                    kotlinx.datetime.TimeZone.UTC
                ).toLocalDateTime(kotlinx.datetime.TimeZone.UTC)

                // The retry keeps the caller's load mode, so a history request stays in history
                // mode and skips geofence and validation.
                val yesterdayData = getTimeCardAndModels(
                    yesterday.toString(),
                    if (shouldLoadGeofenceSettings) LoadMode.LiveCard else LoadMode.History
                )

                // Only this retry path sets hasPastTimeCardActivePunchUnder8Hours. The content model and
                // timecard are passed through unchanged from the previous-day load.
                return TimeClockInitialModels(
                    timeClockHomeCardModel = yesterdayData.timeClockHomeCardModel.copy(
                        hasPastTimeCardActivePunchUnder8Hours = true
                    ),
                    timeClockHomeCardContentModel = yesterdayData.timeClockHomeCardContentModel,
                    timecard = yesterdayData.timecard
                )
            } catch (e: CancellationException) {
                throw e  // Always rethrow - preserve coroutine contract
            } catch (e: Exception) {
                // A failure on the retry produces the same TimeCardError models as a first-attempt
                // failure, so the caller cannot tell them apart.
                tracerX.traceError("Unable to create initial time clock models on retry with previous day: ${e.message}", e)
                return buildErrorModels(TimeClockContentModelErrorType.TimeCardError, e)
            }
        } catch (e: Exception) {
            tracerX.traceError("Unable to create initial time clock models: ${e.message}", e)
            // Apart from cancellation, every failure becomes error models, so this method returns
            // instead of throwing. That includes a non-numeric userId and a missing repair
            // facility ID.
            return buildErrorModels(TimeClockContentModelErrorType.TimeCardError, e)
        }
    }

    /**
     * Creates stub models for UI development and snapshot testing.
     */
    fun createStubModels(): TimeClockInitialModels {
        val clockedOutContent = ClockedOutContentModel(
            id = Uuid.random().toString(),
            type = "StubClockedOut",
            totalHours = TimeClockUtil.formattedTotalHours(0),
            currentDateTimeString = TimeClockUtil.clockedOutFormattedDateTime()
        )

        val headerModel = TimeClockHomeCardHeaderModel()

        val timeClockHomeCardModel = TimeClockHomeCardModel(
            timeCardId = null,
            punchStatus = PunchStatus.ClockedOut,
            punchTypeItem = null,
            previousPunchTypeItem = null,
            punchItems = emptyList(),
            totalHoursInSeconds = 0,
            workedHoursInSeconds = 0,
            paidBreakHoursInSeconds = 0,
            unpaidBreakHoursInSeconds = 0,
            hasPastTimeCardActivePunch = false,
            lastPunchRepairOrderIds = emptyList(),
            headerModel = headerModel,
            clockInDateTime = null,
            clockOutDateTime = null,
            geofenceSettings = null,
            createdDateTime = null
        )

        return TimeClockInitialModels(timeClockHomeCardModel, clockedOutContent, null)
    }
    
    /**
     * Builds error models for various failure scenarios.
     */
    private fun buildErrorModels(
        errorType: TimeClockContentModelErrorType,
        exception: Exception? = null
    ): TimeClockInitialModels {
        val timeCardContent = TimeClockCardContentModelFactory.buildContentModel(
            baseModel = null,
            nextPunchTypeItem = null,
            previousPunchTypeItem = null,
            clockedOutDateTime = null,
            errorType = errorType,
            exception = exception
        )

        // Build home card model with error state
        val timeClockHomeCardModel = TimeClockHomeCardModel(
            isError = true
        )

        return TimeClockInitialModels(timeClockHomeCardModel, timeCardContent, null)
    }
    
    /**
     * Builds initial placeholder models for shimmer loading state.
     * These models are used to show loading placeholders while actual data is being loaded.
     */
    fun buildInitialPlaceholderModels(): TimeClockInitialModels {
        val placeholderContent = ClockedOutContentModel(
            id = "ClockedOut",
            type = "ClockedOut",
            totalHours = TimeClockUtil.formattedTotalHours(0),
            currentDateTimeString = TimeClockUtil.clockedOutFormattedDateTime()
        )
        
        val placeholderHomeCardModel = TimeClockHomeCardModel()
        
        return TimeClockInitialModels(placeholderHomeCardModel, placeholderContent, null)
    }


    // Private helper functions
    /**
     * Creates OnBreakContentModel from a Break punch and current timecard state.
     * Uses pre-calculated elapsed seconds passed as parameter to avoid recalculation.
     * 
     * @param timecard Current timecard response
     * @param activeElapsedSeconds Pre-calculated elapsed time since break started in seconds
     * @param punch The active Break punch item
     * @param previousWorkPunchTypeItem The last inactive, non-voided punch
     * @return OnBreakContentModel with calculated break timer data
     */
    private fun createBreakContent(
        timecard: TimecardResponse,
        activeElapsedSeconds: Long,
        punch: PunchTypeItem,
        previousWorkPunchTypeItem: PunchTypeItem?
    ): OnBreakContentModel {
        // Get configured break duration from punch (in seconds)
        val breakDurationInSeconds = punch.breakDurationInSeconds ?: 0L
        
        // Calculate remaining break seconds and overtime
        val remainingBreakSeconds = if (activeElapsedSeconds <= breakDurationInSeconds) {
            // Remaining time counts down to zero and never goes negative. For example, with a 900
            // s break and 600 s elapsed, 300 s remain.
            breakDurationInSeconds - activeElapsedSeconds
        } else {
            0L
        }
        
        // If the punch has no break duration, it is treated as 0, so any elapsed time above zero
        // counts as overtime.
        val isOvertime = activeElapsedSeconds > breakDurationInSeconds
        val overTimeInSeconds = if (isOvertime) {
            // For example, with a 900 s break and 1000 s elapsed, overtime is 100 s and remaining
            // is 0.
            activeElapsedSeconds - breakDurationInSeconds
        } else {
            0L
        }
        
        return OnBreakContentModel(
            id = Uuid.random().toString(),
            type = "OnBreak",
            timeCardId = timecard.timecardId,
            punchTypeItem = punch,
            previousPunchTypeItem = previousWorkPunchTypeItem,
            timerText = TimeClockUtil.formattedBreakTimerText(remainingBreakSeconds),
            durationText = TimeClockUtil.formattedBreakDurationText(breakDurationInSeconds),
            isDurationExceeded = isOvertime,
            remainingTimeInSeconds = remainingBreakSeconds,
            // Overtime Properties
            duration = breakDurationInSeconds,
            exceededTimeInSeconds = overTimeInSeconds,
            punchInDateTime = TimeClockUtil.parsePunchInDateTime(punch.punchInDateTime) ?: LocalDateTime.now().toUtc()
        )
    }
    
    /**
     * Gets time card data and builds models for today's date.
     * Used during normal operation for live timecard data.
     */
    suspend fun getTimeCardModelsForToday(): TimeClockInitialModels {
        val result = getTimeCardAndModels(
            dateTime = LocalDateTime.now().toUtc().toString(),
            mode = LoadMode.LiveCard
        )
        return result
    }
    
    /**
     * Gets time card data and builds models for a specific date without live card data.
     * 
     * @param dateTime DateTime string for the specific date
     */
    suspend fun getTimeCardModelsForHistoricalDate(dateTime: String): TimeClockInitialModels {
        return getTimeCardAndModels(dateTime, LoadMode.History)
    }

    private suspend fun getTimeCardAndModels(dateTime: String, mode: LoadMode): TimeClockInitialModels {
        // The coroutineScope lets the geofence and validation failures below exit early with
        // return@coroutineScope.
        return coroutineScope {
            val timeCardService: ITimeCardService = get()
            val sharedAppViewModel = get<SharedAppViewModel>()
            val workerID = sharedAppViewModel.workerID
            // toInt throws NumberFormatException for a non-numeric userId. The exception
            // propagates to the caller's catch.
            val companyID = sharedAppViewModel.userId.toInt()
            // Every later request needs the facility ID. The CCCException thrown here surfaces as
            // TimeCardError in createInitialModels.
            val selectedRoId = sharedAppViewModel.selectedRepairFacilityId ?: throw CCCException("Selected Repair Facility ID is null for worker ${sharedAppViewModel.workerID}", null)

            // Geofence loading and location permission only happen for live loads. History mode
            // leaves geofenceSettings null.
            val geofenceSettings = if (mode == LoadMode.LiveCard) {
                // Step 1: Load and request permission
                try {
                    loadGeofenceSettings(timeCardService, workerID, selectedRoId)
                } catch (e: LocationPermissionException) {
                    // These two exceptions are created only by loadGeofenceSettings. They map to
                    // dedicated error types, and no exception is attached to the resulting error
                    // models.
                    return@coroutineScope buildErrorModels(TimeClockContentModelErrorType.LocationError)
                } catch (e: GeofenceException) {
                    return@coroutineScope buildErrorModels(TimeClockContentModelErrorType.GeofenceError)
                }
            } else {
                null
            }


            // Fetch timecard data for the specified date
            val timeCardResponse = timeCardService.getTimeCardForWorker(
                workerId = workerID,
                userId = companyID,
                repairFacilityId = selectedRoId,
                dateTime = dateTime
            )
            val timeCard: TimecardResponse? = timeCardResponse.response

            // Step 3: Validate prerequisites and get location (live card only)
            if (mode == LoadMode.LiveCard) {
                // Validate prerequisites and get current location
                val validationUtil = PunchValidationUtil()
                // Validation runs after the timecard fetch. A failure here discards the fetched
                // timecard and returns only error models.
                val currentCoordinates = try {
                    validationUtil.validatePunchCommand(PunchProcessType.ClockIn, geofenceSettings)
                } catch (e: PunchValidationException) {
                    // This when is used as a value, so it must cover every failure reason. Adding
                    // a reason requires adding a branch here.
                    val errorType = when (e.reason) {
                        PunchValidationFailureReason.LocationAccessError -> TimeClockContentModelErrorType.LocationError
                        PunchValidationFailureReason.OutOfGeofenceArea -> TimeClockContentModelErrorType.OutOfGeofenceArea
                        PunchValidationFailureReason.OutsideProductionHours -> TimeClockContentModelErrorType.OutsideProductionHours
                        PunchValidationFailureReason.NoProductionHoursAvailable -> TimeClockContentModelErrorType.NoProductionHoursAvailable
                    }
                    return@coroutineScope buildErrorModels(errorType)
                }
            }

            val hasOpenTimeCardInPast8CalendarDays = timeCardResponse.hasPastTimeCardActivePunch

            //Step 4: Fetch repair orders for selected facility
            val originalRoSearchRequest = ROSearchRequest(
                workerId = sharedAppViewModel.workerID,
                repairFacilityId = selectedRoId,
                quickSearchTerms = null,
                assignedToMe = false,
                maxResultCount = 99,
                repairOrderIds = emptyList(),
                limitResultToRepairOrders = true
            )
            // maxResultCount caps the search at 99 repair orders. A punch RO outside that result
            // finds no match below and is dropped.
            val repairOrders =
                timeCardService.searchRepairOrders(userId = companyID, request = originalRoSearchRequest)

            // Step 5: Load workfile search service
            val workfileSearchService: IWorkfileSearchService = get()
            val workfileSearchResults: List<WorkfileSearchResult>? =
                workfileSearchService.search(selectedRoId, useCache = true)

            // Transform punches with repair order data
            val punchTypeItems = timeCard?.timecardPunches?.map { punch ->
                val transformedRepairOrders: List<TimeClockRepairOrderModel> =
                    punch.repairOrders.mapNotNull { timecardRO ->
                        // Find matching search result for labor accounts AND assignedToMe
                        val matchingSearchResult =
                            repairOrders?.repairOrders?.find { it.repairOrderId == timecardRO.repairOrderId }
                        val laborAccounts = matchingSearchResult?.laborAccounts

                        // Find matching workfile result for detailed RO information
                        val workfileResult: WorkfileSearchResult? =
                            workfileSearchResults?.firstOrNull { it.id == timecardRO.repairOrderId }


                        // Transform to TimeClockRepairOrderModel
                        if (repairOrders != null && matchingSearchResult != null && workfileResult != null && laborAccounts != null) {
                            val timecardLaborAccounts = laborAccounts.map { laborAccount ->
                                TimecardLaborAccount.fromROSearchLaborAccount(
                                    laborAccount
                                )
                            }
                            TimeClockRepairOrderModel.fromWorkfileSearchResult(
                                result = workfileResult,
                                appViewModel = sharedAppViewModel,
                                laborAccounts = timecardLaborAccounts,
                                isAssignedToCurrentUser = matchingSearchResult.assignedToMe,
                                selectedLaborAccount = timecardLaborAccounts.find { it.id == timecardRO.laborAccountId }  // Server-provided labor account
                            )
                        } else {
                            null
                        }
                    }

                PunchTypeItem.fromPunch(
                    punch = punch,
                    selectedRepairOrders = transformedRepairOrders.toMutableList(),
                    team = if (punch.teams.isNotEmpty()) {
                        // Only the first team of the punch is kept.
                        EligibleTeam(
                            teamId = punch.teams.first().teamId,
                            teamName = punch.teams.first().teamName
                        )
                    } else {
                        null
                    }
                )
            } ?: emptyList()

            // If more than one punch is active, the last one in list order wins.
            val activePunch: PunchTypeItem? =
                punchTypeItems.lastOrNull { it.isActive }

            // This is the last inactive, non-voided punch of any type, not only a break. It
            // becomes previousWorkPunchTypeItem when the worker is on break.
            val lastBreakPunch =
                punchTypeItems.filter { !it.isActive && !it.isVoided }.lastOrNull()

            // Check if there are voided punches with no punch-out
            val hasVoidedPunches = timeCard?.timecardPunches?.any { 
                // A voided punch with no punch-out time can leave the server status active even
                // though nothing is open.
                it.isVoided && it.punchOutDateTime == null 
            } ?: false

            // The voided-punch rule overrides the server status only when no active punch exists.
            // Otherwise the server status is used, defaulting to ClockedOut when there is no
            // timecard.
            val timeCardStatus = when {
                // If no active punch but has voided punches, user is effectively clocked out
                activePunch == null && hasVoidedPunches -> {
                    PunchStatus.ClockedOut
                }
                else -> {
                    // Use server-provided status
                    timeCard?.timecardPunchStatus ?: PunchStatus.ClockedOut
                }
            }

            // Validate: If status is active (Clocked In/On Break) but no active punch found, throw exception
            if (timeCard != null && (timeCardStatus == PunchStatus.ClockedIn || 
                timeCardStatus == PunchStatus.OnBreak)) {
                // This check guarantees that activePunch is non-null for the !! used in the
                // ClockedIn and OnBreak branches below.
                if (activePunch == null) {
                    throw CCCException("Timecard ${timeCard.timecardId} is in status ${timeCard.timecardPunchStatus} but no active punch was found", null)
                }
            }

            // Calculate active elapsed seconds if there's an active punch
            val activeElapsedSeconds = if (activePunch?.punchInDateTime != null) {
                try {
                    // An unparseable punch-in time falls back to now, so the elapsed time comes
                    // out at about 0.
                    val punchInDate = TimeClockUtil.parsePunchInDateTime(activePunch.punchInDateTime)
                        ?: LocalDateTime.now().toUtc()
                    val now = LocalDateTime.now().toUtc()
                    TimeClockUtil.getDifferenceInSeconds(punchInDate, now)
                } catch (e: Exception) {
                    tracerX.traceWarning("Unable to calculate elapsed time for punch: ${e.message}")
                    // Any failure in the elapsed-time calculation yields 0, so only the closed
                    // punch durations are counted.
                    0L
                }
            } else {
                0L
            }

            // Open punches have a null duration and are excluded here. Their running time is added
            // separately through activeElapsedSeconds.
            val functionalPunches = timeCard?.timecardPunches?.filter {
                !it.isVoided && it.durationSeconds != null
            } ?: emptyList()

            // Every non-Break punch type counts as worked time.
            val totalWorkedTimeSeconds =
                functionalPunches.filter { it.timecardPunchType != PunchType.Break }
                    .sumOf { it.durationSeconds ?: 0L }

            val totalPaidBreakSeconds =
                functionalPunches.filter {
                    it.timecardPunchType == PunchType.Break && it.paidType == PayStatus.Paid
                }
                    .sumOf { it.durationSeconds ?: 0L }

            // A Break punch whose paidType is neither Paid nor Unpaid is left out of both break
            // totals.
            val totalUnpaidBreakSeconds =
                functionalPunches.filter {
                    it.timecardPunchType == PunchType.Break && it.paidType == PayStatus.Unpaid
                }
                    .sumOf { it.durationSeconds ?: 0L }

            val totalPunchDurationSeconds =
                totalWorkedTimeSeconds + totalPaidBreakSeconds + totalUnpaidBreakSeconds

            // For example, 3600 s of closed work plus a 900 s paid break plus a 600 s active punch
            // gives 5100 s.
            val totalWorkedTimeInSeconds = totalPunchDurationSeconds + activeElapsedSeconds

            // Build content model from active punch status
            // Pass ALL punches (unfiltered) for display purposes
            val timeCardContent = when {
                // With no timecard, the card shows a clocked-out state with zero hours.
                timeCard == null -> ClockedOutContentModel(
                    id = Uuid.random().toString(),
                    type = "ClockedOut",
                    totalHours = TimeClockUtil.formattedTotalHours(0),
                    currentDateTimeString = TimeClockUtil.clockedOutFormattedDateTime()
                )

                // The ClockedIn subtotal shows only the active punch's elapsed time, while the
                // ring uses the overall total.
                timeCardStatus == PunchStatus.ClockedIn -> ClockedInContentModel(
                    id = Uuid.random().toString(),
                    type = "ClockedIn",
                    timeCardId = timeCard.timecardId,
                    punch = activePunch!!,
                    punchTitle = PunchTypeItemUtil.getPunchDescription(activePunch),
                    timerText = TimeClockUtil.formattedTotalHours(activeElapsedSeconds),
                    elapsedTimeInSeconds = activeElapsedSeconds,
                    totalHoursInSeconds = totalWorkedTimeInSeconds,
                    punchItems = punchTypeItems,
                    ringModel = TimeClockRingModel.fromPunches(
                        punches = punchTypeItems,
                        totalHoursInSeconds = totalWorkedTimeInSeconds
                    )
                )

                timeCardStatus == PunchStatus.OnBreak -> createBreakContent(
                    timecard = timeCard,
                    activeElapsedSeconds = activeElapsedSeconds,
                    punch = activePunch!!,
                    previousWorkPunchTypeItem = lastBreakPunch
                )

                else -> ActiveClockedOutContentModel.create(
                    title = "ActiveClockedOut",
                    totalTime = TimeClockUtil.formattedTotalHours(totalWorkedTimeInSeconds),
                    totalWorkedTime = totalWorkedTimeSeconds.toDouble() / 3600,
                    totalPaidBreakTime = totalPaidBreakSeconds.toDouble() / 3600,
                    totalUnpaidBreakTime = totalUnpaidBreakSeconds.toDouble() / 3600,
                    clockedOutTime = timeCard!!.clockOutDateTime
                )
            }

            // Find RO IDs from most recently closed punch (for auto-populate in clock-in payload)
            // Closed punches have a punch-out time; voided punches are excluded
            val lastClosePunchROIds = timeCard?.timecardPunches
                ?.filter { !it.isVoided && it.punchOutDateTime != null }
                ?.lastOrNull { it.repairOrders.isNotEmpty() }
                ?.repairOrders
                ?.map { it.repairOrderId } ?: emptyList()

            // The header subtitle with total hours appears only for the active clocked-out
            // content.
            val headerModel = TimeClockHomeCardHeaderModel(
                title = if (timeCardContent is ActiveClockedOutContentModel) "TODAY'S TIME:" else "TIME CLOCK",
                totalTime = if (timeCardContent is ActiveClockedOutContentModel) TimeClockUtil.formattedTotalHoursForHeader(
                    totalWorkedTimeInSeconds
                ) else null
            )

            val timeClockHomeCardModel = TimeClockHomeCardModel(
                timeCardId = timeCard?.timecardId,
                punchTypeItem = activePunch,
                previousPunchTypeItem = lastBreakPunch,
                punchStatus = timeCardStatus,
                totalHoursInSeconds = totalWorkedTimeInSeconds,
                workedHoursInSeconds = totalWorkedTimeSeconds,
                paidBreakHoursInSeconds = totalPaidBreakSeconds,
                unpaidBreakHoursInSeconds = totalUnpaidBreakSeconds,
                headerModel = headerModel,
                punchItems = punchTypeItems,
                hasPastTimeCardActivePunch = hasOpenTimeCardInPast8CalendarDays,
                lastPunchRepairOrderIds = lastClosePunchROIds,  // RO IDs from most recently closed punch
                geofenceSettings = geofenceSettings,
                timecardAlerts = timeCard?.alerts ?: emptyList(),
                createdDateTime = timeCard?.createdDateTime,
                clockInDateTime = timeCard?.clockInDateTime,
                clockOutDateTime = timeCard?.clockOutDateTime
            )

            TimeClockInitialModels(
                timeClockHomeCardModel = timeClockHomeCardModel,
                timeClockHomeCardContentModel = timeCardContent,
                timecard = timeCard
            )
        }
    }

    private enum class LoadMode {
        LiveCard,
        History
    }
    
    /**
     * Loads geofence settings and, when any are configured, requests location permission.
     * This is called only for live card loads.
     */
    private suspend fun loadGeofenceSettings(
        timeCardService: ITimeCardService,
        workerID: Int,
        roId: Int
    ): GetGeofenceSettingsByWorkerResponse? {
        // Load geofence settings from server FIRST
        val sharedAppViewModel = get<SharedAppViewModel>()
        // A failure here is wrapped in GeofenceException so that getTimeCardAndModels can map it
        // to GeofenceError.
        val geofenceResponse = try {
            timeCardService.getGeofenceSettings(workerID, sharedAppViewModel.userId.toInt(), roId)
        } catch (e: CancellationException) {
            throw e  // Always rethrow - preserve coroutine contract
        } catch (e: Exception) {
            throw GeofenceException("Failed to load geofence settings", e)
        }

        // Only request location permission if response contains geofence settings
        // If no geofences configured, we don't need location permission
        if (geofenceResponse?.geofenceSettings?.isNotEmpty() == true) {
            val geoLocationService: IGeoLocationService = get()

            // Request location permission only if geofence settings are available
            try {
                geoLocationService.requestLocationPermission()
            } catch (e: CancellationException) {
                throw e  // Always rethrow - preserve coroutine contract
            } catch (e: Exception) {
                // A permission failure is wrapped in LocationPermissionException, which maps to
                // LocationError.
                throw LocationPermissionException("Failed to request location permission", e)
            }
        }

        return geofenceResponse
    }
}

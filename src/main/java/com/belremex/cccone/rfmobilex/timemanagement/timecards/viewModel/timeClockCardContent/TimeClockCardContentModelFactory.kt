/*
 * Turns time-card state into one of several time-clock card content models, then pairs a content
 * model with its view model. buildContentModel checks its inputs in a fixed order. A given error
 * type wins over everything, and a missing base model yields a plain error card. Otherwise the
 * next punch item decides whether the card shows clocked in, on break or clocked out.
 * buildViewModel takes that result and picks the view model by the model's runtime class. Every
 * model built here gets a fresh random UUID as its id, so repeated calls with the same inputs give
 * different ids.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchTypeItemUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.date.toUtc
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDateTime

class TimeClockCardContentModelFactory {
    companion object {
        /**
         * Uuid.random is experimental in kotlin.uuid, hence the opt-in. previousPunchTypeItem is
         * read only in the break branch, and clockedOutDateTime only in the clocked-out branch.
         */
        @OptIn(ExperimentalUuidApi::class)
        fun buildContentModel(
            baseModel: TimeClockHomeCardModel?,
            nextPunchTypeItem: PunchTypeItem?,
            previousPunchTypeItem: PunchTypeItem?,
            clockedOutDateTime: String?,
            errorType: TimeClockContentModelErrorType? = null,
            exception: Exception? = null
        ): ITimeClockContentBaseModel {
            // The error check runs before the null check on baseModel, so an error card is
            // returned even when time-card data is present or absent.
            if (errorType != null) {
                return when (errorType) {
                    // Both load failures share one generic card that keeps the exception. The
                    // geofence-related cases below use the geofence card type and record the error
                    // type instead.
                    TimeClockContentModelErrorType.TimeCardError, TimeClockContentModelErrorType.GeofenceError -> TimeClockErrorContentModel(
                        id = Uuid.random().toString(),
                        title = "Unable to load Time Clock",
                        message = "Please try again.",
                        buttonTitle = "REFRESH",
                        exception = exception
                    )

                    // This case and the two production-hours cases keep no exception, only the
                    // error type.
                    TimeClockContentModelErrorType.OutOfGeofenceArea -> TimeClockGeofenceErrorContentModel(
                        id = Uuid.random().toString(),
                        title = "OUTSIDE GEOFENCE",
                        message = "Move into the approved work area to punch.",
                        buttonTitle = "REFRESH",
                        errorType = errorType
                    )
                    TimeClockContentModelErrorType.OutsideProductionHours -> TimeClockGeofenceErrorContentModel(
                        id = Uuid.random().toString(),
                        title = "OUTSIDE WORK HOURS",
                        message = "Punching is unavailable at this time.",
                        buttonTitle = "REFRESH",
                        errorType = errorType
                    )
                    TimeClockContentModelErrorType.NoProductionHoursAvailable -> TimeClockGeofenceErrorContentModel(
                        id = Uuid.random().toString(),
                        title = "NO WORK HOURS",
                        message = "Work hours are not configured for this shop location.",
                        buttonTitle = "REFRESH",
                        errorType = errorType
                    )

                    // This is the only geofence case that also keeps the exception, and the only
                    // one whose button title is not REFRESH.
                    TimeClockContentModelErrorType.LocationError -> TimeClockGeofenceErrorContentModel(
                        id = Uuid.random().toString(),
                        title = "LOCATION DISABLED",
                        message = "Turn on Location Access in device settings to punch.",
                        buttonTitle = "SETUP LOCATION ACCESS",
                        errorType = errorType,
                        exception = exception
                    )
                }
            }

            // With no base model there is no time-card data for any status, so a default error
            // card built from the id alone is returned.
            if (baseModel == null) return TimeClockErrorContentModel(id = Uuid.random().toString())

            // A null result means no pending punch, which reads as clocked out. A Break item means
            // on break, and any other punch type means clocked in.
            val status = when (nextPunchTypeItem?.type) {
                null -> PunchStatus.ClockedOut
                PunchType.Break -> PunchStatus.OnBreak
                else -> PunchStatus.ClockedIn
            }

            when (status) {
                PunchStatus.ClockedIn -> {
                    // The check narrows nextPunchTypeItem to non-null for the code below.
                    if (nextPunchTypeItem == null) return ClockedOutContentModel(
                        id = Uuid.random().toString(),
                        type = "ClockedOut",
                        totalHours = TimeClockUtil.formattedTotalHours(baseModel.totalHoursInSeconds),
                        currentDateTimeString = TimeClockUtil.clockedOutFormattedDateTime(),
                    )
                    // A missing or unparsable punch-in time falls back to now, which makes the
                    // timer start at zero.
                    val punchInDateTime =
                        TimeClockUtil.parsePunchInDateTime(nextPunchTypeItem.punchInDateTime)
                            ?: LocalDateTime.now().toUtc()
                    val currentDateTime = LocalDateTime.now().toUtc()
                    // Example: a punch-in at 08:00 UTC with now at 09:30 UTC gives 5400 seconds. A
                    // punch-in later than now is clamped to 0 rather than giving a negative timer.
                    val totalSeconds = TimeClockUtil.getDifferenceInSeconds(
                        punchInDateTime,
                        currentDateTime
                    ).coerceAtLeast(0)
                    // A missing card id and missing total default to zero. The ring model is
                    // derived from the same punch list and total seconds as the card.
                    return ClockedInContentModel(
                        id = Uuid.random().toString(),
                        type = "ClockedIn",
                        timeCardId = baseModel.timeCardId ?: 0L,
                        punch = nextPunchTypeItem,
                        punchTitle = PunchTypeItemUtil.getPunchDescription(nextPunchTypeItem),
                        timerText = TimeClockUtil.formattedTotalHours(
                            totalSeconds
                        ),
                        totalHoursInSeconds = baseModel.totalHoursInSeconds ?: 0,
                        punchItems = baseModel.punchItems,
                        ringModel = TimeClockRingModel.fromPunches(
                            punches = baseModel.punchItems,
                            totalHoursInSeconds = baseModel.totalHoursInSeconds ?: 0L
                        )
                    )
                }

                PunchStatus.OnBreak -> {
                    // The check narrows nextPunchTypeItem to non-null for the code below.
                    if (nextPunchTypeItem == null) return ClockedOutContentModel(
                        id = Uuid.random().toString(),
                        type = "ClockedOut",
                        totalHours = TimeClockUtil.formattedTotalHours(baseModel.totalHoursInSeconds),
                        currentDateTimeString = TimeClockUtil.clockedOutFormattedDateTime(),
                    )
                    // A missing break length counts as 0 seconds, so the timer, the duration text
                    // and the remaining time all start from zero.
                    val breakDurationSeconds = nextPunchTypeItem.breakDurationInSeconds ?: 0L
                    val timeCardId = baseModel.timeCardId
                    val punchInDateTime =
                        TimeClockUtil.parsePunchInDateTime(nextPunchTypeItem.punchInDateTime)
                    // The model starts with the full break length remaining and isDurationExceeded
                    // false. Time already spent since punchInDateTime is not subtracted here. An
                    // unparsable punch-in time falls back to now.
                    return OnBreakContentModel(
                        id = Uuid.random().toString(),
                        type = "OnBreak",
                        timeCardId = timeCardId ?: 0L,
                        punchTypeItem = nextPunchTypeItem,
                        previousPunchTypeItem = previousPunchTypeItem,
                        timerText = TimeClockUtil.formattedBreakTimerText(breakDurationSeconds),
                        durationText = TimeClockUtil.formattedBreakDurationText(
                            breakDurationSeconds
                        ),
                        isDurationExceeded = false,
                        duration = breakDurationSeconds,
                        remainingTimeInSeconds = breakDurationSeconds,
                        punchInDateTime = punchInDateTime ?: LocalDateTime.now().toUtc()
                    )
                }

                PunchStatus.ClockedOut -> {
                    val totalHours = TimeClockUtil.formattedTotalHours(baseModel.totalHoursInSeconds)
                    // Seconds become fractional hours, and a null value counts as 0.0. For
                    // example, 27000 worked seconds give 7.5. The total stays a formatted string,
                    // while these three parts are numbers.
                    val regularHours = (baseModel.workedHoursInSeconds ?: 0L) / 3600.0
                    val paidBreakHours = (baseModel.paidBreakHoursInSeconds ?: 0L) / 3600.0
                    val unpaidBreakHours = (baseModel.unpaidBreakHoursInSeconds ?: 0L) / 3600.0

                    // clockedOutDateTime is passed through as given, so it may be null.
                    return ActiveClockedOutContentModel.create(
                        title = "ActiveClockedOut",
                        totalTime = totalHours,
                        totalWorkedTime = regularHours,
                        totalPaidBreakTime = paidBreakHours,
                        totalUnpaidBreakTime = unpaidBreakHours,
                        clockedOutTime = clockedOutDateTime,
                    )
                }
            }
        }

        /**
         * Maps each content model to the view model of the same kind. The ClockedIn, OnBreak,
         * ClockedOut and ActiveClockedOut models also receive onModelUpdated, while the two error
         * models do not.
         */
        fun buildViewModel(
            contentModel: ITimeClockContentBaseModel,
            onModelUpdated: (ITimeClockContentBaseModel) -> Unit
        ): TimeClockContentViewModelBase {
            // The when has no else branch, so it must cover every subtype of
            // ITimeClockContentBaseModel. Any new content model class needs a branch here.
            return when (contentModel) {
                is ClockedInContentModel -> ClockedInContentViewModel(
                    contentModel, onModelUpdated
                )

                is OnBreakContentModel -> OnBreakContentViewModel(
                    contentModel, onModelUpdated
                )

                is ClockedOutContentModel -> ClockedOutContentViewModel(
                    contentModel, onModelUpdated
                )

                is ActiveClockedOutContentModel -> ActiveClockedOutContentViewModel(
                    contentModel, onModelUpdated
                )

                is TimeClockErrorContentModel -> TimeClockErrorContentViewModel(contentModel)
                is TimeClockGeofenceErrorContentModel -> TimeClockGeofenceErrorContentViewModel(
                    contentModel
                )
            }
        }
    }
}

/*
 * Holds the time card detail screen's state as a StateFlow and rebuilds it on four events: a
 * refresh from the shared home card view model, adding a punch, clocking out, or picking a
 * calendar date. Each change builds a new model copy, recomputes the punch history items from its
 * punches, clock-out time and alerts through TimeCardDetailUtil, and then publishes it in one
 * assignment. Date changes load the historical time card for that day. If loading fails, an empty
 * model is published that keeps the calendar selection.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.PastTimeCardWithinWindowException
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardModelFactory
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.date.toUtc
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDateTime
import org.koin.core.component.get

class TimeCardDetailViewModel(
    initialState: TimeCardDetailModel

): CCCSharedViewModelBase() {

    /**
     * Only this class writes the state; observers see the read-only model below.
     */
    private val _model = MutableStateFlow(initialState)
    val model: StateFlow<TimeCardDetailModel> = _model.asStateFlow()

    @OptIn(ExperimentalUuidApi::class)
    val id: String = Uuid.random().toString()

    fun onTimeClockContentViewModelUpdated() {
        // Resolved through Koin on each call, and its current value is read once, so later changes
        // there aren't picked up until this runs again.
        val modelFactory: TimeClockHomeCardViewModel = get()
        val timeCardModel = modelFactory.model.value

        _model.value = TimeCardDetailUtil.buildDetailModel(
            timeCardModel
        )
    }

    fun addPunchItem(punchItem: PunchTypeItem) {

        // Duplicate punch ids are ignored, so adding the same item twice leaves the state
        // unchanged.
        val punchExists = _model.value.punchItems.any { it.punchId == punchItem.punchId }

        if (punchExists) { return }

        val updateItems = _model.value.punchItems + punchItem

        // Adding a punch clears clockOutDateTime so the card reads as open again; history is
        // rebuilt from this copy so both agree.
        val copyModel = _model.value.copy(
            punchItems = updateItems, clockOutDateTime = null
        )

        val historyItems = TimeCardDetailUtil.buildPunchHistoryItems(copyModel.punchItems, copyModel.clockOutDateTime, copyModel.timecardAlerts)

        _model.value = copyModel.copy(punchHistoryItems = historyItems)

    }

    fun onClockOut(dateTimeString: String) {
        // Only active punches are closed with the clock-out time, so [A active, B inactive]
        // becomes A with isActive false and punchOutDateTime set, and B unchanged; an empty list
        // stays empty.
        val endedPunchItems = _model.value.punchItems.ifEmpty { null }?.map { punchTypeItemModel ->

            if (punchTypeItemModel.isActive) {
                punchTypeItemModel.copy(isActive = false, punchOutDateTime = dateTimeString)
            } else {
                punchTypeItemModel
            }
        } ?: emptyList()

        val copyModel = _model.value.copy(
            punchItems = endedPunchItems,
            clockOutDateTime = dateTimeString

        )

        val historyItems = TimeCardDetailUtil.buildPunchHistoryItems(copyModel.punchItems, copyModel.clockOutDateTime, copyModel.timecardAlerts)

        _model.value = copyModel.copy(punchHistoryItems = historyItems)
    }

    suspend fun onTimeCardDateChanged(date: LocalDateTime) {

        // Only the date part is compared, so any time on a day already in the strip counts as that
        // day.
        val dateAlreadySelected =
            _model.value.calendarDateItems.any { it.date.date == date.date }
        // A day outside the current strip rebuilds the calendar around it; otherwise only the
        // isSelected flags move.
        val timeCardCalendarItems = if (!dateAlreadySelected) {
            TimeCardDetailUtil.buildCalendarItems(date)
        } else {
            _model.value.calendarDateItems.map { calendarDateItem ->
                val selected = calendarDateItem.date.date == date.date
                calendarDateItem.copy(isSelected = selected)
            }
        }
        // Computed before the try so every outcome, failures included, keeps the same calendar and
        // selection.
        val selectedCalendarItem = timeCardCalendarItems.firstOrNull { it.isSelected }

        try {

            val timeClockHomeCardViewModelModelFactory = TimeClockHomeCardModelFactory()

            // The date is converted to UTC before the query, which takes its string form.
            val utcDate = date.toUtc()

            val timeCardModels =
                timeClockHomeCardViewModelModelFactory.getTimeCardModelsForHistoricalDate(
                    utcDate.toString()
                )

            val timeCardModel = timeCardModels.timecard

            // No time card for the day yields an empty model with no id or punches.
            val model = if (timeCardModel == null) {
                TimeCardDetailModel(
                    timeCardId = null,
                    punchItems = emptyList(),
                    clockInDateTime = null,
                    clockOutDateTime = null,
                    calendarDateItems = timeCardCalendarItems,
                    selectedDateItem = selectedCalendarItem
                )
            } else {
                TimeCardDetailModel(
                    timeCardId = timeCardModel.timecardId,
                    punchItems = timeCardModels.timeClockHomeCardModel.punchItems,
                    clockInDateTime = timeCardModels.timeClockHomeCardModel.clockInDateTime,
                    clockOutDateTime = timeCardModels.timeClockHomeCardModel.clockOutDateTime,
                    calendarDateItems = timeCardCalendarItems,
                    selectedDateItem = selectedCalendarItem,
                    timecardAlerts = timeCardModel.alerts
                )
            }
            val historyItems = TimeCardDetailUtil.buildPunchHistoryItems(model.punchItems, model.clockOutDateTime, model.timecardAlerts)

            _model.value = model.copy(punchHistoryItems = historyItems)

        } catch (cause: PastTimeCardWithinWindowException) {
            val model = TimeCardDetailModel(
                timeCardId = null,
                punchItems = emptyList(),
                clockInDateTime = null,
                clockOutDateTime = null,
                calendarDateItems = timeCardCalendarItems,
                selectedDateItem = selectedCalendarItem,
                error = null
            )

            _model.value = model.copy(punchHistoryItems = emptyList())
        }
        catch (cause: CancellationException) {
            throw cause
        }
        catch (cause: Throwable) {
            // Any other failure publishes an empty model carrying the cause and then rethrows it,
            // so the caller also sees the failure.
            val model = TimeCardDetailModel(
                timeCardId = null,
                punchItems = emptyList(),
                clockInDateTime = null,
                clockOutDateTime = null,
                calendarDateItems = timeCardCalendarItems,
                selectedDateItem = selectedCalendarItem,
                error = cause
            )

            // Alerts are passed as an empty list because no time card was loaded.
            val historyItems = TimeCardDetailUtil.buildPunchHistoryItems(model.punchItems, model.clockOutDateTime, emptyList())

            _model.value = model.copy(punchHistoryItems = historyItems)
            throw cause
        }
    }
}

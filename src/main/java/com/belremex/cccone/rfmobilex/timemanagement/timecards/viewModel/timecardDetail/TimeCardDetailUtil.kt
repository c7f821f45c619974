/*
 * Builds the time card detail model from a home-card model: a seven-day calendar strip ending on
 * today, and a punch history list that is filled only when the clock-in falls on today's local
 * date. The public punch history builder looks up the selected repair facility name through Koin
 * and passes it to the internal overload. That overload walks punches from oldest to newest and
 * inserts each later item at the front, so the finished list reads newest first. It adds "No
 * punches" gap items between non-contiguous punches and a final clocked-out item.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardAlert
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchTypeItemUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.core.date.fromUtc
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.minus

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class TimeCardDetailUtil : KoinComponent {

    companion object : KoinComponent {

        /**
         * Build all the calendar items representing the time card selectable dates. A total of 7 items
         * are built, representing the initial day (today by default), and the previous 6 days.
         */
        fun buildCalendarItems(initialDay: LocalDateTime? = null): List<TimeCardDetailCalendarDateItem> {
            // Only the calendar date is kept, so any time of day in initialDay is dropped and each
            // item is rebuilt at 00:00.
            val today = (initialDay ?: LocalDateTime.now()).date

            val calendarList = mutableListOf<TimeCardDetailCalendarDateItem>()

            // i counts days back from the initial day; for a Wednesday the loop yields Wed, Tue,
            // and so on back to the previous Thursday, seven items in all.
            for (i in 0..6) {
                val date = today.minus(i, DateTimeUnit.DAY)
                val localDateTime = LocalDateTime(
                    year = date.year,
                    month = date.month,
                    day = date.day,
                    hour = 0,
                    minute = 0
                )
                // The id is the ISO date string of the day, so ids are unique within the seven
                // items, and only the initial day (i == 0) starts selected.
                val newItem = TimeCardDetailCalendarDateItem(
                    id = date.toString(),
                    date = localDateTime,
                    dayAbbreviation = TimeCardDetailCalendarDateItem.dayAbbreviationFrom(date.dayOfWeek),
                    dayOfMonth = date.day.toString(),
                    isSelected = i == 0
                )
                calendarList.add(newItem)
            }

            // Reversing puts the oldest day first and the initial day last, e.g. Thu ... Wed.
            return calendarList.reversed()
        }

        fun buildDetailModel(homeCardModel: TimeClockHomeCardModel): TimeCardDetailModel {
            // Called with no initial day, so the strip ends on the device's current date and that
            // day is the selected one.
            val calendarItems = buildCalendarItems()
            val selectedDate = calendarItems.find { it.isSelected }

            // clockInDateTime is a UTC string; it is parsed, converted from UTC and its date
            // compared with today's local date, and a missing or unparsable value gives false.
            val isToday = homeCardModel.clockInDateTime?.let { clockInDateTimeUTC ->
                TimeClockUtil.parsePunchInDateTime(clockInDateTimeUTC)?.let { clockInDateTime ->
                    clockInDateTime.fromUtc().date == LocalDateTime.now().date
                }
            } ?: false

            // History is shown only for a time card clocked in today; any other card gets an empty
            // list.
            val punchHistoryItems = if (isToday) {
                buildPunchHistoryItems(
                    punchItems = homeCardModel.punchItems,
                    clockOutDateTime = homeCardModel.clockOutDateTime,
                    timecardAlerts = homeCardModel.timecardAlerts
                )
            } else {
                listOf()
            }

            return TimeCardDetailModel(
                timeCardId = homeCardModel.timeCardId,
                clockInDateTime = homeCardModel.clockInDateTime,
                clockOutDateTime = homeCardModel.clockOutDateTime,
                calendarDateItems = calendarItems,
                selectedDateItem = selectedDate,
                punchHistoryItems = punchHistoryItems,
                punchItems = homeCardModel.punchItems
            )
        }

        fun buildPunchHistoryItems(
            punchItems: List<PunchTypeItem>,
            clockOutDateTime: String?,
            timecardAlerts: List<TimecardAlert>
        ): List<IPunchHistoryItem> {
            // The companion implements only KoinComponent, so the cast below yields null and the
            // root scope is used.
            val eagerScopeComponent: KoinComponent = this

            val scope = (eagerScopeComponent as? KoinScopeComponent)?.scope ?: run {
                eagerScopeComponent.getKoin().scopeRegistry.rootScope
            }

            val sharedAppViewModel: SharedAppViewModel = scope.get()
            // The location name comes from the facility whose id matches the selected id; no match
            // gives an empty name.
            val selectedRepairFacility = sharedAppViewModel.repairFacilities.firstOrNull {
                it.id == sharedAppViewModel.selectedRepairFacilityId
            }
            val selectedRepairFacilityName = selectedRepairFacility?.name ?: ""

            return buildPunchHistoryItems(
                punchItems = punchItems,
                clockOutDateTime = clockOutDateTime,
                timecardAlerts = timecardAlerts,
                locationName = selectedRepairFacilityName
            )
        }

        internal fun buildPunchHistoryItems(
            punchItems: List<PunchTypeItem>,
            clockOutDateTime: String?,
            timecardAlerts: List<TimecardAlert>,
            locationName: String
        ): List<IPunchHistoryItem> {
            val punchHistoryItems = mutableListOf<IPunchHistoryItem>()

            // A card-level MissedPunchOut alert is attached to the last non-voided punch without a
            // punch out time; indexOfLast gives -1 when there is none, so no punch gets the alert
            // by that route.
            val hasMissedPunchOutAlert = timecardAlerts.contains(TimecardAlert.MissedPunchOut)
            val lastIndexMissingPunchOut = punchItems.indexOfLast {
                it.punchOutDateTime == null && !it.isVoided
            }

            // A punch shows the alert if it carries MissedPunchOut itself or is the punch chosen
            // above. The first punch is appended while the list is empty, and every later item is
            // inserted at index 0, so the clocked-in item ends up last.
            punchItems.forEachIndexed { index, punchItem ->
                val showAlert = punchItem.alerts.contains(TimecardAlert.MissedPunchOut) ||
                    (hasMissedPunchOutAlert && index == lastIndexMissingPunchOut)
                val alert = if (showAlert) {
                    PunchHistoryAlert(
                        message = "Employee forgot to clock out of this punch.",
                        severity = PunchHistoryAlertSeverity.High
                    )
                } else {
                    null
                }

                if (index == 0) {
                    // first punch (Clocked In)
                    if (punchItem.isVoided) {
                        // show voided punch
                        punchHistoryItems += VoidedPunchHistoryItemModel.buildItemFromPunch(punchItem, locationName)
                    } else {
                        // show a normal punch in history item
                        punchHistoryItems += PunchHistoryItemModel(
                            "clocked_in",
                            "Clocked In - ${PunchTypeItemUtil.getPunchDescription(punchItem)}",
                            punchItem,
                            TimeClockUtil.formatPunchHistoryTime(punchItem.punchInDateTime),
                            TimeClockUtil.formatPunchHistoryDuration(punchItem),
                            locationName,
                            null,
                            alert,
                            punchItem.selectedRepairOrders.isNotEmpty(),
                            showAlert
                        )
                    }
                } else {
                    // other punches
                    val previousPunchItem = punchItems[index - 1]
                    val currentPunchInDateTimeString = punchItem.punchInDateTime
                    // If the previous punch has no punch out time, the current punch in time is
                    // used instead, so no gap item is produced. An error is traced only when that
                    // previous punch is not voided.
                    val lastPunchOutDateTimeString = previousPunchItem.punchOutDateTime ?: run {
                        if (!previousPunchItem.isVoided) {
                            tracerX.traceError(
                                "Previous punch, has no punch out date time. This should not happen as all \"older punches\" should have punch out date time",
                                Exception("Previous punch, has no punch out date time. This should not happen as all \"older punches\" should have punch out date time")
                            )
                        }
                        currentPunchInDateTimeString
                    }

                    // The gap check compares parsed times. For example, a previous punch out at
                    // 10:00 and a current punch in at 10:15 differ, so a 10:00 to 10:15 gap item
                    // is inserted.
                    val currentPunchInDateTime = currentPunchInDateTimeString.let { TimeClockUtil.parsePunchInDateTime(it) }
                    val lastPunchOutDateTime = lastPunchOutDateTimeString.let { TimeClockUtil.parsePunchInDateTime(it) }

                    // check if we have time gap with no punches
                    if (currentPunchInDateTime != lastPunchOutDateTime) {
                        // The gap is inserted first and this punch's item is then put above it,
                        // which keeps the newest-first order; the id uses the later punch's index.
                        punchHistoryItems.add(
                            0,
                            TimeGapPunchHistoryItemModel(
                                id = "gap_$index",
                                name = "No punches",
                                gapStartTime = TimeClockUtil.formatPunchHistoryTime(lastPunchOutDateTimeString),
                                gapEndTime = TimeClockUtil.formatPunchHistoryTime(currentPunchInDateTimeString)
                            )
                        )
                    }

                    if (punchItem.isVoided) {
                        // Unlike the first punch, later voided and normal punches are built
                        // without the location name.
                        punchHistoryItems.add(0, VoidedPunchHistoryItemModel.buildItemFromPunch(punchItem))
                    } else {
                        punchHistoryItems.add(0, PunchHistoryItemModel.buildItemFromPunch(punchItem, alert, showAlert))
                    }
                }
            }

            // adds a "Clocked Out" item if current punches are completed
            clockOutDateTime?.let {
                // Inserted after all punches, so Clocked Out sits at the top of the list above the
                // newest punch; it is added only when clockOutDateTime is non-null.
                punchHistoryItems.add(
                    0,
                    ClockOutPunchHistoryItemModel(
                        id = "clocked_out",
                        name = "Clocked Out",
                        clockOutDateTime = TimeClockUtil.formatPunchHistoryTime(it)
                    )
                )
            }

            return punchHistoryItems
        }
    }
}

/*
 * Holds the state of a time card detail view: punch options, clock-in and clock-out times,
 * calendar dates with one selected, punch history, alerts and an optional error. Every field has a
 * default, so an empty instance is valid.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardAlert
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The error field is marked Contextual, so serializing this class needs a serializer for Throwable
 * registered in the SerializersModule.
 */
@Serializable
data class TimeCardDetailModel(
    val timeCardId: Long? = null,
    val punchItems: List<PunchTypeItem> = listOf(),
    val clockInDateTime: String? = null,
    val clockOutDateTime: String? = null,
    val calendarDateItems: List<TimeCardDetailCalendarDateItem> = listOf(),
    val selectedDateItem: TimeCardDetailCalendarDateItem? = null,
    val punchHistoryItems: List<IPunchHistoryItem> = listOf(),
    val timecardAlerts: List<TimecardAlert> = listOf(),
    @Contextual val error: Throwable? = null
)

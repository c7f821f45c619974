/*
 * Holds the state of a time clock home card as one immutable, serializable value: punch status and
 * punch type selection, hour totals, error and past-active-punch flags, header, clock times,
 * geofence settings and alerts. Every property has a default, so states are built with named
 * arguments or copy.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetGeofenceSettingsByWorkerResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardAlert
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import kotlinx.serialization.Serializable

/**
 * With no arguments this is a clocked-out card with empty lists, null times and totals, and every
 * flag false. Hour totals count seconds, so 8 hours is 28800, and null stays distinct from 0.
 * Every property type must itself be serializable for this annotation to compile.
 */
@Serializable
data class TimeClockHomeCardModel (
    val timeCardId: Long? = null,
    val punchStatus: PunchStatus = PunchStatus.ClockedOut,
    val punchTypeItem: PunchTypeItem? = null,
    val previousPunchTypeItem: PunchTypeItem? = null,
    val punchItems: List<PunchTypeItem> = listOf(),
    val totalHoursInSeconds: Long? = null,
    val workedHoursInSeconds: Long? = null,
    val paidBreakHoursInSeconds: Long? = null,
    val unpaidBreakHoursInSeconds: Long? = null,
    val isError: Boolean = false,
    val hasPastTimeCardActivePunch: Boolean = false,
    val hasPastTimeCardActivePunchUnder8Hours: Boolean = false,
    val lastPunchRepairOrderIds : List<Long> = listOf(),
    val headerModel: TimeClockHomeCardHeaderModel = TimeClockHomeCardHeaderModel(),

    //If data is not available, clockIn/clockOutDateTime will be null.
    val clockInDateTime: String? = null,
    val clockOutDateTime: String? = null,
    val punchProcessType: PunchProcessType? = null,
    val geofenceSettings: GetGeofenceSettingsByWorkerResponse? = null,
    val timecardAlerts: List<TimecardAlert> = listOf(),

    val createdDateTime: String? = null,
)

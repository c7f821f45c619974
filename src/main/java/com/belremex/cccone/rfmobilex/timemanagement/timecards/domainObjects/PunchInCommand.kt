/*
 * Describes one punch-in as a serializable value: the punch-in time, teams and repair orders are
 * required, and every other field defaults to null.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Optional fields missing from incoming data decode to null; PunchType, PunchSource and both list
 * element types must be serializable too.
 */
@Serializable
data class PunchInCommand(
    val timecardId: Long? = null,
    val workerId: Int? = null,
    val repairFacilityId: Int? = null,
    val punchInDateTime: String,
    val timecardPunchTypeId: PunchType? = null,
    val categorySettingId: Long? = null,
    val timecardPunchSourceId: PunchSource? = null,
    val teams: List<TimecardPunchTeam>,
    val repairOrders: List<TimecardPunchRepairOrder>,
    val notes: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)

package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Represents the response from the API for Timecards
 */
@Serializable
data class TimecardResponse(
    val timecardId: Long,
    val workerId: Int,
    val workerName: String,
    val workerWageType: WagePayType,
    val repairFacilityId: Int,
    val clockInDateTime: String,
    val clockOutDateTime: String? = null,
    val totalHours: Double? = null,
    val workedHours: Double? = null,
    val paidBreakHours: Double? = null,
    val unpaidBreakHours: Double? = null,
    val timecardPunchStatus: PunchStatus,
    val timecardPayStatus: PayStatus? = null,
    val createdDateTime: String,
    val createdByUserId: Int,
    val modifiedDateTime: String,
    val modifiedByUserId: Int,
    val isVoided: Boolean,
    val timecardPunches: List<TimecardPunch>,
    val alerts: List<TimecardAlert>
)

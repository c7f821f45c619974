/*
 * Holds one timecard punch as an immutable serializable record, with in and out times kept as
 * strings, optional duration, hours and allocation, enum classifications, notes, attached alerts,
 * repair orders and teams, plus audit and void fields.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, properties that have a default may be missing from input and become
 * null; all the others, including the three lists, must be present or decoding fails.
 */
@Serializable
data class TimecardPunch (
    val timecardPunchId: Long,
    val punchInDateTime: String,
    val punchOutDateTime: String? = null,
    val durationSeconds: Long? = null,
    val breakAllowedDurationSeconds: Long? = null,
    val hours: Double? = null,
    val timecardPunchType: PunchType,
    val allocatedToSettingId: Long? = null,
    val allocatedToSettingName: String? = null,
    val timecardPunchSource: PunchSource,
    val paidType: PayStatus,
    val punchInNote: String? = null,
    val punchOutNote: String? = null,
    val managerNote: String? = null,
    val alerts: List<TimecardAlert>,
    val repairOrders: List<TimecardResponseRepairOrder>,
    val teams: List<TimecardResponseTeam>,
    val createdDateTime: String,
    val createdByUserId: Int,
    val modifiedDateTime: String,
    val modifiedByUserId: Int,
    val isRevised: Boolean,
    val isVoided: Boolean,
    val voidReason: PunchVoidReasonType? = null,
)

/*
 * Models one selectable punch entry in the time-clock punch flow. It is serializable, and it is
 * built in one of two ways. The first is from an already recorded TimecardPunch, which sets
 * punchId, status flags, times and alerts. The second is from a TimecardPunchCategory setting,
 * which sets categoryId, a display name and the paid flag. The two factories in the companion
 * object are the only construction paths shown here.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.EligibleTeam
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PayStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchVoidReasonType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardAlert
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunch
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunchCategory
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderModel
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import kotlin.uuid.ExperimentalUuidApi

/**
 * The opt-in is needed because kotlin.uuid is experimental. The default id is a fresh random UUID
 * on every construction, so two items built from the same punch get different ids, while copy()
 * keeps the existing one.
 */
@OptIn(ExperimentalUuidApi::class)
@Serializable
data class PunchTypeItem(
    val id: String = Uuid.random().toString(),
    val punchId: Long? = null,
    val categoryId: Long? = null,
    val name: String,
    val type: PunchType,
    val durationInSeconds: Long? = null,
    val breakDurationInSeconds: Long? = null,
    val selectedRepairOrders: List<TimeClockRepairOrderModel> = emptyList(),
    val team: EligibleTeam? = null,
    val isSelected: Boolean = false,
    val isPaid: Boolean = false,
    val isActive: Boolean = false,
    val isVoided: Boolean = false,
    val voidReason: PunchVoidReasonType? = null,
    val alerts: List<TimecardAlert> = emptyList(),
    val punchInDateTime: String? = null,
    val punchOutDateTime: String? = null,
    val preDefinedPunchType: PreDefinedPunchType? = null,
) {

    companion object {
        /**
         * The name falls back to the punch type's enum name when no allocated setting name exists.
         * Repair orders and team come from the caller rather than from the punch itself.
         */
        fun fromPunch(
            punch: TimecardPunch,
            selectedRepairOrders: List<TimeClockRepairOrderModel>,
            team: EligibleTeam?
        ): PunchTypeItem {
            // Only Repair punches get a predefined type. Repair orders take precedence over teams,
            // so a punch with both yields RepairOrders, and a punch with neither yields null.
            val preDefinedPunchType = if (punch.timecardPunchType == PunchType.Repair) {
                when {
                    punch.repairOrders.isNotEmpty() -> PreDefinedPunchType.RepairOrders
                    punch.teams.isNotEmpty() -> PreDefinedPunchType.Teams
                    else -> null
                }
            } else {
                null
            }

            // isActive is true only for an open punch (no punch-out time) that is not voided, so a
            // voided punch with no punch-out time still counts as inactive.
            return PunchTypeItem(
                punchId = punch.timecardPunchId,
                name = punch.allocatedToSettingName ?: punch.timecardPunchType.name,
                type = punch.timecardPunchType,
                durationInSeconds = punch.durationSeconds,
                breakDurationInSeconds = punch.breakAllowedDurationSeconds,
                selectedRepairOrders = selectedRepairOrders,
                team = team,
                isPaid = punch.paidType == PayStatus.Paid,
                isActive = punch.punchOutDateTime == null && !punch.isVoided,
                isVoided = punch.isVoided,
                voidReason = punch.voidReason,
                alerts = punch.alerts,
                punchInDateTime = punch.punchInDateTime,
                punchOutDateTime = punch.punchOutDateTime,
                preDefinedPunchType = preDefinedPunchType
            )
        }

        fun fromTimecardPunchCategory(
            category: TimecardPunchCategory,
            type: PunchType,
            totalTimeInSeconds: Long = 0
        ): PunchTypeItem {
            val seconds = category.durationSeconds
            // Minutes are appended only for a Break category with a positive duration. For
            // example, a Break named "Rest" becomes "Rest (N min)", where N is
            // TimeClockUtil.minutesFromSeconds(seconds). A null or zero duration, or any other
            // type, keeps the bare category name.
            val durationText = if (type == PunchType.Break && seconds != null && seconds > 0) {
                val minutes = TimeClockUtil.minutesFromSeconds(seconds)
                "${category.categoryName} ($minutes min)"
            } else {
                category.categoryName
            }

            // The raw category duration goes into breakDurationInSeconds whatever the type, while
            // durationInSeconds stays null.
            return PunchTypeItem(
                categoryId = category.categorySettingId,
                name = durationText,
                type = type,
                breakDurationInSeconds = category.durationSeconds,
                isPaid = category.isPaid
            )
        }
    }
}

/*
 * Builds a serializable, display-ready summary of a completed punch-in for a confirmation screen.
 * The companion's create factory takes the server response, the chosen punch type, the optional
 * repair facility and the punch time, and turns them into plain strings. Break punches are handled
 * differently from other punch types.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.punchConfirmation

import com.belremex.cccone.domainObjects.rfcloud.repairFacility.RepairFacility
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchTypeItemUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.xrfmobile.core.date.fromUtc
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
@Serializable
data class PunchInConfirmationModel(
    val id: Long = 0,
    val title: String = "",
    val punchDescription: String = "",
    val punchDateTime: String = "",
    val shopLocation: String = "",
    val isBreak: Boolean = false
) {

    companion object {

        fun create(
            response: PunchInResponse,
            punchTypeItem: PunchTypeItem,
            repairFacility: RepairFacility?,
            punchDateTime: LocalDateTime,
        ): PunchInConfirmationModel {
            // This one flag picks the title, decides whether a shop location is shown, and is
            // stored for the screen.
            val isBreak = punchTypeItem.type == PunchType.Break
            val title = if (isBreak) {
                "BREAK TIME"
            } else {
                "CLOCKED-IN"
            }
            val description = PunchTypeItemUtil.getPunchDescription(punchTypeItem)
            // Breaks never show a location, and a missing facility or a facility without a name
            // gives an empty string.
            val shopLocation = if (isBreak || repairFacility == null) {
                ""
            } else {
                repairFacility.name ?: ""
            }

            // The id comes from the server response, and the punch time passes through fromUtc
            // before it is formatted.
            return PunchInConfirmationModel(
                id = response.timecardPunchId,
                title = title,
                punchDescription = description,
                punchDateTime = TimeClockUtil.formattedPunchConfirmationDateTime(punchDateTime.fromUtc()),
                shopLocation = shopLocation,
                isBreak = isBreak
            )
        }

    }

}

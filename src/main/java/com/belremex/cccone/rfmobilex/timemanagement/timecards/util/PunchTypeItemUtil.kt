/*
 * Builds the short description shown for a punch, either from a punch type item being chosen or
 * from a recorded punch. Both overloads prefer repair orders, then teams, then a name, and they
 * join several entries with a comma and a space.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.util

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunch
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem

/**
 * Text describing what a punch is allocated to.
 */
object PunchTypeItemUtil {

    /**
     * The repair orders' job numbers, else the team name, else the punch type name.
     */
    fun getPunchDescription(punchTypeItem: PunchTypeItem): String {
        val team = punchTypeItem.team
        return when {
            // Example: selected orders with job numbers 101 and 102 give 101, 102; the team is
            // ignored whenever any order is selected.
            punchTypeItem.selectedRepairOrders.isNotEmpty() ->
                punchTypeItem.selectedRepairOrders.joinToString(", ") { it.searchItem.jobNumber }
            team != null -> team.teamName
            else -> punchTypeItem.name
        }
    }

    /**
     * The repair order numbers, else the team names, else the allocated setting or punch type name.
     */
    fun getPunchDescription(punch: TimecardPunch): String {
        return when {
            punch.repairOrders.isNotEmpty() -> punch.repairOrders.joinToString(", ") { it.repairOrderNumber }
            punch.teams.isNotEmpty() -> punch.teams.joinToString(", ") { it.teamName }
            else -> punch.allocatedToSettingName ?: punch.timecardPunchType.name
        }
    }
}

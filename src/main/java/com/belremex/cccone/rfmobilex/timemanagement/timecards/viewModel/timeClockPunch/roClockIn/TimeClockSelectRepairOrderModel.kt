/*
 * Serializable state for choosing repair orders and teams to clock into, alongside two limit
 * constants. Every field has a default, so an empty instance means nothing is loaded, filtered or
 * selected.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.EligibleTeam
import kotlinx.serialization.Serializable

const val MAX_SELECTED_REPAIR_ORDERS = 15
const val MAX_SELECTED_TEAMS = 2

@Serializable
data class TimeClockSelectRepairOrderModel(
    val repairOrders: List<TimeClockRepairOrderModel> = emptyList(),
    val teams: List<EligibleTeam> = emptyList(),
    val isRepairOrderEligible: Boolean = false,
    val multipleRoAndTeamClockingEnabled: Boolean = false,
    val searchTerm: String = "",
    val clockInButtonTitle: String = "CLOCK INTO 0 ROS",
    val isButtonEnabled: Boolean = false,
    val filteredRepairOrderIds: List<Long>? = null,
    val activeFilter: RepairOrderFilterModel? = null,
    val lastPunchRepairOrderIds: List<Long> = emptyList(),
    val availableFilters: List<RepairOrderFilterModel> = emptyList()
)

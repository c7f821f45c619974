/*
 * Holds the screen state for choosing labor types before clocking in on repair orders, and can be
 * serialized with kotlinx.serialization. The create factory sets both button flags from the repair
 * orders and leaves isNew at its default of true.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderModel
import kotlinx.serialization.Serializable

@Serializable
data class TimeClockSelectLaborTypeModel(
    val repairOrders: List<TimeClockRepairOrderModel> = listOf(),
    val fullRepairOrderList: List<TimeClockRepairOrderModel> = listOf(),
    val clockInButtonTitle: String = "START RO CLOCK",
    val isClockInButtonEnabled: Boolean = true,
    val addTeamButtonTitle: String = "ADD TEAM",
    val isAddTeamButtonEnabled: Boolean = true,
    val isNew: Boolean = true
) {
    companion object {
        /**
         * Both buttons are enabled only when every order in repairOrders has a non-null
         * selectedLaborAccount; for example, with three orders where the second has none, both are
         * false. An empty list leaves both enabled.
         */
        fun create(
            repairOrders: List<TimeClockRepairOrderModel>,
            fullRepairOrderList: List<TimeClockRepairOrderModel>
        ): TimeClockSelectLaborTypeModel {
            var isClockInButtonEnabled = true
            for (repairOrder in repairOrders) {
                if (repairOrder.selectedLaborAccount == null) {
                    isClockInButtonEnabled = false
                    break
                }
            }
            return TimeClockSelectLaborTypeModel(
                repairOrders = repairOrders,
                fullRepairOrderList = fullRepairOrderList,
                clockInButtonTitle = "START RO CLOCK",
                isClockInButtonEnabled = isClockInButtonEnabled,
                addTeamButtonTitle = "ADD TEAM",
                isAddTeamButtonEnabled = isClockInButtonEnabled
            )
        }
    }

    /**
     * As a getter with no backing field, this is not serialized; two orders give "2 ROs to
     * clock-in".
     */
    val title: String
        get() = "${repairOrders.size} ROs to clock-in"
}

/*
 * Serializable filter that passes "assignedToMe" to RepairOrderFilterModel and overrides name with
 * fixed text.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import kotlinx.serialization.Serializable

@Serializable
internal class AssignedToMeFilterModel : RepairOrderFilterModel("assignedToMe") {
    override val name: String = "Assigned to me"
}

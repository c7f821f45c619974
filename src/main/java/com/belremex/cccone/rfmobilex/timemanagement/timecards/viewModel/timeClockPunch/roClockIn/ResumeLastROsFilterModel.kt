/*
 * A fixed filter option; all instances share one id and name, and compare by identity.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import kotlinx.serialization.Serializable

@Serializable
class ResumeLastROsFilterModel : RepairOrderFilterModel("resumeLastROs") {
    override val name: String = "Last ROs"
}

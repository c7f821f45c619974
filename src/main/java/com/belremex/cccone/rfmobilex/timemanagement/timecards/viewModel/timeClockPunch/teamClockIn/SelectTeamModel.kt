/*
 * Serializable state for the team clock-in picker, holding the team list, the chosen team and the
 * button's label and enabled flag.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.teamClockIn

import kotlinx.serialization.Serializable

@Serializable
data class SelectTeamModel(
    val teams: List<SelectTeamItemModel> = emptyList(),
    val selectedTeam: SelectTeamItemModel? = null,
    val buttonTitle: String = "CLOCK INTO RO & TEAM",
    val isButtonEnabled : Boolean = false,
    val multipleRoAndTeamClockingEnabled : Boolean = false
) {
    // Computed getters keep these constants out of the serialized form
    val title: String
        get() = "Select team to clock-in"
    /**
     * A fixed identifier, the same for every instance whatever its data.
     */
    val id: String
        get() = "SelectTeam"
}

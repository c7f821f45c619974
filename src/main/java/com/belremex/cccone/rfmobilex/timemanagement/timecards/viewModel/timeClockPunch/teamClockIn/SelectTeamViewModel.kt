/*
 * Keeps the team-picking screen's state in a state flow, marks one team as selected at a time, and
 * writes the chosen team into the shared TimeClockPunch. updateSelectedTeam has to run before
 * updatePunch, because updatePunch does nothing while selectedTeam is null.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.teamClockIn

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.EligibleTeam
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.TimeClockPunch
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.get

class SelectTeamViewModel(
    initialState: SelectTeamModel,
) : CCCSharedViewModelBase() {

    private val _model = MutableStateFlow(initialState)

    val model: StateFlow<SelectTeamModel> = _model.asStateFlow()

    val id = initialState.id

    fun updateSelectedTeam(team: SelectTeamItemModel) {
        // update the selected team and create a new list of teams
        val newTeams = _model.value.teams.map {
            // Only an item whose id matches the passed team is marked, so an unknown id clears
            // every selection and disables the button. If ids repeat, several items are marked and
            // firstOrNull picks the first.
            it.copy(isSelected = it.id == team.id)
        }

        val selectedTeam = newTeams.firstOrNull { it.isSelected }

        _model.value = _model.value.copy(
            teams = newTeams,
            selectedTeam = selectedTeam,
            isButtonEnabled = selectedTeam != null
        )
    }

    fun updatePunch() {
        model.value.selectedTeam?.let {
            val punch = get<TimeClockPunch>()

            // The cast needs the punch's current model to be a PunchTypeItem, or it throws.
            val punchType = punch.model.value as PunchTypeItem

            // update the eligible team
            punch.updatePunchType(
                punchType.copy(
                    team = EligibleTeam(
                        teamId = it.id,
                        teamName = it.name
                    )
                )
            )
        }
    }

    companion object {
        fun buildButtonTitle(repairOrderCount: Int): String {
            // For example, 3 gives "CLOCK INTO 3 ROS & TEAM", while 1 or 0 gives the singular
            // title.
            return if (repairOrderCount > 1) {
                "CLOCK INTO $repairOrderCount ROS & TEAM"
            } else {
                "CLOCK INTO RO & TEAM"
            }
        }
    }
}

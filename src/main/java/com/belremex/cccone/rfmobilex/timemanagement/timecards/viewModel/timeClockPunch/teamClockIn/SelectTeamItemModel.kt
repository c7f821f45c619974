/*
 * Serializable row for one team choice, built from an EligibleTeam by copying its id and name.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.teamClockIn

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.EligibleTeam
import kotlinx.serialization.Serializable

@Serializable
data class SelectTeamItemModel(
    val id: Int,
    val name: String,
    val isSelected: Boolean = false
) {
    companion object {
        /**
         * Items built here always start unselected, as isSelected keeps its false default.
         */
        fun fromEligibleTeam(team: EligibleTeam): SelectTeamItemModel {
            return SelectTeamItemModel(
                id = team.teamId,
                name = team.teamName
            )
        }
    }
}

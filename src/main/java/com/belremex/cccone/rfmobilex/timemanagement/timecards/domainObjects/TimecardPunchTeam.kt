/*
 * Serializable team value for a timecard punch; either field may be omitted and then defaults to
 * null.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class TimecardPunchTeam(val teamId: Int? = null, val teamName: String? = null) {
    companion object {
        /**
         * Copies teamId and teamName straight from the response team.
         */
        fun fromResponseTeam(responseTeam: TimecardResponseTeam): TimecardPunchTeam {
            return TimecardPunchTeam(teamId = responseTeam.teamId, teamName = responseTeam.teamName)
        }
    }
}

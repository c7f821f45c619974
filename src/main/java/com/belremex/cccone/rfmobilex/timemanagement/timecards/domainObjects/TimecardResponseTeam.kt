package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * The team/department that this punch was logged under
 */
@Serializable
data class TimecardResponseTeam(
    val teamId: Int,
    val teamName: String
)

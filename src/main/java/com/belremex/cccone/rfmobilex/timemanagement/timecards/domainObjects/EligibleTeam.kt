/*
 * Serializable team record pairing a numeric id with its display name.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class EligibleTeam(
    val teamId: Int,
    val teamName: String
)

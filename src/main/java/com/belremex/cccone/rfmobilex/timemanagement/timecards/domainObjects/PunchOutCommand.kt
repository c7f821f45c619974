/*
 * Holds the values for a punch-out command.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Only punchOutDateTime is required; omitted fields default to null.
 */
@Serializable
data class PunchOutCommand(
    val punchOutDateTime: String,
    val timecardPunchSourceId: PunchSource? = null,
    val notes: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)

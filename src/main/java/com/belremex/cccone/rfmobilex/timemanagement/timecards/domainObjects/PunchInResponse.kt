package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Describes a result from creating a punch in.
 *
 * @param timecardPunchId  Id of the punch that was created.
 * @param timecardId  Id of the timecard that the punch was added to.
 */
@Serializable
data class PunchInResponse(
    val timecardPunchId: Long,
    val timecardId: Long,
)

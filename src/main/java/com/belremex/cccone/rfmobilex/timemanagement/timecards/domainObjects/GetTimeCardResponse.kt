/*
 * Wraps an optional timecard response and a past-timecard active punch flag; both fall back to
 * null and false when absent from input.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class GetTimeCardResponse(
        val response: TimecardResponse? = null,
        val hasPastTimeCardActivePunch: Boolean = false
)

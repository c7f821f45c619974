/*
 * Serializable response with an optional submission flag and a Refurb list; absent keys decode to
 * null and empty, but explicit null list stays null.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle.Refurb
import kotlinx.serialization.Serializable

@Serializable
data class GetRefurbsResponse(
    val refurbSubmissionStatus: Boolean? = null,
    val refurbList: List<Refurb>? = emptyList()
)

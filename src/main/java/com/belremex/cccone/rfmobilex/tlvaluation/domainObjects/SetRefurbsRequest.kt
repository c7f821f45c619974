/*
 * Serializable request pairing a required refurb list with an optional submission status that
 * decodes to null when absent.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle.Refurb
import kotlinx.serialization.Serializable

@Serializable
data class SetRefurbsRequest(
    val refurbSubmissionStatus: Boolean? = null,
    val refurbList: List<Refurb>
)

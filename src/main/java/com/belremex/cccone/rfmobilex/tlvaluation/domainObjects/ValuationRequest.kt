/*
 * Holds a vehicle valuation request together with its optional response, total-loss status and
 * submitted or supplemental adjustment amounts, as one serializable value.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

/**
 * When decoding, any of the nullable properties missing from the input takes its null default, so
 * only vehicleValuationRequest has to be present.
 */
@Serializable
data class ValuationRequest(
    val vehicleValuationRequest: VehicleValuationRequest,
    val vehicleValuationResponse: VehicleValuationResponse? = null,
    val totalLossStatus: TotalLossStatus? = null,
    val submittedTaxableAdjustmentAmount: Double? = null,
    val submittedNonTaxableAdjustmentAmount: Double? = null,
    val supplementalPreTaxAdjustment: Double? = null,
    val supplementalPostTaxAdjustment: Double? = null
    )

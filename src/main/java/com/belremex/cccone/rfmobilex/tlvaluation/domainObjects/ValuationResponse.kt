package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so kotlinx.serialization can decode a payload
 * that omits any key. Absent amounts then read as null, not 0.0.
 */
@Serializable
data class ValuationResponse(
    /** The vehicle valuation request. */
    val vehicleValuationRequest: VehicleValuationRequest? = null,

    /** The vehicle valuation response. */
    val vehicleValuationResponse: VehicleValuationResponse? = null,

    /** Total loss status. */
    val totalLossStatus: TotalLossStatus? = null,

    /** Submitted taxable adjustment amount. */
    val submittedTaxableAdjustmentAmount: Double? = null,

    /** Submitted non taxable adjustment amount. */
    val submittedNonTaxableAdjustmentAmount: Double? = null,

    /** Pre tax supplemental adjustment. */
    val supplementalPreTaxAdjustment: Double? = null,

    /** Post tax supplemental adjustment. */
    val supplementalPostTaxAdjustment: Double? = null,

    /** Sales tax. */
    val salesTax: Double? = null)

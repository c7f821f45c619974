package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

/**
 * Asks for the condition categories and ratings that apply to a vehicle's valuation.
 */
@Serializable
data class SearchConditionsDetailRequest(
    val stateCode: String,
    val userId: String,
    val vehicleId: String? = null,
    val lossDate: String,
    val typeOfLoss: String? = null,
    val year: Int
)

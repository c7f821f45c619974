/*
 * Serializable pairing of a TotalLossUserProfile with optional SearchConditionsDetailResponse
 * settings, which default to null when omitted.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class ValuationOfficeConfig(
    val tlUserProfile: TotalLossUserProfile,
    val conditionSettings: SearchConditionsDetailResponse? = null
)

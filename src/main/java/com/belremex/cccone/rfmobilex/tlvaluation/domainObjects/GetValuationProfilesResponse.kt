/*
 * Serializable response holding total-loss ID entries, a required company code and optional
 * repair-facility and claim details.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import kotlinx.serialization.Serializable

/**
 * When decoding, only companyCode must be present; missing totalLossIds become an empty list and
 * other missing fields become null.
 */
@Serializable
data class GetValuationProfilesResponse(

    val totalLossIds: List<TotalLossIdResponse> = emptyList(),

    val companyCode: String,

    val repairFacilityZip: String? = null,

    val repairFacilityStateCode: String? = null,

    val claimType: String? = null
)

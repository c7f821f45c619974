/*
 * Serializable payload asking for a model access token for one repair facility.
 */
package com.belremex.cccone.xrfmobile.services.keyVault

import kotlinx.serialization.Serializable

@Suppress("CanBeParameter")
@Serializable
data class GetModelAccessTokenRequest(
    val repairFacilityId: Int,
    val aiModelType: FusionAIModelType
)

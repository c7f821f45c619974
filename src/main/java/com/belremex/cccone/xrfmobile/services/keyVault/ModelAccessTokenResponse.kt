/*
 * Serializable reply holding the access token returned for an AI model.
 */
package com.belremex.cccone.xrfmobile.services.keyVault

import kotlinx.serialization.Serializable

@Serializable
data class ModelAccessTokenResponse(
    val modelAccessToken: String
)

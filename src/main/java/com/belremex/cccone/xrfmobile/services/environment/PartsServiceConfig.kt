/*
 * Holds one base URL string; decoding fails when baseUrl is absent, having no default.
 */
package com.belremex.cccone.xrfmobile.services.environment

import kotlinx.serialization.Serializable

@Serializable
data class PartsServiceConfig(
    val baseUrl: String
)

/*
 * Carries a single key string, serialized through the kotlinx.serialization plugin.
 */
package com.belremex.cccone.xrfmobile.services.environment

import kotlinx.serialization.Serializable

@Serializable
data class PendoConfig(
    val key: String
)

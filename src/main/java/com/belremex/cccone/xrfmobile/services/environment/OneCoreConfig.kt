/*
 * Holds one base URL string, with a serializer generated by kotlinx.serialization.
 */
package com.belremex.cccone.xrfmobile.services.environment

import kotlinx.serialization.Serializable

@Serializable
data class OneCoreConfig(
    val baseUrl: String
)

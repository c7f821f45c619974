/*
 * Pairs a base URL with a hashkey; both are required when decoding, lacking defaults.
 */
package com.belremex.cccone.xrfmobile.services.environment

import kotlinx.serialization.Serializable

@Serializable
data class RepairMethodsConfig(val baseUrl: String, val hashkey: String)

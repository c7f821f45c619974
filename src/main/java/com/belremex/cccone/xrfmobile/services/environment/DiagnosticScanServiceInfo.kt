/*
 * Holds the diagnostic scan service base URL, readable through kotlinx serialization.
 */
package com.belremex.cccone.xrfmobile.services.environment

import kotlinx.serialization.Serializable

@Serializable
data class DiagnosticScanServiceInfo(
    val baseUrl: String
)

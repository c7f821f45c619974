/*
 * Holds the base URL used for the diagnostic scan service.
 */
package com.belremex.cccone.services.diagnostics

data class DiagnosticScanServiceInfo(
    val baseUrl: String
)

package com.belremex.cccone.services.diagnostics

/**
 * Headers used to establish a connection through the diagnostics service.
 * [shopId] Id associated with shop
 * [providerId] Id associated to provider
 */
data class DiagnosticLiveScanHeaders(
    val wsid: String,
    val appId: String,
    val userId: String,
    val shopId: Int,
    val providerId: Int,
    val providerCd: String,
    val shopLicenseKey: String,
    val source: String
)

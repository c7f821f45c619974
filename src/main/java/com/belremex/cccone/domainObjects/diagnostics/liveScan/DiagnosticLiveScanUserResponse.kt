/*
 * Carries a user's answer to a live-scan step; method and userAction are required and every other
 * field is optional.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

data class DiagnosticLiveScanUserResponse(
    val method: String,
    val userAction: String,
    val userInputs: Array<String>? = null,
    val params: String? = null,
    val trackingKey: String? = null,
    val deviceId: String? = null,
    val scanRequestId: String? = null
)

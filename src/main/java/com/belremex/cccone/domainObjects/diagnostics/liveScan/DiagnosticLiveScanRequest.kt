/*
 * Carries the inputs for starting a live diagnostic scan; only deviceId, scanType and requestType
 * must be supplied, and every other field defaults to null.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

data class DiagnosticLiveScanRequest(
    val vin: String? = null,
    val insuranceCompanyCd: String? = null,
    val roNumber: String? = null,
    val deviceId: String,
    val scanType: DiagnosticLiveScanType,
    val scanPhase: DiagnosticLiveScanPhase? = null,
    val contactNo: String? = null,
    val requestType: DiagnosticLiveScanRequestType,
    val comments: String? = null,
    val scriptNumber: String? = null,
    val rootScanRequestId: String? = null
)

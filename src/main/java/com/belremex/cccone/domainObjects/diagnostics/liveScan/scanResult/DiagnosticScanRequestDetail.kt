/*
 * Nullable text fields recording how a scan was requested and by whom.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan.scanResult

data class DiagnosticScanRequestDetail(
    val scanPhase: String?,
    val scanType: String?,
    val scanParty: String?,
    val requestedBy: String?,
    val requestorComments: String?
)

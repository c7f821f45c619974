/*
 * Pairs a numeric scanRequestId with that scan's current progress status.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

data class DiagnosticScanProgressStatusResponse(
    var scanRequestId: Int,
    var status: DiagnosticScanProgressStatusType
) {}

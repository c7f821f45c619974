/*
 * Pairs one scan type and request type with the set of scan fields that combination uses.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

data class DiagnosticLiveScanProviderConfig(
        val scanType: DiagnosticLiveScanType,
        val requestType: DiagnosticLiveScanRequestType,
        val scanFields: DiagnosticLiveScanProviderScanFields
)

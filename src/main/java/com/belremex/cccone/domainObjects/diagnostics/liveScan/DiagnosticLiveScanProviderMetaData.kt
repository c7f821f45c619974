/*
 * Describes a provider by name, the scan and request types it offers, and its configurations for
 * each combination in data.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

data class DiagnosticLiveScanProviderMetaData(
        val providerName: String,
        val scanTypes: List<DiagnosticLiveScanType>,
        val requestTypes: List<DiagnosticLiveScanRequestType>,
        val data: List<DiagnosticLiveScanProviderConfig>
) {

    /**
     * Indicates whether the provider supports the given scan type
     */
    fun supportsScanType(scanType: DiagnosticLiveScanType) : Boolean {
        // Compares by value string and returns true only when exactly one entry matches, so both a
        // missing type and a type listed twice give false.
        return scanTypes.count { it.value == scanType.value } == 1
    }
}

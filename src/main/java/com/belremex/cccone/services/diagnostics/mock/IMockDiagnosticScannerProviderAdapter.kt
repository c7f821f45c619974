/*
 * Contract for a source of scan providers, returned as one list.
 */
package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider

interface IMockDiagnosticScannerProviderAdapter {
    fun getScanProviders(): List<DiagnosticScanProvider>;
}

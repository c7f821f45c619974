package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider

/**
 * An implementation of an IMockDiagnosticScannerProviderAdapter that returns a list of a single scannable provider.
 * @constructor Create new [MockSingleScannerProviderAdapter]
 */
class MockSingleScannerProviderAdapter(private val preferredProvider: DiagnosticScanProvider? = null) : IMockDiagnosticScannerProviderAdapter {
    /**
     * A non-null preferredProvider is returned alone; when it is null, the list falls back to a
     * single "OEM" provider. The result always holds exactly one element.
     */
    override fun getScanProviders(): List<DiagnosticScanProvider> = preferredProvider?.let { listOf(it) } ?: listOf(
        DiagnosticScanProvider(providerCode = "OEM"),
    )
}

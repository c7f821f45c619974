package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider

/**
 * An implementation of an IMockDiagnosticScannerProviderAdapter that returns a list of large scannable providers.
 * @constructor Create new [MockLargeScannerProviderAdapter]
 */
class MockLargeScannerProviderAdapter : IMockDiagnosticScannerProviderAdapter {
    /**
     * Ten providers, each with a distinct protocolIdentifier. "OEM" comes first, matching the
     * single-provider fallback, so code that takes the first entry sees the same provider from
     * either adapter.
     */
    override fun getScanProviders(): List<DiagnosticScanProvider> = listOf(
        DiagnosticScanProvider(protocolIdentifier = "OEM"),
        DiagnosticScanProvider(protocolIdentifier = "Omega"),
        DiagnosticScanProvider(protocolIdentifier = "Theta"),
        DiagnosticScanProvider(protocolIdentifier = "Innova"),
        DiagnosticScanProvider(protocolIdentifier = "Bosch"),
        DiagnosticScanProvider(protocolIdentifier = "FIXD"),
        DiagnosticScanProvider(protocolIdentifier = "Autel"),
        DiagnosticScanProvider(protocolIdentifier = "Ancel"),
        DiagnosticScanProvider(protocolIdentifier = "Anself"),
        DiagnosticScanProvider(protocolIdentifier = "BlueDriver")
    )
}

/*
 * Supplies ten fixed scan provider codes, with "OEM" first.
 */
package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider

/**
 * An implementation of an IMockDiagnosticScannerProviderAdapter that returns a list of large scannable providers.
 * @constructor Create new [MockLargeScannerProviderAdapter]
 */
class MockLargeScannerProviderAdapter : IMockDiagnosticScannerProviderAdapter {
    /**
     * Only "OEM" gets special functions and the OE request type from getScanProviderMetaDataAsync,
     * and it triggers the injected scan error on devices other than "1". The other nine codes all
     * get the default metadata.
     */
    override fun getScanProviders(): List<DiagnosticScanProvider> = listOf(
        DiagnosticScanProvider(providerCode = "OEM"),
        DiagnosticScanProvider(providerCode = "Omega"),
        DiagnosticScanProvider(providerCode = "Theta"),
        DiagnosticScanProvider(providerCode = "Innova"),
        DiagnosticScanProvider(providerCode = "Bosch"),
        DiagnosticScanProvider(providerCode = "FIXD"),
        DiagnosticScanProvider(providerCode = "Autel"),
        DiagnosticScanProvider(providerCode = "Ancel"),
        DiagnosticScanProvider(providerCode = "Anself"),
        DiagnosticScanProvider(providerCode = "BlueDriver")
    )
}

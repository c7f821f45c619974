/*
 * Supplies a fixed list of three provider codes; OEM and Omega match the codes the device adapter
 * factory switches on.
 */
package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider

class MockDefaultScannerProviderAdapter : IMockDiagnosticScannerProviderAdapter {
    override fun getScanProviders(): List<DiagnosticScanProvider> {
        return listOf(
                DiagnosticScanProvider("OEM"),
                DiagnosticScanProvider("Omega"),
                DiagnosticScanProvider("Theta")
        )
    }
}

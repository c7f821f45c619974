/*
 * Chooses a device adapter from a provider code, falling back to the default device list.
 */
package com.belremex.cccone.services.diagnostics.mock

class MockDiagnosticScannerDeviceAdapter {
    companion object Factory {        
        fun createScanDevicesAdapter(scanProviderCode: String): IMockDiagnosticScannerDeviceAdapter {
            // Matching is exact and case-sensitive, so "omega", "Theta" or an empty code all get
            // the default adapter.
            return when (scanProviderCode) {
                "OEM" -> MockDefaultScannerAdapter()
                "Omega" -> MockLargeScannerAdapter()
                else -> MockDefaultScannerAdapter()
            }
        }
    }
}

/*
 * Chooses a provider adapter from a repair facility id, giving either a single fixed provider, the
 * large set or the default three-provider list.
 */
package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider

class MockDiagnosticScannerProviderAdapter {
    companion object Factory {        
        fun createScanProviderAdapter(repairFacilityId: Int): IMockDiagnosticScannerProviderAdapter {
            // Facility 4775 sees only Theta, while 5131 and any unlisted id, such as 0, resolve to
            // the default adapter.
            val adapter = when (repairFacilityId) {
                4775 -> MockSingleScannerProviderAdapter(DiagnosticScanProvider("Theta"))
                4871 -> MockLargeScannerProviderAdapter()
                5131 -> MockDefaultScannerProviderAdapter()
                else -> MockDefaultScannerProviderAdapter()
            }
            return adapter
        }
    }
}

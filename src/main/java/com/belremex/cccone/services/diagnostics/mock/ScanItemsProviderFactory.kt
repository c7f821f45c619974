package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.services.diagnostics.mock.scanitems.MockDiagnosticsScanItemsProvider

/**
 * Factory function for creating an instance of [MockDiagnosticsScanItemsProvider].
 */
internal val ScanItemsProviderFactory = ::MockDiagnosticsScanItemsProvider

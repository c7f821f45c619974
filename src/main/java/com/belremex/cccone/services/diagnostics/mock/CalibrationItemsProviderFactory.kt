package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.services.diagnostics.mock.scanitems.MockDiagnosticsCalibrationItemsProvider

/**
 * Factory function for creating an instance of [MockDiagnosticsCalibrationItemsProvider].
 */
internal val CalibrationItemsProviderFactory = ::MockDiagnosticsCalibrationItemsProvider

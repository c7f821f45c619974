/*
 * Lists eighteen fixed special-function updates: sixteen messages, then a 100% "SpecialFunction
 * Complete" progress update, then a ScanResult update. Their scanId values run from 1 to 18 in
 * order. Many descriptions repeat word for word, so only scanId tells these updates apart.
 */
package com.belremex.cccone.services.diagnostics.mock.scanitems

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType

/**
 * Provides an implementation of a <see cref="IDiagnosticsScanItemsProvider"/> that retrieves a list of mocking items associated with a calibration scan.
 */
class MockDiagnosticsCalibrationItemsProvider : IDiagnosticsScanItemsProvider {
    /**
     * Each scanId must stay unique. When a list like this feeds a SpecialFunction scan, the live
     * scan service skips already-sent updates by scanId, so a duplicate id would make a resumed
     * scan drop an unsent update. Matching by description would treat ids 4 to 16, which share one
     * text, as a single update. The list is a var, so it can be replaced as a whole.
     */
    override var items: List<DiagnosticLiveScanUpdate> = listOf(
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Vehicle Interface Connected starting procedure", scanId = 1),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Proin enim oroem, ipe.", scanId = 2),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Proin enim oroem, ipe.", scanId = 3),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 4),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 5),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 6),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 7),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 8),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 9),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 10),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 11),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 12),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 13),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 14),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 15),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.Message, description = "Lorem ipsum dolor sit amet, consec.", scanId = 16),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.ProgressUpdate, description = "SpecialFunction Complete", percentageCompleted = 100, scanId = 17),
        DiagnosticLiveScanUpdate(type = DiagnosticLiveScanUpdateType.ScanResult, description = "Scan result received", scanId = 18)
    )
}

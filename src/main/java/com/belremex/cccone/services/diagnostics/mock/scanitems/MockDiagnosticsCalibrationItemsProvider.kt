package com.belremex.cccone.services.diagnostics.mock.scanitems

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType

/**
 * Provides an implementation of a <see cref="IDiagnosticsScanItemsProvider"/> that retrieves a list of mocking items associated with a calibration scan.
 */
class MockDiagnosticsCalibrationItemsProvider : IDiagnosticsScanItemsProvider {
    /**
     * Eighteen updates with orderNumber 1 to 18, with no gaps or repeats. Entries 1 to 16 are
     * Message updates, 17 is the only ProgressUpdate and carries progress 100, and 18 is the only
     * ScanResult, so the result comes last, after progress is full. Since items is a var, a caller
     * can swap in another list; replacing it does not change the default for new instances.
     */
    override var items: List<DiagnosticLiveScanUpdate> = listOf(
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Vehicle Interface Connected starting procedure", orderNumber = 1),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Proin enim oroem, ipe.", orderNumber = 2),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Proin enim oroem, ipe.", orderNumber = 3),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 4),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 5),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 6),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 7),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 8),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 9),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 10),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 11),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 12),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 13),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 14),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 15),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.Message, message = "Lorem ipsum dolor sit amet, consec.", orderNumber = 16),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.ProgressUpdate, message = "SpecialFunction Complete", progress = 100, orderNumber = 17),
        DiagnosticLiveScanUpdate(updateType = DiagnosticLiveScanUpdateType.ScanResult, message = "Scan result received", orderNumber = 18)
    )
}

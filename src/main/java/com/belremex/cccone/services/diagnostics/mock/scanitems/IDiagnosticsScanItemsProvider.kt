package com.belremex.cccone.services.diagnostics.mock.scanitems

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate

/**
 * Supplies a scan's updates in the order they are to be played back.
 */
interface IDiagnosticsScanItemsProvider {
    /**
     * The list of items that comprise a scan result.
     */
    var items: List<DiagnosticLiveScanUpdate>
}

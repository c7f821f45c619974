/*
 * Checks whether a live scan update has the requested type. A null update always yields false.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType

/**
 * Compares the desired scan update type.
 */
internal suspend fun matchesScanUpdateType(
    update: DiagnosticLiveScanUpdate?,
    scanUpdateType: DiagnosticLiveScanUpdateType,
): Boolean {
    // The safe call turns a null update into null, which never equals the non-null requested type.
    return update?.type == scanUpdateType
}

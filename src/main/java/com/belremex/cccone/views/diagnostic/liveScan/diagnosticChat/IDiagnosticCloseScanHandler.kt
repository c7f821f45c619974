/*
 * Single-call contract a live scan host implements so other code can end the scan.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

/**
 * Closes the live scan, asking the user first when shouldPrompt is true.
 */
interface IDiagnosticCloseScanHandler {
    fun closeLiveScan(shouldPrompt: Boolean)
}

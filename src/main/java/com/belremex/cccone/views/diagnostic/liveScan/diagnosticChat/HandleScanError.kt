/*
 * Routes a DiagnosticLiveScanError to the same errorHandler.handleError call that download
 * failures use.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanError

internal suspend fun ChatBotScanner.handleScanError(error: DiagnosticLiveScanError) {
    errorHandler.handleError(error)
}

/*
 * Sets shouldShowPrompt, then passes a no-select prompt item to the prompter and returns the
 * String it produces.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanItem
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanNoSelectPrompt
import com.belremex.cccone.services.diagnostics.ScanResultItemState

internal suspend fun ChatBotScanner.handleNoSelectScanItemReceived(
    item: DiagnosticLiveScanItem,
    scanState: ScanResultItemState,
): String {
    // Set before the suspending prompter call, so the flag is already true while that call is
    // suspended.
    shouldShowPrompt = true

    // The cast throws ClassCastException if item is not a DiagnosticLiveScanNoSelectPrompt.
    return prompter.onNoSelectPromptScanItemReceived(
        item as DiagnosticLiveScanNoSelectPrompt,
        scanState,
    )
}

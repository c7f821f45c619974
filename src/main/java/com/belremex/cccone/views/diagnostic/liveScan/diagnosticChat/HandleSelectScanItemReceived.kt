/*
 * Sets shouldShowPrompt before handing a select-prompt item to the prompter, and returns the
 * ActionValuePair the prompter yields.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanItem
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanSelectPrompt
import com.belremex.cccone.services.diagnostics.ScanResultItemState

internal suspend fun ChatBotScanner.handleSelectScanItemReceived(
    item: DiagnosticLiveScanItem,
    scanState: ScanResultItemState,
): ActionValuePair {
    shouldShowPrompt = true

    // The cast throws ClassCastException unless item is a DiagnosticLiveScanSelectPrompt.
    return prompter.onSelectPromptScanItemReceived(
        item as DiagnosticLiveScanSelectPrompt,
        scanState,
    )
}

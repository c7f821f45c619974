/*
 * Marks that a prompt should be shown, then hands an input-prompt scan item to the prompter and
 * returns the ActionValuePair it produces.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanInputPrompt
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanItem
import com.belremex.cccone.services.diagnostics.ScanResultItemState

internal suspend fun ChatBotScanner.handleInputScanItemReceived(
    item: DiagnosticLiveScanItem,
    scanState: ScanResultItemState,
): ActionValuePair {
    // Set before the suspending prompter call, so the flag is already true while that call is
    // suspended.
    shouldShowPrompt = true

    // The cast throws ClassCastException if item is not a DiagnosticLiveScanInputPrompt.
    return prompter.onInputPromptScanItemReceived(
        item as DiagnosticLiveScanInputPrompt,
        scanState,
    )
}

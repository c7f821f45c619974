/*
 * Passes an action-required scan item to the prompter; unlike the select, input and no-select
 * handlers, it leaves shouldShowPrompt unchanged and returns nothing.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanActionRequiredPrompt
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanItem
import com.belremex.cccone.services.diagnostics.ScanResultItemState

internal suspend fun ChatBotScanner.handleActionRequiredScanItem(
    item: DiagnosticLiveScanItem,
    scanState: ScanResultItemState,
) {
    // The cast throws ClassCastException for any other item type.
    prompter.onActionRequiredScanItemReceived(
        item as DiagnosticLiveScanActionRequiredPrompt,
        scanState,
    )
}

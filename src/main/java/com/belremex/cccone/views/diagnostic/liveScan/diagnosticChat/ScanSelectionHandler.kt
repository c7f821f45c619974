/*
 * Handles the user's choice from a scan selection list. Only Int option values act, and other
 * values are ignored. The work runs in a coroutine launched on chatBot. Choosing 1 echoes the
 * option text, resets the scan state to NotSet and the type to Scan, clears the stored scan data,
 * ends the current session and starts a new chat, then resumes the continuation with 1. Any other
 * Int sets the user-exit flag and resumes with that same value.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.services.diagnostics.ScanResultItemState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * Resumes the waiting continuation with the picked option.
 */
internal class ScanSelectionHandler(
    private val scanner: ChatBotScanner,
    private val cont: CancellableContinuation<Int>,
) : (SelectionOptionModel) -> Unit {
    override fun invoke(model: SelectionOptionModel) {
        when (val value = model.value) {
            is Int -> {
                val scanSelection = value
                scanner.chatBot.launch {
                    if (scanSelection == 1) {
                        scanner.analyticsService.trackEvent("Diagnostic LiveScan", "diagnosticscan_launch",
                            "after_clear")

                        // Resume Diagnostic Live Scan step
                        scanner.messenger.sendUserMessage(model.text)
                        scanner.chatBot.updateScanState(ScanResultItemState.NotSet)
                        scanner.chatBot.updateStateScanType(DiagnosticLiveScanType.Scan)
                        scanner.diagnosticLiveScanService.state.scanData = null
                        // The old session ends before startChat opens a new one. The user must be
                        // set here, or the !! throws before the continuation is resumed.
                        scanner.chatBot.endScanSession()
                        scanner.chatBot.startChat(scanner.user!!)
                        cont.resume(scanSelection)
                    } else {
                        scanner.analyticsService.trackEvent("Diagnostic LiveScan", "no_scan_after_clear", null)

                        // Exit Diagnostic Live Scan Step
                        scanner.chatBot.updateUserExitFlow(true)
                        cont.resume(scanSelection)
                    }
                }
            }
        }
    }
}

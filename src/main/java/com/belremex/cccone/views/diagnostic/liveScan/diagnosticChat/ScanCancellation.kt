/*
 * Handles a cancelled scan in two phases on the IO dispatcher. The first phase cancels the chat
 * bot's scan state and posts a cancellation message. The second phase records the cancellation in
 * analytics, then either retries or cancels after a stored scan error, or pushes the cancelled
 * scan state. A failure in either phase goes to handleCancelError on the Main dispatcher and ends
 * the call, so an error in the first phase skips the analytics and follow-up steps.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.ScanResultItemState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatBotScanner.onScanCancelled(message: String, scanType: DiagnosticLiveScanType) = withContext(Dispatchers.IO) {
    try {
        chatBot.cancelScanState()
        // The stage check makes the message post once: a repeated call already sees Cancelled and
        // sends nothing.
        if (chatState.stage != ChatStage.Cancelled) {
            chatState.stage = ChatStage.Cancelled
            messenger.sendMessage(
                DiagnosticScanResultItemChatMessage(
                    message,
                    DiagnosticLiveScanUpdateType.Message,
                    botUser,
                    chatState.stage,
                    chatState.scanState,
                    ConnectionState.Connected))
        }
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) { handleCancelError(e) }
        return@withContext
    }

    try {
        // Tag Scan Cancellation on analytics
        analyticsService.trackEvent(
            "Diagnostic LiveScan",
            toEventScanCancelledString(scanType),
            toEventScanCancelledWithErrorLabel(chatBot.hasLastScanError()))

        // The stored error is cleared before retryOrCancelStep so it is not seen again. Without an
        // error, the state flow is updated only when the scan state is ScanCancelled.
        if (chatBot.hasLastScanError()) {
            chatBot.updateLastScanError(null)
            chatBot.retryOrCancelStep()
        } else if (chatState.scanState == ScanResultItemState.ScanCancelled) {
            chatBot.updateScanStateFlow(chatState.scanState)
        }
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) { handleCancelError(e) }
        return@withContext
    }
}

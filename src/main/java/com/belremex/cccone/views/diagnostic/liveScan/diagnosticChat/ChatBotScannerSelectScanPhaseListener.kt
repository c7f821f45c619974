package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPhase
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Implements `(SelectionOptionModel) -> Unit` parameter that will be invoked when the chat bot
//  renders the chat message for selecting a live scan phase to perform
private class ChatBotScannerSelectScanPhaseListener(
    private val scanner: ChatBotScanner,
    private val cont: CancellableContinuation<DiagnosticLiveScanPhase>
) : (SelectionOptionModel) -> Unit {
    /**
     * State is written at once on the calling thread. The user message and the resume happen later
     * in the chat bot's scope.
     */
    override fun invoke(model: SelectionOptionModel) {
        scanner.chatState.apply {
            // A value that is not a DiagnosticLiveScanPhase throws a ClassCastException here, so
            // the exception branch below is never reached.
            scanPhase = model.value as DiagnosticLiveScanPhase
            uiProgressState = ChatUIProgressState.AfterConnectedAfterScanPhase
            // Selecting a phase defaults the live scan type to Scan
            scanType = DiagnosticLiveScanType.Scan
        }
        (scanner.chatBot as CoroutineScope).apply {
            launch {
                scanner.messenger.sendUserMessage(model.text)
                when (val value = model.value) {
                    is DiagnosticLiveScanPhase -> {
                        // Resumes the suspended phase selection. The continuation must be resumed
                        // once only, so this listener must not fire twice for one request.
                        cont.resume(value)
                    }
                    else -> {
                        cont.resumeWithException(Exception("Expected a DiagnosticLiveScanPhase"))
                    }
                }
            }
        }
    }
}

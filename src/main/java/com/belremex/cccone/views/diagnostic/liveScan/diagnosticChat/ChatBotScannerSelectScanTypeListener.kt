/*
 * Handles the user's pick in the chat message that offers live scan types. It records the chosen
 * type on the chat bot, logs an analytics event and starts the timer that matches the type. It
 * then echoes the option text as a user message and resumes the suspended continuation with that
 * type. An option whose text equals exitText also signals the chat bot's exit flow. All of this
 * shares state through the scanner's chatBot and chatState.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType.Clear
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType.Scan
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.ChatUIProgressState.BeforeSuccessfulClear
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Implements `(SelectionOptionModel) -> Unit` parameter that will be invoked when the chat bot
//  renders the chat message for selecting a live scan type to perform
private class ChatBotScannerSelectScanTypeListener(
    private val exitText: String,
    private val scanner: ChatBotScanner,
    private val cont: CancellableContinuation<DiagnosticLiveScanType>
) : (SelectionOptionModel) -> Unit {
    override fun invoke(model: SelectionOptionModel) {
        with (model) {
            // The exit option is recognised by its displayed text, not its value. If its value is
            // also a scan type, the handling below still runs.
            if (text == exitText) {
                (scanner.chatBot as CoroutineScope).apply {
                    launch {
                        scanner.chatBot.updateUserExitFlow(true)
                    }
                }
            }
            (value as? DiagnosticLiveScanType)?.let { type ->
                scanner.chatBot.updateStateScanType(type)
                // The third argument is "before_clear" only when the type is Scan; for Clear it is
                // null.
                scanner.analyticsService.trackEvent(
                    "Diagnostic LiveScan",
                    toEventScanLaunchString(type),
                    if (type == Scan) "before_clear" else null
                )

                // Start the timer that matches the selected scan type
                if (type == Clear) {
                    // Only Clear moves the progress state, here to BeforeSuccessfulClear; Scan
                    // leaves uiProgressState as it was.
                    scanner.chatState.uiProgressState = BeforeSuccessfulClear
                    // The timer is nullable, so when it is absent nothing is started and the flow
                    // still continues.
                    scanner.diagnosticLiveScanService.clearOrSpecialFunctionScanTimer?.start()
                }
                else
                    if (type == Scan)
                        scanner.diagnosticLiveScanService.diagnosticScanTimer?.start()

                (scanner.chatBot as CoroutineScope).apply {
                    launch {
                        // The user's reply is sent before the continuation resumes, so it shows in
                        // the chat before the waiting caller goes on.
                        scanner.messenger.sendUserMessage(text)
                        when (val value = model.value) {
                            is DiagnosticLiveScanType -> {
                                // This wakes the coroutine suspended on cont and hands it the
                                // selected type.
                                cont.resume(value)
                            }
                            else -> {
                                cont.resumeWithException(Exception("Expected a DiagnosticLiveScanType"))
                            }
                        }
                    }
                }
            }
        }
    }
}

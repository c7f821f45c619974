/*
 * Turns chat actions of a diagnostic live scan into messages on the chat bot's private message
 * flow, optionally surrounded by "..." busy placeholders from the bot user. Each message is
 * stamped with the chat state's stage, scan state and connection state as they are when the
 * message is built. The quit path posts the user's quit message, stops the process in the live
 * scan service and, if a scan is still active, asks the service to cancel it, tracing any cancel
 * failure instead of rethrowing it.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanError
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChatBotMessenger(
    private val chatBot: DiagnosticChatBot,
) {
    private val diagnosticLiveScanService = chatBot.diagnosticLiveScanService
    private val chatState = chatBot.chatState
    private val botUser = chatBot.botUser
    private val hangDetector = chatBot.hangDetector
    /**
     * Lazy, so chatBot.user is read on first use and then cached; the non-null assertion in
     * sendUserMessage fails if it is still null at that moment.
     */
    private val user by lazy { chatBot.user }
    internal val privateMessagesFlow = chatBot.privateMessagesFlow

    /**
     * The view model is marked as quitting before anything is sent and reset only at the end;
     * errors from the cancel call are caught below, so resetQuitProcess still runs after a failed
     * cancel.
     */
    suspend fun sendUserQuitProcessMessageAsync(chatVM: DiagnosticLiveScanChatViewModel?, cancelMessage: String = "Quit process") {
        chatVM?.quitProcess()
        hangDetector.logHangingAnalytics()
        sendUserMessage(cancelMessage, sendTrailingBusyMessage = true)
        diagnosticLiveScanService.quitProcess()
        if (chatState.scanState.isActive()) {
            try {
                // The boolean result only chooses which debug line is traced; nothing else depends
                // on it.
                val cancelled = diagnosticLiveScanService.cancelLiveScanAsync(true)
                if (cancelled) {
                    Tracer.traceDebug("${chatState.scanType} was cancelled successfully")
                } else {
                    Tracer.traceDebug("Diagnostics calibration was not cancelled")
                }
            } catch (e: DiagnosticLiveScanError) {
                // Prefers the structured error fields when the service supplied them, otherwise
                // falls back to the exception message.
                val detailedError = e.errorObject
                if (detailedError != null) {
                    val msg = "Failed to cancel scan errorType: ${detailedError.errorType}, errorMsg=${detailedError.errorMsg ?: "Unknown error"}, errorDetails=${detailedError.errorDetails}"
                    Tracer.traceError(CCCException(msg, e), "Scan cancellation failed.")
                } else {
                    val msg = "Failed to cancel scan. error message=${e.message}"
                    Tracer.traceError(CCCException(msg, e), "Scan cancellation failed.")
                }
            } catch (e: Throwable) {
                val msg = "Failed to cancel scan. error message=${e.message}"
                Tracer.traceError(CCCException(msg, e), "Scan cancellation failed.")
            }
        }
        chatVM?.resetQuitProcess()
    }

    suspend fun sendMessage(chatMsg: DiagnosticScanChatMessage, sendLeadingBusyMessage: Boolean = false, sendTrailingBusyMessage: Boolean = false) {
        // The leading placeholder, the message and the trailing placeholder are all emitted from
        // the main dispatcher, in that order.
        withContext(Dispatchers.Main) {
            if (sendLeadingBusyMessage)
                displayBusyMessage()
            privateMessagesFlow.emit(chatMsg)
            if (sendTrailingBusyMessage)
                displayBusyMessage()
        }
    }

    suspend fun displayBusyMessage(postDelayMs: Long = 300) {
        val busyChatMsg = DiagnosticScanBusyChatMessage(
            message = "...",
            type = DiagnosticLiveScanUpdateType.Message,
            sender = botUser,
            chatStage = chatState.stage,
            scanState = chatState.scanState,
            deviceConnectionState = chatState.deviceConnectionState
        )

        sendMessage(busyChatMsg)
        // Each placeholder holds the caller for postDelayMs, 300 ms by default, so a leading plus
        // a trailing busy message add about 600 ms.
        delay(postDelayMs)
    }

    suspend fun sendChatBotMessage(message: String, sendLeadingBusyMessage: Boolean = true, sendTrailingBusyMessage: Boolean = false) {
        if (sendLeadingBusyMessage)
        {
            displayBusyMessage()
        }
        val msg = DiagnosticScanChatMessage(message = message, type = DiagnosticLiveScanUpdateType.Message,
            sender = this.botUser,
            chatStage = chatState.stage, scanState = chatState.scanState,
            deviceConnectionState = chatState.deviceConnectionState
        )
        // Unlike sendMessage, this emit stays on the caller's dispatcher; only the busy
        // placeholders switch to main.
        privateMessagesFlow.emit(msg)
        if (sendTrailingBusyMessage)
        {
            displayBusyMessage()
        }
    }

    suspend fun sendUserMessage(message: String, sendLeadingBusyMessage: Boolean = false, sendTrailingBusyMessage: Boolean = false) {
        sendMessage(DiagnosticScanChatMessage(message, DiagnosticLiveScanUpdateType.Message, sender = user!!,  chatStage = chatState.stage, scanState = chatState.scanState),
            sendLeadingBusyMessage, sendTrailingBusyMessage)
    }
}

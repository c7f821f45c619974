/*
 * Routes failures from a live diagnostic chat scan to handling chosen by error type. Depending on
 * the type, it traces the error, posts an error line in the chat, disconnects and reconnects, or
 * shows an authentication dialog that can restart the chat. It also provides two prompts that post
 * a selection message and suspend until the user picks an option, then end the scan session and
 * either restart the chat or stop. Shared state (chatState, botUser, lifecycleOwner, dialog) is
 * taken from the DiagnosticChatBot, scanState is written back to it, and all chat output goes
 * through the ChatBotMessenger.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanAuthenticationError
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanError
import com.belremex.cccone.services.diagnostics.ScanResultItemState
import com.belremex.cccone.services.diagnostics.StompClientError
import com.belremex.cccone.services.diagnostics.StompClientFlowCollectionError
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.hildan.krossbow.stomp.ConnectionException
import org.hildan.krossbow.stomp.ConnectionTimeout
import org.hildan.krossbow.stomp.MissingHeartBeatException
import org.hildan.krossbow.stomp.StompErrorFrameReceived
import org.hildan.krossbow.stomp.WebSocketClosedUnexpectedly
import org.hildan.krossbow.websocket.WebSocketException

class ChatBotErrorHandler(private val chatBot: DiagnosticChatBot, private val messenger: ChatBotMessenger) {

    private val lifecycleOwner = chatBot.lifecycleOwner
    private val chatState = chatBot.chatState
    private val botUser = chatBot.botUser
    private val applicationDialog = chatBot.applicationDialog
    /**
     * Read lazily, so the user is taken from chatBot on first use inside a retry callback, not
     * when the handler is built.
     */
    private val user by lazy { chatBot.user }

    /**
     * A `when` with `is` runs only the first matching branch, so an error type that also matches a
     * branch listed earlier is handled by that earlier branch. The attemptReconnect flag only
     * gates the reconnect call after a disconnect. The displayErrorDialog flag adds a dialog after
     * the branch has run.
     */
    @Suppress("NestedBlockDepth", "LongMethod")
    suspend fun handleError(
        error: Throwable,
        message: String? = null,
        attemptReconnect: Boolean = true,
        displayErrorDialog: Boolean = false
    ) {
        val unknownErrorMsg = "An unknown error occurred during diagnostic scan"
        // refMessage and refError start as the caller's values, and each branch may replace them
        // for the optional dialog. The offline and cancellation branches keep them unchanged, so
        // the dialog message can still be null.
        var refMessage = message
        var refError: Throwable = error
        when (error) {
            is DeviceOfflineException -> traceError(error, message)
            is ConnectionException -> {
                refMessage = message ?: "Failed to connect to web socket"
                refError = StompClientError(refMessage, error)
                Tracer.traceError(refError, refMessage)
                // The chat message is left out while the chat bot reports that a reconnect is in
                // progress. The error is still traced.
                if (chatBot.serverConnectionStatusIsNotReconnecting())
                    messenger.sendChatBotMessage("Error: $refMessage")
            }
            is DiagnosticLiveScanAuthenticationError -> {
                applicationDialog.displayError(
                    error,
                    error.message,
                    null
                ) {
                    // reset chat flow if there was an issue with authentication
                    if (chatState.oAuthResponse == null || chatState.scanDeviceOptions.value.isEmpty()) {
                        // destroy and restart chat flow to allow for retry
                        chatBot.launch {
                            retryChatFlow("Unable to authenticate")
                        }
                    }
                }
            }
            is StompClientFlowCollectionError -> {
                traceError(error, message)
            }
            is StompErrorFrameReceived -> {
                refMessage = message ?: error.message ?: "Stomp client error frame was received"
                refError = StompClientError(refMessage, error)
                Tracer.traceError(refError, refMessage)
                // An error frame whose text says the broker connection is closing is treated as a
                // lost connection. Any other frame is only reported in the chat.
                when (error.message?.contains("The connection will now be closed") == true ||
                    error.message?.contains("Connection to broker closed") == true) {
                    true -> {
                        // attempt to reconnect
                        Tracer.traceInfo("Disconnecting from StompErrorFrameReceived")
                        chatBot.disconnect(removeDevice = false)
                        if (attemptReconnect)
                            chatBot.reconnect(cause = error)
                    }
                    else -> messenger.sendChatBotMessage("Error: $refMessage")
                }
            }
            is DiagnosticLiveScanError -> {
                // The last scan error is recorded only while a scan is active.
                if (chatState.scanState.isActive()) {
                    chatBot.updateLastScanError(error)
                }
                // When present, the server's errorMsg takes priority over the caller's message.
                // The error object's text is attached to the trace as a CCCException.
                if (error.errorObject != null) {
                    refMessage = error.errorObject.errorMsg ?: unknownErrorMsg
                    Tracer.traceError(error, refMessage, CCCException(error.errorObject.toString()))
                } else {
                    refMessage = message ?: error.message ?: unknownErrorMsg
                    Tracer.traceError(error, refMessage)
                }
                // This item captures the scan state as it was before it is set to ScanError below.
                val item = DiagnosticScanResultItemChatMessage(
                    message = "Error: $refMessage",
                    type = DiagnosticLiveScanUpdateType.Message,
                    sender = botUser,
                    chatStage = chatState.stage,
                    scanState = chatState.scanState,
                    deviceConnectionState = chatState.deviceConnectionState
                )
                messenger.sendMessage(item)
                chatState.scanState = ScanResultItemState.ScanError
            }
            is MissingHeartBeatException -> {
                // Unlike the other socket branches, this one only traces info, not an error.
                // refError is still built for the optional dialog.
                refMessage = message ?: error.message ?: "Heart beat not received within time"
                refError = StompClientError(refMessage, error)
                // attempt to reconnect
                Tracer.traceInfo("Disconnecting from missing heartbeat")
                chatBot.disconnect(removeDevice = false)
                if (attemptReconnect)
                    chatBot.reconnect(cause = error)
            }
            is WebSocketClosedUnexpectedly -> {
                refMessage = message ?: error.message ?: "WebSocket closed unexpectedly"
                refError = StompClientError(refMessage, error)
                Tracer.traceError(refError, refMessage)
                Tracer.traceInfo("Disconnecting from WebSocketClosedUnexpectedly")
                chatBot.disconnect(removeDevice = false)
                if (attemptReconnect)
                    chatBot.reconnect(cause = error)
            }
            is WebSocketException -> {
                refMessage = message ?: "Web socket error"
                refError = StompClientError(refMessage, error)
                Tracer.traceError(refError, refMessage)
                Tracer.traceInfo("Disconnecting from WebSocketException")
                chatBot.disconnect(removeDevice = false)
                if (attemptReconnect)
                    chatBot.reconnect(cause = error)
            }
            is ConnectionTimeout -> {
                // The caller's message is ignored here, and a fixed timeout text is always used.
                refMessage = "Connection to server timed out"
                refError = StompClientError(refMessage, error)
                Tracer.traceError(refError, refMessage)
                messenger.sendChatBotMessage("Error: $refMessage")
            }
            is CancellationException -> {
                // Cancellation only logs a warning, with no chat message and no reconnect.
                Tracer.traceWarning("Chat flow coroutine was cancelled")
            }
            else -> {
                refMessage = message ?: unknownErrorMsg
                Tracer.traceError(error, refMessage)
                messenger.sendChatBotMessage("Error: $refMessage")
            }
        }
        // The dialog is shown on the main dispatcher, whatever dispatcher the caller used. For
        // example, a WebSocketException with no message shows "Web socket error" wrapped in a
        // StompClientError.
        if (displayErrorDialog) {
            withContext(Dispatchers.Main) {
                applicationDialog.displayError(refError, refMessage)
            }
        }
    }

    private fun traceError(error: Throwable, message: String?) {
        // Falls back to an empty message when neither the caller nor the error gives one.
        val refMessage = message ?: error.message ?: ""
        Tracer.traceError(error, refMessage)
    }

    /**
     * Posts a Yes(0)/No(1) prompt in the RetryScanProcess group, marked Connected, and suspends
     * until the user selects. It returns after the chat has been restarted or the scan marked
     * cancelled. If the restart fails, the exception is rethrown to the caller.
     */
    suspend fun retryOrCancelFlow(retryMessage: String = "An error occurred, do you want to retry?") {
        // choose to retry or cancel chat flow, then retry or cleanup as required accordingly
        val item = DiagnosticScanSelectionChatMessage(
            message = retryMessage,
            sender = botUser,
            chatStage = chatState.stage,
            scanState = chatState.scanState,
            options = listOf(
                SelectionOptionModel(0, "Yes"),
                SelectionOptionModel(1, "No")
            ),
            optionsGroupId = SelectionGroupId.RetryScanProcess,
            deviceConnectionState = ConnectionState.Connected
        )
        messenger.sendMessage(item)

        // The observer is tied to lifecycleOwner. The continuation is resumed from a coroutine on
        // chatBot, only after endScanSession has finished.
        suspendCancellableCoroutine<Boolean> { cont ->
            item.selectedOption.observe(lifecycleOwner) { selectedOption ->
                chatState.scanState = ScanResultItemState.NotSet
                chatBot.launch {
                    // end scan session before retrying or cancelling
                    chatBot.endScanSession()
                    // Any value other than 0 counts as cancel. The user's choice is echoed, and
                    // the scan state flow is set to ScanCancelled.
                    if (selectedOption.value != 0) {
                        // cancel flow
                        messenger.sendUserMessage(selectedOption.text)
                        chatBot.updateScanStateFlow(ScanResultItemState.ScanCancelled)
                        cont.resume(false)
                    } else {
                        // restart flow
                        try {
                            messenger.sendUserMessage(selectedOption.text)
                            chatBot.startChat(user!!)
                            cont.resume(true)
                        } catch (e: Throwable) {
                            cont.resumeWithException(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts a single "Retry" option (value 1), leaving the group id and connection state at their
     * defaults, and suspends until a selection arrives.
     */
    internal suspend fun retryChatFlow(retryMessage: String) {
        val item = DiagnosticScanSelectionChatMessage(
            message = retryMessage,
            sender = botUser,
            chatStage = chatState.stage,
            scanState = chatState.scanState,
            options = listOf(SelectionOptionModel(1, "Retry"))
        )
        messenger.sendMessage(item)

        suspendCancellableCoroutine<Boolean> { cont ->
            item.selectedOption.observe(lifecycleOwner) { selectedOption ->
                if (selectedOption.value == 1) {
                    chatBot.launch {
                        try {
                            messenger.sendUserMessage(selectedOption.text)

                            // restart the chat from scratch
                            chatBot.endScanSession()
                            chatBot.startChat(user!!)
                            cont.resume(true)
                        } catch (e: Throwable) {
                            // A failure in the echo, session end or restart is rethrown from the
                            // suspended call to whoever awaited the retry.
                            cont.resumeWithException(e)
                        }
                    }
                } else {
                    cont.resume(false)
                }
            }
        }
    }
}

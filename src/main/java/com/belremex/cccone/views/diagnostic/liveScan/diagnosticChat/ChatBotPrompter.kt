package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUserResponse
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanActionRequiredPrompt
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanInputPrompt
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanNoSelectPrompt
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanSelectPrompt
import com.belremex.cccone.services.diagnostics.ScanResultItemState
import com.belremex.framework.core.common.api.Tracer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A class which handles the prompting scan items for the diagnostic chat bot
 */
class ChatBotPrompter(private val chatBot: DiagnosticChatBot,  private val messenger: ChatBotMessenger) {
    private val diagnosticLiveScanService = chatBot.diagnosticLiveScanService
    private val lifecycleOwner = chatBot.lifecycleOwner
    private val chatState = chatBot.chatState
    private val botUser = chatBot.botUser
    /**
     * Lazy so the handler is read from the chat bot on first use, not while this prompter is being
     * built.
     */
    private val exceptionHandler by lazy { chatBot.exceptionHandler }
    private val privateMessagesFlow = chatBot.privateMessagesFlow

    /**
     * Action required scan items
     * prompts the action required information as a chat message
     * @param scanItem
     */
    suspend fun onActionRequiredScanItemReceived(scanItem: DiagnosticLiveScanActionRequiredPrompt, scanState: ScanResultItemState){
        val message = DiagnosticScanActionRequiredChatMessage(
            scanItem.text,
            scanItem.type,
            botUser,
            chatState.stage,
            scanState
        )

        messenger.sendMessage(message, true)

        // Tell the repo that the action required has been fulfilled once the next message is received (e.g. user hits continue)
        chatBot.launch {
            Tracer.traceInfo("Waiting for action required to finish by system")

            // Any message emitted after this point counts as fulfilment, whoever sends it, so the
            // first next message releases the wait.
            waitForNextChatMessage()

            Tracer.traceInfo("Action required has been fulfilled")

            message.notifyActionFulfilled()
        }
    }

    /**
     * Wait for the next message to be received
     */
    private suspend fun waitForNextChatMessage() {
        coroutineScope {
            // The first() call suspends until the messages flow emits once more; coroutineScope
            // ties that wait to the caller's cancellation.
            val job = async {
                privateMessagesFlow.first()
            }

            job.await()
        }
    }

    /**
     * Select prompt scan items
     * prompts the select information as a chat message
     * @param scanItem
     * @return ActionValuePair : Returns a action value pair with the selected users response
     */
    suspend fun onSelectPromptScanItemReceived(scanItem: DiagnosticLiveScanSelectPrompt, scanState: ScanResultItemState): ActionValuePair {
        val message = DiagnosticScanSelectPromptChatMessage(
            scanItem.text,
            scanItem.type,
            botUser,
            chatState.stage,
            scanState,
            scanItem.options,
            scanItem.actions,
            scanItem.title,
            scanItem.isNetworkDependant
        )

        messenger.sendMessage(message, true)

        // Suspends until either the chosen action or a quit arrives; whichever resumes first wins.
        // The quit observer checks cont.isActive so a later quit after a selection does not resume
        // twice, and the selection path handles only the first selection, so a second selection
        // is ignored.
        val response = suspendCancellableCoroutine { cont ->
            var responded = false
            message.selectedAction.observe(lifecycleOwner, { actionValuePair ->
                if (responded || !cont.isActive) return@observe
                responded = true
                if (scanItem.method != null) {
                    // Resuming happens only after the echoed user message and the service call
                    // finish, so the caller never proceeds before the scan service has received
                    // the response. If either call throws, the exception handler receives it and
                    // the continuation stays suspended until a quit arrives.
                    chatBot.launch(exceptionHandler) {
                        messenger.sendUserMessage(actionValuePair.value, false, true)

                        val userResponse = DiagnosticLiveScanUserResponse(scanItem.method, actionValuePair.action)

                        diagnosticLiveScanService.sendUserResponse(userResponse)

                        if (cont.isActive) cont.resume(actionValuePair)
                    }
                } else {
                    // A prompt without a method cannot be answered to the service, so the waiting
                    // caller fails with an exception instead of hanging.
                    cont.resumeWithException(Exception("Method is required for user response"))
                }
            })

            message.quitProcessAction.observe(lifecycleOwner, { shouldQuit ->
                try{
                    // A quit yields an empty action and value, so callers must treat ("", "") as
                    // the user abandoning the prompt rather than as a real choice.
                    if(shouldQuit && cont.isActive){
                        cont.resume(ActionValuePair("", ""))
                    }
                }catch (e: Exception) {
                    Tracer.traceError(e, "Message - ${message.message} - causes an error: ${e.localizedMessage}")
                }
            })
        }

        return response
    }

    /**
     * Input prompt scan items
     * prompts the input information as a chat message
     * @param scanItem
     * @return ActionValuePair : Returns a action value pair with the selected users response
     */
    suspend fun onInputPromptScanItemReceived(scanItem: DiagnosticLiveScanInputPrompt, scanState: ScanResultItemState): ActionValuePair {
        val message = DiagnosticScanInputChatMessage(
            scanItem.text,
            scanItem.type,
            botUser,
            chatState.stage,
            scanState,
            scanItem.title,
            scanItem.actions,
            isNetworkDependant = scanItem.isNetworkDependant
        )

        messenger.sendMessage(message, true)

        val response = suspendCancellableCoroutine { cont ->
            var responded = false
            message.actionValue.observe(lifecycleOwner, { actionValuePair ->
                if (responded || !cont.isActive) return@observe
                responded = true
                if (scanItem.method != null) {
                    chatBot.launch(exceptionHandler) {
                        messenger.sendUserMessage(actionValuePair.value, false, true)

                        // Unlike the select prompt, the typed value is also sent to the service as
                        // the single element of the values array.
                        val userResponse = DiagnosticLiveScanUserResponse(scanItem.method, actionValuePair.action, arrayOf(actionValuePair.value))

                        diagnosticLiveScanService.sendUserResponse(userResponse)

                        if (cont.isActive) cont.resume(actionValuePair)
                    }
                } else {
                    cont.resumeWithException(Exception("Method is required for user response"))
                }
            })

            message.quitProcessAction.observe(lifecycleOwner, { shouldQuit ->
                try{
                    if(shouldQuit && cont.isActive){
                        cont.resume(ActionValuePair("", ""))
                    }
                }catch (e: Exception) {
                    Tracer.traceError(e, "Message - ${message.message} - causes an error: ${e.localizedMessage}")
                }
            })
        }

        return response
    }

    /**
     * No Select prompt scan items
     * prompts the select information as a chat message
     * @param scanItem
     */
    suspend fun onNoSelectPromptScanItemReceived(scanItem: DiagnosticLiveScanNoSelectPrompt, scanState: ScanResultItemState): String {
        // No-select prompts always offer the cancel and continue selection group.
        val selectionGroup = SelectionGroupId.CancelContinue

        val message = DiagnosticScanActionAlertChatMessage(
            scanItem.text,
            scanItem.type,
            botUser,
            chatState.stage,
            scanState,
            selectionGroup,
            scanItem.options,
            scanItem.actions,
            scanItem.isNetworkDependant
        )

        messenger.sendMessage(message, true)

        // Returns only the action string, not the pair; an empty string means the user quit.
        return suspendCancellableCoroutine { cont ->
            var responded = false
            message.selectedAction.observe(lifecycleOwner, { actionValuePair ->
                if (responded || !cont.isActive) return@observe
                responded = true
                if (scanItem.method != null) {
                    chatBot.launch(exceptionHandler) {
                        messenger.sendUserMessage(actionValuePair.value, false, true)

                        val userResponse = DiagnosticLiveScanUserResponse(scanItem.method, actionValuePair.action)

                        diagnosticLiveScanService.sendUserResponse(userResponse)

                        if (cont.isActive) cont.resume(actionValuePair.action)
                    }
                } else {
                    cont.resumeWithException(Exception("Method is required for user response"))
                }
            })

            message.quitProcessAction.observe(lifecycleOwner, { shouldQuit ->
                try{
                    if(shouldQuit && cont.isActive){
                        cont.resume("")
                    }
                }catch (e: Exception) {
                    Tracer.traceError(e, "Message - ${message.message} - causes an error: ${e.localizedMessage}")
                }
            })
        }
    }
}

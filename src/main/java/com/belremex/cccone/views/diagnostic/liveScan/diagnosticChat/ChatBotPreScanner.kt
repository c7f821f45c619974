package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import androidx.compose.ui.text.input.KeyboardType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanRequestType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanError
import com.belremex.cccone.services.diagnostics.IDiagnosticsLiveScanService
import com.belremex.framework.core.common.collections.compactMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ChatBotPreScanner(
    val chatBot: DiagnosticChatBot,
    val messenger: ChatBotMessenger
) {

    private val diagnosticLiveScanService: IDiagnosticsLiveScanService = chatBot.diagnosticLiveScanService
    private val lifecycleOwner = chatBot.lifecycleOwner
    val chatState = chatBot.chatState
    private val botUser = chatBot.botUser

    /**
     * If scan provider is already selected, this returns it immediately.
     * After calling this, it can be assumed that [DiagnosticScanChatState.scanProvider] is not null.
     */
    suspend fun selectProviderAsync(repairFacilityId: Int): DiagnosticScanProvider {
        // A provider chosen earlier is reused without calling the service again.
        chatState.scanProvider?.let {
            return it
        }

        val providers = diagnosticLiveScanService.getScanProvidersAsync(repairFacilityId)

        val selectProviderMsg = DiagnosticScanSelectionChatMessage(
            "Select a provider",
            botUser,
            chatState.stage,
            chatState.scanState,
            options = providers.map {
                SelectionOptionModel(it, it.providerCode)
            },
            optionsGroupId = SelectionGroupId.Provider
        )

        // Show "Select a provider" message
        messenger.sendMessage(selectProviderMsg)

        // Wait for provider to be selected
        return suspendCancellableCoroutine { cont ->
            selectProviderMsg.selectedOption.observe(lifecycleOwner) { opt ->
                chatState.scanProvider = opt.value as DiagnosticScanProvider
                chatState.uiProgressState = ChatUIProgressState.ProviderSelectedWithNoDevicesListed

                chatBot.launch {
                    // Update our conversation UI
                    messenger.sendUserMessage(opt.text)
                    messenger.sendChatBotMessage("Ok, got it!")

                    if (opt.value is DiagnosticScanProvider) {
                        // The cast on the line above has already succeeded by now, so this check
                        // always passes and the exception branch below is never reached.
                        cont.resume(opt.value as DiagnosticScanProvider)
                    } else {
                        cont.resumeWithException(Exception("Expected a DiagnosticScanProvider"))
                    }
                }
            }
        }
    }

    /**
     * This method will do a couple of things.
     *
     * 1. It will check to see if the [DiagnosticScanChatState.scanRequestType] is set.
     * If not, it will query the API and post a message allowing the user to select from the available request type.
     *
     * 2. If the request type is Tech Assisted and the phone number is empty, it will prompt the user to enter a phone number.
     * If the [DiagnosticScanChatState.scanRequestType] is Tech Assisted and the [DiagnosticScanChatState.contactNumber] is not empty,
     * it will skip asking the user for their phone number.
     */
    @Throws(DiagnosticLiveScanError::class)
    suspend fun scanRequestTypeAndAdditionalInfoStep() {
        selectScanRequestTypeAsync()

        // Only ask for contact phone if 'Tech Assisted' is selected and contact value is blank
        if (chatState.scanRequestType != DiagnosticLiveScanRequestType.TechAssisted){
            return
        }

        askContactNumberAsync()
    }

    /**
     * Select the [DiagnosticLiveScanRequestType] that the user wants to use for the scan.
     * If the [DiagnosticScanChatState.scanRequestType] is already set, it will return that value.
     */
    @Throws(DiagnosticLiveScanError::class)
    private suspend fun selectScanRequestTypeAsync(): DiagnosticLiveScanRequestType {
        // A request type that is already set is returned without the busy message or a metadata
        // call.
        chatState.scanRequestType?.let {
            return it
        }

        messenger.displayBusyMessage()

        // Next call API to get available scan request types for this provider
        val metaData = diagnosticLiveScanService.getScanProviderMetaDataAsync(chatState.scanProvider!!.providerCode)

        // An empty list leaves nothing to choose, so this is raised as the declared
        // DiagnosticLiveScanError instead of showing an empty selection.
        if (metaData.requestTypes.isEmpty()) {
            throw DiagnosticLiveScanError("No Scan request types available for provider")
        }

        // If there is only one request type and it is OE, then auto-select it
        if (metaData.requestTypes.count() == 1 && metaData.requestTypes.first() == DiagnosticLiveScanRequestType.OE) {
            chatState.scanRequestType = metaData.requestTypes.first()
            return chatState.scanRequestType!!
        }

        val selectScanReqTypeMsg = DiagnosticScanSelectionChatMessage(
            "Select a request type",
            botUser,
            chatState.stage,
            chatState.scanState,
            options = metaData
                .requestTypes
                .compactMap {
                    SelectionOptionModel(
                        value = it,
                        text = it.toString()
                    )
                },
            optionsGroupId = SelectionGroupId.ScanRequestType
        )

        // Show "Select a request type" message
        messenger.sendMessage(selectScanReqTypeMsg)

        // Wait for a request type to be selected
        return suspendCancellableCoroutine { cont ->
            selectScanReqTypeMsg.selectedOption.observeForever { opt ->
                val scanReqType = opt.value as? DiagnosticLiveScanRequestType
                // A selected option whose value is not a request type is ignored, so the coroutine
                // keeps waiting rather than failing.
                if (scanReqType != null){
                    chatState.scanRequestType = scanReqType

                    chatBot.launch {
                        // Update our conversation UI
                        messenger.sendUserMessage(opt.text)

                        if (opt.value is DiagnosticLiveScanRequestType) {
                            cont.resume(opt.value as DiagnosticLiveScanRequestType)
                        } else {
                            cont.resumeWithException(Exception("Expected a DiagnosticLiveScanRequestType"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Gets a contact phone number from the user and returns it.
     * If the [DiagnosticScanChatState.contactNumber] is not empty, it will return that value without asking the user.
     */
    private suspend fun askContactNumberAsync() : String {
        chatState.contactNumber?.let {
            // A non-null but empty number is treated as unset, so the user is prompted again.
            if (it.isNotEmpty()) {
                return it
            }
        }

        // Show "Please provide a contact phone" message
        val askForPhoneMsg = DiagnosticScanInputChatMessage(
            message = "Please provide a contact phone",
            type = DiagnosticLiveScanUpdateType.Prompt,
            sender = botUser,
            chatStage = chatState.stage,
            scanState = chatState.scanState,
            actions = emptyList(),
            keyboardType = KeyboardType.Phone
        )

        // The second argument is passed as true only for this input prompt; the selection messages
        // above use the one-argument form.
        messenger.sendMessage(askForPhoneMsg, true)

        // Wait for a contact number to be entered
        return suspendCancellableCoroutine { cont ->
            askForPhoneMsg.actionValue.observeForever {
                // Whatever is entered is stored and returned as is; no format or empty check is
                // applied here.
                chatState.contactNumber = it.value
                chatBot.launch {
                    messenger.sendUserMessage(it.value)
                    cont.resume(it.value)
                }

            }
        }
    }


}

package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPhase
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanRequestType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanError
import com.belremex.cccone.services.diagnostics.IDiagnosticsLiveScanService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.ApplicationDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * The [ChatBotScanner] object is responsible for managing the scanning process of the diagnostic chat bot.
 *
 * It interacts with the [DiagnosticChatBot] object to access the necessary services, dialogs, and state information.
 *
 * The [ChatBotScanner] object also interacts with the [ChatBotMessenger] object to display messages to the user.
 */
class ChatBotScanner(
    internal val chatBot: DiagnosticChatBot,
    internal val messenger: ChatBotMessenger,
    internal val errorHandler: ChatBotErrorHandler)
{
            /**
             *  A [ChatBotPrompter] object that is used to prompt the user for input.
             */
            internal val prompter = ChatBotPrompter(chatBot, messenger)

            /**
             * A [IDiagnosticsLiveScanService] object that is used to manage the live scan process.
             */
            internal val diagnosticLiveScanService = chatBot.diagnosticLiveScanService

            /**
             * A [ApplicationDialog] object that is used to display a dialog to the user.
             */
            internal val applicationDialog = chatBot.applicationDialog

            /**
             * A [IAnalyticsService] object that is used to track analytics events.
             */
            internal val analyticsService = chatBot.analyticsService

            /**
             * A [LifecycleOwner] object that is used to observe the quit action of chat messages.
             */
            private val lifecycleOwner = chatBot.lifecycleOwner

            /**
             * A [DiagnosticScanChatState] object that is used to store the state of the chat bot.
             */
            internal val chatState = chatBot.chatState

            /**
             * The user that is associated with the bot. This user is used to send messages to the user.
             */
            internal val botUser = chatBot.botUser

            /**
             * The chat user, taken lazily from the chat bot.
             */
            internal val user by lazy {
                // Lazy access defers reading chatBot.user until first use, so it does not need to
                // be available when the scanner is constructed.
                chatBot.user
            }

            /**
             * When set, no busy message is displayed while the scan progress status is requested.
             */
            internal var shouldShowPrompt = false

            /**
             * Lets the user select a scan type (unless one is already selected) and then
             * continues with the step that belongs to the selected scan type, passing a flag
             * to indicate whether the scan should be resumed.
             *
             * If no known scan type is selected, the method does nothing further.
             */
            @Throws(DiagnosticLiveScanError::class)
            suspend fun scanTypeSelectionStep(resumeScan: Boolean)
            {
                        // When chatState already holds a scan type, the prompt is skipped, so a
                        // resumed scan keeps its earlier choice.
                        selectScanTypeAsync()

                        // Continue with the step for the selected scan type
                        when (chatState.scanType)
                        {
                                    // Clear and SpecialFunction skip phase selection. The scan
                                    // phase is passed as it stands, which is null unless it was
                                    // set earlier.
                                    DiagnosticLiveScanType.Clear,
                                    DiagnosticLiveScanType.SpecialFunction -> scanStep(resumeScan)
                                    // Only a full Scan asks the user for a phase.
                                    DiagnosticLiveScanType.Scan -> scanPhaseStep(resumeScan)
                                    else -> Unit
                        }
            }

            /**
             * Initiates a diagnostic scan for the chat bot.
             *
             * This function first requests the scan progress status and then calls the
             * [initiateDiagnosticScanAsync] function with all the necessary parameters.
             *
             * @param resumeScan A flag that indicates whether the scan should be resumed.
             */
            @Throws(DiagnosticLiveScanError::class)
            suspend fun scanStep(resumeScan: Boolean)
            {
                        // The progress status is stored in chatState before the scan is initiated,
                        // so the stored status is the one read before this scan begins.
                        getScanProgressStatusAsync()
                        // The !! calls require that a device, a request type and a scan type are
                        // already in chatState, or a NullPointerException is thrown. The scan
                        // phase stays null for Clear and SpecialFunction. The script number is
                        // null when no special function is set.
                        initiateDiagnosticScanAsync(
                                    chatState.scanDevice!!,
                                    chatState.scanPhase,
                                    chatState.scanRequestType!!,
                                    chatState.scanType!!,
                                    chatState.specialFunction?.scriptNumber,
                                    chatState.contactNumber,
                                    resumeScan
                        )
            }

            /**
             * Handles the step where the chat bot selects a scan phase for the diagnostic scan.
             *
             * This function is invoked when the chat bot needs to select a scan phase before initiating a scan.
             *
             * It first calls the [selectScanPhaseAsync] function to select the scan phase, then calls the [scanStep] function to continue the scan process.
             *
             * @param resumeScan A flag that indicates whether the scan should be resumed.
             */
            @Throws(DiagnosticLiveScanError::class)
            private suspend fun scanPhaseStep(resumeScan: Boolean)
            {
                        // The phase is chosen first so that scanStep reads it from chatState.
                        selectScanPhaseAsync()
                        scanStep(resumeScan)
            }

            /**
             * Selects a scan type for the chat bot.
             *
             * If the scan type has already been selected, this function will return immediately.
             *
             * Otherwise, this function will prompt the user to select a scan type.
             *
             * Returns the selected scan type.
             */
            private suspend fun selectScanTypeAsync(): DiagnosticLiveScanType
            {
                        // If the scan type has already been selected, return immediately.
                        if (chatState.scanType != null)
                        {
                                    // An existing choice is returned without asking again.
                                    return chatState.scanType!!
                        }

                        // Display an exit option at the bottom of the list.
                        val exitOption = "Exit Code Scan"

                        // Create a list of selection options from the ones provided by the service.
                        val options = diagnosticLiveScanService.getScanTypesAsync()
                                    .map { SelectionOptionModel(it, it.toString()) }
                                    .toMutableList()
                                    .apply { add(SelectionOptionModel("Exit", exitOption)) }

                        // Send a chat message to prompt the user to select one of the options.
                        val chatMessage = DiagnosticScanSelectionChatMessage(
                                    "What do you want to do?",
                                    botUser,
                                    chatState.stage,
                                    chatState.scanState,
                                    options,
                                    SelectionGroupId.ScanType,
                                    ConnectionState.Connected
                        )
                        messenger.sendMessage(chatMessage)

                        // Suspends until the user picks an option. The choice is written to
                        // chatState before resuming, so later steps read it from there.
                        return suspendCancellableCoroutine { cont ->
                            val observer = Observer<SelectionOptionModel> { selection ->
                                if (!cont.isActive) return@Observer
                                when (selection?.value) {
                                    "Exit" -> {
                                        chatBot.updateUserExitFlow(true)
                                    }
                                    else -> {
                                        chatState.scanType = selection?.value as DiagnosticLiveScanType?
                                        if (chatState.scanType != null) {
                                            // The coroutine resumes only on a non-null selection.
                                            // A null value leaves it suspended until a real choice
                                            // arrives.
                                            cont.resume(checkNotNull(chatState.scanType))
                                        }
                                    }
                                }
                            }

                            // observeForever is not tied to a lifecycle, so the observer keeps
                            // receiving values after the chat screen stops. Like any LiveData, it
                            // gets the current value at once if one is already set.
                            chatMessage.selectedOption.observeForever(observer)
                        }
            }

            /**
             * Selects a scan phase for the chat bot.
             *
             * If the scan phase has already been selected, this function will return immediately.
             *
             * If the scan type is not [DiagnosticLiveScanType.Scan], this function returns null.
             *
             * Otherwise, this function will prompt the user to select a scan phase.
             *
             * Returns the selected scan phase.
             */
            private suspend fun selectScanPhaseAsync(): DiagnosticLiveScanPhase?
            {
                        // A phase that is already chosen is reused, so resuming does not prompt
                        // again.
                        if (chatState.scanPhase != null)
                        {
                                    return chatState.scanPhase!!
                        }

                        // Phases apply only to the Scan type. Any other type returns null without
                        // prompting.
                        if (chatState.scanType != DiagnosticLiveScanType.Scan)
                        {
                                    return null
                        }

                        // Display a busy message to the user while the phases are requested.
                        messenger.displayBusyMessage()
                        // The busy message is shown before the service call, because fetching the
                        // phase list suspends.
                        val scanPhases = diagnosticLiveScanService.getScanPhasesAsync().map { SelectionOptionModel(it, it.toString()) }

                        // Send a chat message to the user to prompt them for the scan phase.
                        val chatMessage = DiagnosticScanSelectionChatMessage(
                                    "Select a scan phase",
                                    botUser,
                                    chatState.stage,
                                    chatState.scanState,
                                    scanPhases,
                                    SelectionGroupId.ScanPhase,
                                    chatState.deviceConnectionState

                        )
                        messenger.sendMessage(chatMessage)

                        return suspendCancellableCoroutine { cont ->
                            chatMessage.selectedOption.observeForever { phase ->
                                if (!cont.isActive) return@observeForever
                                chatState.scanPhase = (phase?.value as DiagnosticLiveScanPhase?)!!

                                // The phase is stored before resuming, so callers and scanStep see
                                // the same value.
                                cont.resume(chatState.scanPhase)
                            }
                        }
            }

            /**
             * Gets the status of the diagnostic scan process.
             *
             * A busy message is displayed first unless [shouldShowPrompt] is set.
             * The received status is stored as the scan progress of the chat state.
             */
            @Throws(DiagnosticLiveScanError::class)
            private suspend fun getScanProgressStatusAsync()
            {
                        // The busy message is skipped when shouldShowPrompt is set.
                        if (!shouldShowPrompt)
                        {
                                    messenger.displayBusyMessage()
                        }

                        // Each call replaces the previously stored progress with the service's
                        // current status.
                        chatState.scanProgress = diagnosticLiveScanService.getScanProgressStatusAsync()
            }

            /**
             * Initiates a diagnostic scan.
             *
             * The work is done on the default dispatcher so as not to block the UI thread.
             */
            private suspend fun initiateDiagnosticScanAsync(
                        scanDevice: DiagnosticScanDevice,
                        scanPhase: DiagnosticLiveScanPhase?,
                        scanRequestType: DiagnosticLiveScanRequestType,
                        scanType: DiagnosticLiveScanType,
                        specialFunctionId: String?,
                        techContactNo: String?,
                        continueScan: Boolean
            ): Unit = withContext(Dispatchers.Default)
            {
                        // Inside this with block, this refers to the scanner rather than the
                        // coroutine scope, so the scanner itself is passed as the second argument
                        // to initiateDiagnosticScanWork.
                        with(this@ChatBotScanner) {
                            // The call runs on Dispatchers.Default. Any UI work it does must
                            // switch back to the main thread itself.
                            initiateDiagnosticScanWork(
                                continueScan, this, scanDevice, scanPhase,
                                scanRequestType, scanType, specialFunctionId, techContactNo
                            )
                        }
            }

            /**
             * Prompts the user to continue with the diagnostic scan.
             * @return 1 if the user wants to continue, 0 if they do not.
             */
            internal suspend fun continueToScanSelection(): Int
            {
                        // The option values 1 and 0 are the ones this method returns. The observer
                        // casts the selected value to Int, so the values must stay Int.
                        val options = listOf(
                                    SelectionOptionModel(1, "Yes"),
                                    SelectionOptionModel(0, "No")
                        )
                        val chatMessage = DiagnosticScanSelectionChatMessage(
                                    "Continue with Diagnostic Scan?",
                                    botUser,
                                    chatState.stage,
                                    chatState.scanState,
                                    options,
                                    SelectionGroupId.ScanPhase,
                                    ConnectionState.Connected
                        )

                        messenger.sendMessage(chatMessage)

                        // The wait ends on either a selection or the quit action. Quitting yields
                        // 0, the same as choosing No.
                        return suspendCancellableCoroutine { cont ->
                            // Resume with the value of the selected option.
                            chatMessage.selectedOption.observeForever { selectedOption ->
                                if (!cont.isActive) return@observeForever
                                cont.resume(selectedOption?.value as Int)
                            }

                            // Observe the quitProcessAction and resume the continuation upon quit
                            chatMessage.quitProcessAction.observe(lifecycleOwner, Observer {
                                // A selection may already have resumed the continuation. The
                                // isActive check stops a later quit action from resuming it a
                                // second time, which would throw IllegalStateException.
                                if (cont.isActive) {
                                    // Return a value of 0 to indicate the user opted not to continue.
                                    cont.resume(0)
                                }
                            })
                        }
            }

            /**
             * Downloads the scan report from the diagnostic live scan service.
             *
             * @param scanDevice The device for which the scan was performed.
             * @param scanPhase The phase of the scan for which the report is to be downloaded.
             */
            internal fun downloadScanReport(scanDevice: DiagnosticScanDevice, scanPhase: DiagnosticLiveScanPhase?)
            {
                        // Retrieve the scan request ID from the live scan service's state.
                        val scanRequestId = diagnosticLiveScanService.state.scanData?.scanRequestId ?: return

                        // Launch a coroutine to download the scan report.
                        chatBot.launch {
                            // Any Throwable from the report request or the flow update ends up in
                            // the catch block. In that case no success trace is written.
                            try {
                                // Get the scan report asynchronously.
                                chatState.scanReport = diagnosticLiveScanService.getScanReportAsync(
                                    scanRequestId,
                                    scanDevice,
                                    scanPhase!!)

                                // Update the scan report flow.
                                chatBot.updateScanReportFlow(chatState.scanReport)

                                // Trace successful download
                                Tracer.traceInfo("Scan report downloaded successfully")
                            } catch (e: Throwable) {
                                // Handle any exception during the download.
                                // Switch to the main thread for UI updates.
                                withContext(Dispatchers.Main)
                                {
                                    // Failure handling switches to the main dispatcher because it
                                    // updates the UI. The download itself runs in the chat bot's
                                    // scope.
                                    this@ChatBotScanner.handleDownloadError(e)
                                }
                            }
                        }
            }
}

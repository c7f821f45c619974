package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import androidx.lifecycle.LifecycleOwner
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticSpecialFunction
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanConnectionInfo
import com.belremex.cccone.services.diagnostics.IDiagnosticLiveScanListener
import com.belremex.cccone.services.diagnostics.IDiagnosticsLiveScanService
import com.belremex.cccone.services.diagnostics.ScanResultItemState
import com.belremex.cccone.services.diagnostics.StompClientError
import com.belremex.cccone.services.diagnostics.mock.MockDiagnosticsLiveScanService
import com.belremex.cccone.views.navigationHub.RepairFacilityViewModel
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.unwrapExceptionToTypes
import com.belremex.framework.ui.android.ApplicationDialog
import java.net.ProtocolException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The diagnostic chat bot manages the state of a chat and listens
 * to changes from the server and then processes them.   It will
 * send messages to the UI.   This is not a stateless class.
 */
class DiagnosticChatBot(
    val diagnosticLiveScanService: IDiagnosticsLiveScanService,
    val repairFacilityViewModel: RepairFacilityViewModel,
    val lifecycleOwner: LifecycleOwner,
    val analyticsService: IAnalyticsService,
    val applicationDialog: ApplicationDialog,
    internal val networkConnectivityService: NetworkConnectivityService
) : IDiagnosticChatBot,
    CoroutineScope,
    IDiagnosticLiveScanListener
{
    private val job = Job()
    // All launched work, including chatJob, is a child of job and runs on the main dispatcher
    // unless a step switches context.
    override val coroutineContext = job + Dispatchers.Main
    internal var chatJob: Job? = null
    private var lastScanError: Throwable? = null

    override val botUser = ChatUser(999, "Bot")
    var user: ChatUser? = null
        private set

    override val chatState = DiagnosticScanChatState()

    internal val privateMessagesFlow = MutableSharedFlow<DiagnosticScanChatMessage>()
    override val messages = privateMessagesFlow.asSharedFlow()

    private val privateUserExitFlow = MutableStateFlow(false)
    override val userExitFlow = privateUserExitFlow.asStateFlow()

    private val privateScanStateFlow = MutableStateFlow(chatState.scanState) //Scan is being cancelled, error, etc..
    val scanStateFlow = privateScanStateFlow.asStateFlow()

    private val privateScanReportFlow = MutableStateFlow(chatState.scanReport) //To update the VM's scan report
    val scanReportFlow = privateScanReportFlow.asStateFlow()

    // Seeded from the service's state at construction. Later it is written only by reconnect, so
    // it can lag the live serverConnectionState.
    internal val privateServerConnectionStatusFlow = MutableStateFlow(serverConnectionState)
    val serverConnectionStatusFlow = privateServerConnectionStatusFlow.asStateFlow()

    override val serverConnectionState: ConnectionState
        get() {
            return diagnosticLiveScanService.state.serverConnectionState
        }
    val hangDetector: DiagnosticLiveScanHangDetector = DiagnosticLiveScanHangDetector(analyticsService)
    private val messenger = ChatBotMessenger(this)
    private val authenticator = ChatBotAuthenticator(this, messenger)
    internal val deviceHandler = ChatBotDeviceHandler(this, messenger)
    private val preScanner = ChatBotPreScanner(this, messenger)
    internal val errorHandler = ChatBotErrorHandler(this, messenger)
    internal val scanner = ChatBotScanner(this, messenger, errorHandler)

    /**
     * This Exception Handler handles all exceptions that happen on the ChatFlow coroutines.
     * If an exception is not handled here, the app will crash.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Tracer.traceError(exception, "Unhandled error in the diagnostic chat flow")
        // Recording the error makes hasLastScanError true. resetChatStateToScanTypeSelectionStep
        // clears it again.
        updateLastScanError(exception)
    }

    override fun startChat(user: ChatUser) {
        this.user = user
        chatState.lastReconnectError = null

        Tracer.traceInfo("Starting chat...")

        // The job is stored so endScanSession can cancel the running flow. Without the stored job,
        // retry and reset could not stop the previous flow before a new one starts.
        chatJob = launch(exceptionHandler) {
            try {
                //Any of the steps in this flow can throw errors.
                // start service
                startChatFlow()
                // pre-select the scan provider
                preScanner.selectProviderAsync(repairFacilityViewModel.id)
                // authenticate with server
                authenticator.authenticateAndConnectStep(user)
                // request scan type and additional info
                preScanner.scanRequestTypeAndAdditionalInfoStep()
                // select device
                deviceHandler.devicesStep()
                // select and start scan
                scanner.scanTypeSelectionStep(
                    chatState.scanState.isActive() || chatState.scanState == ScanResultItemState.ScanError
                )
            } catch (ex: Throwable) {
                Tracer.traceInfo("Chat flow error from startchat: ${ex.localizedMessage}")
                // Errors from any step go to the error handler on the main thread, so they are not
                // left to exceptionHandler.
                withContext(Dispatchers.Main) {
                    //Hand the error to the error handler on the main thread
                    errorHandler.handleError(ex)
                }
            }
        } //launch to handle job cancellations for retry and reset
    }

    /**
     * Registers this bot as the service listener and moves the chat to the start stage.
     *
     * @returns always true
     */
    private fun startChatFlow(): Boolean
    {
        Tracer.traceInfo("ChatFlow started")
        // Registering here makes this bot receive service callbacks such as onError before
        // authentication starts.
        diagnosticLiveScanService.listener = this
        chatState.stage = ChatStage.Start
        return true
    }

    override fun endChat(): DiagnosticScanChatMessage {
        return DiagnosticScanChatMessage(
            "Chat ended",
            DiagnosticLiveScanUpdateType.Message,
            botUser,
            chatState.stage
        )
    }
    /**
     * Disconnects the Diagnostic Service.  If multiple calls to disconnect are made, only the first will be attempted.  All others will
     * wait for disconnect to finish.
     * @param removeDevice Clears the scan device from the chat state after disconnecting
     * @param delayMs Delay passed on to the device disconnect request
     */
    override suspend fun disconnect(removeDevice: Boolean, delayMs: Long) {
        withContext(Dispatchers.IO) {
            if (diagnosticLiveScanService.state.serverConnectionState == ConnectionState.Disconnected) {
                Tracer.traceInfo("Diagnostic Service is already disconnected.  Not attempting disconnect.")
                return@withContext
            }

            // While another disconnect is in progress, this call does not disconnect again. It
            // waits up to 60000 ms for the state to settle. A timeout is logged only, and the
            // device is still removed when requested.
            if (diagnosticLiveScanService.state.serverConnectionState == ConnectionState.Disconnecting) {
                Tracer.traceInfo("Diagnostic Service is disconnecting.  Waiting for disconnect.")
                try {
                    waitForDisconnect()
                } catch (ex: TimeoutCancellationException) {
                    Tracer.traceWarning("Timeout waiting for disconnect")
                } finally {
                    if (removeDevice) {
                        //Update the chat state to the latest connection state regardless of connection loss.
                        chatState.deviceConnectionState = serverConnectionState
                        chatState.scanDevice = null
                    }
                }
                return@withContext
            }

            // Only the Connected state proceeds to a real disconnect. States such as Connecting or
            // Reconnecting return without touching the chat state, even when removeDevice is true.
            if (diagnosticLiveScanService.state.serverConnectionState != ConnectionState.Connected) {
                Tracer.traceInfo("Diagnostic Service is not connected.  Not attempting disconnect.")
                return@withContext
            }

            try {
                // Disconnect the device from the server
                val disconnected = diagnosticLiveScanService.disconnectDeviceAsync(chatState.scanDevice?.deviceId.orEmpty(), delayMs)
                if (disconnected) {
                    Tracer.traceInfo("Server disconnected successfully")
                } else {
                    Tracer.traceInfo("Disconnect from Diagnostic WebSocket was not attempted or failed")
                }

                if (removeDevice) {
                    chatState.scanDevice = null
                    chatState.deviceConnectionState = serverConnectionState
                }
            } catch (ex: Throwable) {
                if (ex is CancellationException) {
                    Tracer.traceWarning("Disconnected failed because the coroutine job was cancelled.")
                } else {
                    Tracer.traceError(
                        StompClientError("Disconnect failed with an error.", ex),
                        "An error occurred while disconnecting from Diagnostic WebSocket"
                    )
                }
            }
        }
    }

    private suspend fun waitForDisconnect(timeoutMs: Long = 60000) {
        withContext(Dispatchers.Default)
        {
            //Polls the connection state until it settles or the timeout elapses
            withTimeout(timeoutMs) {
                // Polls every 50 ms. withTimeout throws TimeoutCancellationException after
                // timeoutMs, so with the default that is about 1200 checks at most. Callers catch
                // the exception and carry on.
                while (
                    diagnosticLiveScanService.state.serverConnectionState != ConnectionState.Disconnected
                    && diagnosticLiveScanService.state.serverConnectionState != ConnectionState.DisconnectFailed
                ) {
                    Tracer.traceInfo("Waiting for disconnectStep.  CancelWaitJob: ${!this.isActive}")
                    delay(50)
                }
            }
        }
    }

    override suspend fun reconnect(cause: Throwable?) {
        withContext(Dispatchers.IO) {
            // Reconnecting is set below and never cleared in this class. A second reconnect
            // returns here until something else resets the flow value.
            if (privateServerConnectionStatusFlow.value == ConnectionState.Reconnecting) {
                Tracer.traceInfo("Already reconnecting.  Not attempting another reconnect")
                return@withContext
            }

            if (diagnosticLiveScanService.state.serverConnectionState == ConnectionState.Disconnecting) {
                //Wait for disconnect to finish
                try {
                    waitForDisconnect()
                } catch (ex: TimeoutCancellationException) {
                    Tracer.traceWarning("Timeout waiting for disconnect")
                }
            }

            // Reconnect only proceeds from Disconnected or DisconnectFailed. Any other state,
            // including one left after a disconnect wait times out, is pushed to the UI instead.
            if (diagnosticLiveScanService.state.serverConnectionState != ConnectionState.Disconnected
                && diagnosticLiveScanService.state.serverConnectionState != ConnectionState.DisconnectFailed
            ) {
                Tracer.traceInfo("Diagnostics Server is not disconnected.  Not attempting reconnect")
                //This will update the UI and allow the user to go through the retry/cancel flow
                privateServerConnectionStatusFlow.value = diagnosticLiveScanService.state.serverConnectionState
                return@withContext
            }

            //Get required data.  Nulls are not valid
            val user = this@DiagnosticChatBot.user ?: return@withContext
            val provider = chatState.scanProvider ?: return@withContext
            val headers = diagnosticLiveScanService.state.scanHeaders ?: return@withContext

            Tracer.traceInfo("reconnecting...")
            privateServerConnectionStatusFlow.value = ConnectionState.Reconnecting
            val threadDelayMs = 500L
            delay(threadDelayMs) //Short pause before reconnecting

            val licenseNumber = getShopLicenseKey(provider.providerCode)
            val connection = DiagnosticLiveScanConnectionInfo(
                user.userId,
                licenseNumber,
                provider.providerCode,
                headers.wsid
            )

            // coroutineScope makes a failed reconnect rethrow to the caller of reconnect instead
            // of being swallowed. The thrown exception reaches the UI as an alert.
            coroutineScope {
                try {
                    Tracer.traceInfo("Reconnecting Diagnostic Service...")
                    diagnosticLiveScanService.connectAsync(connection)
                } catch (ex: Throwable) {
                    // A StompClientError cause is rethrown at once, with no token refresh. Any
                    // other failure first tries refreshOAuthToken and then rethrows the same
                    // exception, so a refreshed token is only used on the next reconnect attempt.
                    when (ex.cause) {
                        is StompClientError -> throw ex //Diagnostics service timed out. No point in reconnecting...
                    }

                    Tracer.traceWarning("Reconnect failed with error: ${ex.localizedMessage}")
                    cause?.let { refreshOAuthToken(it) }
                    throw ex //Show an alert.  The UI can check the connection state and adjust appropriately
                }

                // reconnectAsync can return without throwing and still leave the service
                // unconnected. That case becomes a ConnectionFailedException carrying the user.
                if (serverConnectionState != ConnectionState.Connected) {
                    throw ConnectionFailedException(resultData = user)
                }
            }
        }
    }

    internal suspend fun refreshOAuthToken(cause: Throwable) {
        // OAuth token may be expired.  Lets check if the failure is
        // due to the server returning 401 Unauthorized and get a fresh auth token.
        val protocolException = unwrapExceptionToTypes(cause, ProtocolException::class.java) as? ProtocolException
        // Matches the exact message text of the wrapped ProtocolException. If the wording differs,
        // no refresh happens and the method returns normally. If the authenticate call fails, its
        // exception propagates out of this method.
        if (protocolException?.message == "Expected HTTP 101 response but was '401 Unauthorized'") {
            Tracer.traceInfo("Reconnect failed due to 401.  Refreshing OAuthToken...")
            // oauth auth service will throw and error if it fails
            val authResponse = diagnosticLiveScanService.authenticateAsync()
            chatState.oAuthResponse = authResponse
            Tracer.traceInfo("OAuth token has been refreshed successfully.")
        }
    }


    override suspend fun runCalibration(function: DiagnosticSpecialFunction) {
        //Calibration requires a device, a scan phase and a scan request type
        if (chatState.scanDevice == null || chatState.scanPhase == null || chatState.scanRequestType == null) return

        // A scan that is already active resumes. In that case no user message is sent, the timer
        // is not restarted and the scan state and type are left unchanged.
        val isResumed = chatState.scanState.isActive()
        if(!isResumed) {
            diagnosticLiveScanService.clearOrSpecialFunctionScanTimer?.start()
            val message = "Calibrate ${function.functionName}"
            messenger.sendUserMessage(message)
            //Reset the last reconnect error
            chatState.lastReconnectError = null

            //Reset states so we start from the selectScanTypeStep
            Tracer.traceInfo("Starting calibration...")
            updateScanState(ScanResultItemState.NotSet)
            updateStateScanType(DiagnosticLiveScanType.SpecialFunction)
            chatState.specialFunction = function
        }

        // The earlier chatJob is cancelled before it is replaced.
        chatJob?.cancel()
        chatJob = launch(exceptionHandler) {
            startCalibration(isResumed)
            scanner.scanTypeSelectionStep(isResumed)
        }
    }

    internal fun startCalibration(isResumed: Boolean): Boolean {
        if(!isResumed) {
            Tracer.traceInfo("CalibrationFlow started")
            diagnosticLiveScanService.listener = this
            analyticsService.trackEvent(
                "Diagnostic LiveScan",
                "calibration_run",
                null
            )
        }
        return true
    }

    override fun onError(error: Throwable) {
        // Service errors are moved onto this scope's main dispatcher before they are handled.
        launch(exceptionHandler) {
            errorHandler.handleError(error)
        }
    }

    fun detectMessageHanging(chatMsg: DiagnosticScanChatMessage)
    {
        hangDetector.addMessage(chatMsg)
    }

    fun cancelHangDetector()
    {
        hangDetector.cancelTimer()
    }

//Chat functions for internal use
    fun cancelScanState()
    {
        // The state is set directly here, so scanStateFlow is not updated, unlike updateScanState.
        if (chatState.scanState != ScanResultItemState.ScanCancelled){
            chatState.scanState = ScanResultItemState.ScanCancelled
        }
    }

    fun updateScanState(newState: ScanResultItemState)
    {
        // The chat state and the flow are kept in step. Callers that bypass this method can leave
        // scanStateFlow stale.
        chatState.scanState = newState
        privateScanStateFlow.value = newState
    }

    fun updateStateScanType(newType: DiagnosticLiveScanType?)
    {
        chatState.scanType = newType
    }

    private fun resetChatStateToScanTypeSelectionStep()
    {
        // The scan type is saved before it is cleared, so the type that was cancelled can still be
        // read afterwards.
        chatState.previousScanTypeBeforeCancelling = chatState.scanType
        updateStateScanType(null)
        updateScanState(ScanResultItemState.NotSet)
        lastScanError = null
        chatState.scanPhase = null
        chatState.specialFunction = null
        chatState.scanProgress = null
        chatState.stage = ChatStage.Start
    }

    fun restartChatFromScanTypeSelection()
    {
        // The order matters. State is reset first, then the running job is cancelled, then a new
        // flow starts. user must already be set by an earlier startChat, or the !! throws.
        resetChatStateToScanTypeSelectionStep()
        endScanSession()
        startChat(user!!)
    }

    suspend fun retryOrCancelStep()
    {
        withContext(Dispatchers.Main)
        {
            Tracer.traceInfo("Retrying or cancelling flow...")
            errorHandler.retryOrCancelFlow()
        }
    }

    fun getShopLicenseKey(scanProviderId: String): String
    {
        // The mock service gets fixed keys per provider code, and any other code yields an empty
        // key. The real service always uses the facility's license number.
        if (diagnosticLiveScanService is MockDiagnosticsLiveScanService)
        {
            return when (scanProviderId) {
                "AHMC" -> "302950"
                "OPUS" -> "302947"
                else -> ""
            }
        }
        else
        {
            return repairFacilityViewModel.licenseNumber
        }
    }

    fun endScanSession()
    {
        Tracer.traceDebug("Ending current scan session.   ChatJob will be cancelled.")

        chatJob?.cancel()
        Tracer.traceDebug("Chat job has been cancelled")
    }

    suspend fun userQuitProcess(chatModel: DiagnosticLiveScanChatViewModel)
    {
        messenger.sendUserQuitProcessMessageAsync(chatModel)
    }

    fun updateLastScanError( error: Throwable?)
    {
        lastScanError = error
    }

    fun updateUserExitFlow(isExitting: Boolean)
    {
        privateUserExitFlow.value = isExitting
    }

    fun updateScanStateFlow(newState: ScanResultItemState)
    {
        privateScanStateFlow.value = newState
    }

    fun updateScanReportFlow(scanReport: DiagnosticsScanReport?)
    {
        privateScanReportFlow.value = scanReport
    }

    /**
     * @return true if the server connection status is not reconnecting.  Otherwise false
     */
    fun serverConnectionStatusIsNotReconnecting(): Boolean
    {
        return privateServerConnectionStatusFlow.value != ConnectionState.Reconnecting
    }

    /**
     * @return true if a there is a lastScanError error.  Otherwise false
     */
    fun hasLastScanError(): Boolean
    {
        return (lastScanError != null)
    }

    fun getMessagesMutableFlow(): MutableSharedFlow<DiagnosticScanChatMessage>
    {
        return privateMessagesFlow
    }
}

//True when no devices are listed yet or a scan is in progress
internal fun shouldRestartChatFlow(bot: DiagnosticChatBot): Boolean
{
    // An empty device list or an active live scan both mean the whole chat flow would
    // need to start again.
    if (bot.chatState.scanDeviceOptions.value.isEmpty())
    {
        return true
    }
    else if (bot.chatState.scanState.isActive() ||
        bot.chatState.stage == ChatStage.LiveScan
    ) {
        return true
    }

    return false
}

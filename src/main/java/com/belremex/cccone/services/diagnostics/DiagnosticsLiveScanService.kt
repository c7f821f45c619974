/*
 * Runs a diagnostic live scan session over STOMP on a websocket. authenticateAsync must run before
 * connectAsync because the connection URL carries the stored OAuth access token. Once connected,
 * the server's CONNECTED frame fills state.scanHeaders, whose wsid every later request needs. Each
 * request method sends a message to a request destination, then subscribes to a reply topic and
 * keeps only the frames addressed to "<topic>-<wsid>". The suspending getters turn that stream
 * into a single result: suspendCancellableCoroutine waits until a collector class resumes the
 * continuation, while the shared LiveScanState holds connection, device and scan progress for all
 * of them.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.framework.core.common.api.Tracer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull
import com.belremex.cccone.app.EndpointManager
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.domainobjects.authentication.OAuthResponse
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.domainobjects.diagnostics.liveScan.CancelScanMessage
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPhase
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanProviderMetaData
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanRequest
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanRequestType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanSpecialFunctionInfo
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUserResponse
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProgressStatusResponse
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.services.workfile.DiagnosticScanRestApi
import com.belremex.core.LowResTimer
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.belremex.framework.core.common.tools.singleThreadDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.hildan.krossbow.stomp.frame.StompFrame
import org.hildan.krossbow.stomp.headers.AckMode
import org.hildan.krossbow.stomp.headers.StompMessageHeaders
import org.hildan.krossbow.websocket.WebSocketException

/**
 * Acts as the STOMP client's delegate so it receives frame and error callbacks, and is its own
 * CoroutineScope, so work it launches runs under the service's Job rather than the caller's.
 */
class DiagnosticsLiveScanService(
    private val restApi: DiagnosticsLiveScanServiceRestApi,
    private val referenceDataService: ReferenceDataService,
    private val diagnosticScanRestApi: DiagnosticScanRestApi,
    private val endpointManager: EndpointManager,
    internal val networkConnectivityService: NetworkConnectivityService
) : IDiagnosticsLiveScanService, IStompClientDelegate, CoroutineScope {

    /**
     * The async listener takes the first scanUpdateFlow value accepted by matchesScanUpdateType.
     * Because a StateFlow replays its current value, an update that already matches returns at
     * once. For example, beginLiveScanAsync waits up to 60000 ms for ScanData. Throwing inside
     * coroutineScope cancels the listener that is still running, so no collector outlives the
     * call.
     */
    suspend fun waitForScanMessageOrThrow(
        timeoutMs: Long, scanUpdateType: DiagnosticLiveScanUpdateType
    ): DiagnosticLiveScanUpdate = coroutineScope {
        // Start a coroutine that listens for scan messages and waits for the one we want
        val scanUpdateDeferred: Deferred<DiagnosticLiveScanUpdate?> = async {
            scanUpdateFlow.firstOrNull { matchesScanUpdateType(it, scanUpdateType) }
        }

        // Wait for the scan message up to the specified timeout
        val message = withTimeoutOrNull(timeoutMs) {
            scanUpdateDeferred.await()
        }

        // A StateFlow never completes, so firstOrNull cannot finish empty, and a null here means
        // the timeout expired.
        if (message != null) {
            message
        } else {
            throw DiagnosticLiveScanUnresponsiveError(timeoutMs)
        }
    }

    /**
     * Polls every 250 ms and has no timeout of its own, so it returns only once the state is
     * Connected or the wait is cancelled. A cancellation is logged and the function returns
     * normally instead of rethrowing, so callers go on with whatever connection state exists. Any
     * other error is logged and passed to the listener.
     */
    suspend fun waitForServerConnectivity() {
        coroutineScope {
            val connectJob = async {
                while (state.serverConnectionState != ConnectionState.Connected) {
                    delay(250)
                    Tracer.traceInfo( "Server is not connected.  Waiting for connectivity...")
                }
            }

            try {
                connectJob.await()
                Tracer.traceInfo( "Server is now connected.")
            } catch (e: CancellationException) {
                Tracer.traceWarning( "Wait for server connectivity has finished due to job cancellation")
            } catch (e: Throwable) {
                Tracer.traceError(e, "Error occurred while waiting for server connectivity.")
                listener?.onError(e)
            }
        }
    }

    /**
     * Receives errors from connectivity waits, websocket failures and onError; every notification
     * is skipped while it is null.
     */
    override var listener: IDiagnosticLiveScanListener? = null

    /**
     * Holds the coroutine launched by getScanProviderMetaDataAsync. That coroutine belongs to the
     * service scope, so cancelling the waiting caller does not stop it by itself.
     */
    internal var providerMetaDataJob: Job? = null

    /**
     * Holds the coroutine launched by getScanProgressStatusAsync; like the other job fields, it is
     * replaced on every call.
     */
    internal var scanProgressStatusJob: Job? = null

    /**
     * Holds the coroutine of the latest getScanReportAsync call, which cancels itself when that
     * call fails.
     */
    internal var scanReportJob: Job? = null

    /**
     * Holds the coroutine of the latest getSpecialFunctionInfoAsync call, which cancels itself
     * when that call fails.
     */
    internal var specialFunctionJob: Job? = null

    /**
     * Parent context for every launch in this class. Children run on Dispatchers.Default unless a
     * dispatcher is given, as connectAsync does with IO.
     */
    private val job: CoroutineContext = Job() + Dispatchers.Default

    override val coroutineContext: CoroutineContext = job

    override val state: LiveScanState = LiveScanState()

    internal val stompClient = StompWebSocketClient()

    /**
     * Starts as null and keeps only the latest update, which is the value
     * waitForScanMessageOrThrow tests first.
     */
    internal val scanUpdateFlow = MutableStateFlow<DiagnosticLiveScanUpdate?>(null)

    /**
     * Only addMessageReceivedAsync appends to this list, and only on serviceContext, with at most
     * one frame per message id.
     */
    internal val receivedMessages = mutableListOf<StompFrame>()

    /**
     * A single-threaded dispatcher, so blocks run on it never overlap.
     */
    private val serviceContext = singleThreadDispatcher()

    override var diagnosticScanTimer: LowResTimer? = null

    override var clearOrSpecialFunctionScanTimer : LowResTimer? = null

    init {
        // The delegate must be set before connecting, or the CONNECTED frame that supplies
        // state.scanHeaders would not reach onStompFrameReceived.
        stompClient.delegate = this
    }

    companion object {
        const val METADATA_COROUTINE_MESSAGE = "scan-provider metadata coroutine already resumed."
    }

    /**
     * Stores the token in state.oAuthResponse for getConnectionUrl. Cancellation passes through
     * unchanged, while every other failure, including an empty response, is wrapped in
     * DiagnosticLiveScanAuthenticationError.
     */
    override suspend fun authenticateAsync(): OAuthResponse {
        try {
            val apiResult = restApi.getOAuthTokenAsync()
            val response = apiResult.response
            if (response == null) {
                // This exception is caught by the generic handler below, so callers see an
                // authentication error with this one as its cause.
                throw CCCException("OAuth token response was null")
            }

            state.oAuthResponse = response

            return response
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            throw DiagnosticLiveScanAuthenticationError("Failed to authenticate", ex)
        }
    }

    /**
     * The state becomes Connected only after stompClient.connectAsync returns. If that call
     * throws, the exception propagates and the state stays as it was. A second call while
     * Connected returns early without reconnecting.
     */
    override suspend fun connectAsync(connectionInfo: DiagnosticLiveScanConnectionInfo): ConnectionState {
        if (state.serverConnectionState == ConnectionState.Connected) {
            Tracer.traceInfo("Stomp client is already connected.  Not attempting another connect.")
            return state.serverConnectionState
        }
        Tracer.traceInfo("Stomp client connecting using connectionInfo: $connectionInfo")
        // Throws DiagnosticLiveScanError when authenticateAsync has not stored a token.
        val connectionUrl = getConnectionUrl(connectionInfo)
        stompClient.connectAsync(connectionUrl)
        state.serverConnectionState = ConnectionState.Connected
        Tracer.traceInfo("Stomp client connected successfully")
        // Starts the error subscription on IO inside the service scope, so connectAsync returns
        // without waiting for it.
        launch(Dispatchers.IO) {
            listenForScanErrors()
        }
        return state.serverConnectionState
    }

    /**
     * Stays suspended for as long as the error subscription emits. It needs state.scanHeaders, and
     * the !! throws a NullPointerException when no CONNECTED frame has supplied them.
     */
    internal suspend fun listenForScanErrors() {
        waitForServerConnectivity()

        // With topic T and wsid 42, frames are kept only when addressed to "T-42".
        val destination = "${DiagnosticScanStompDestination.Errors.value}-${state.scanHeaders!!.wsid}"

        // It subscribes to the bare topic and narrows to this session by comparing each frame with
        // "<topic>-<wsid>" in ScanErrorFilterFlow.
        val errors = stompClient.subscribeTopic(DiagnosticScanStompDestination.Errors.value, AckMode.CLIENT_INDIVIDUAL)
            .catch(ScanErrorHandler(this))

        ScanErrorFilterFlow(errors, destination)
            .collect(ScanErrorCollector(this))
    }

    /**
     * The result comes only when ScanProviderMetaDataCollector resumes the continuation. The
     * request is sent first, and then the reply topic is subscribed and narrowed to this session's
     * wsid.
     */
    override suspend fun getScanProviderMetaDataAsync(
        scanProviderID: String
    ): DiagnosticLiveScanProviderMetaData {
        return suspendCancellableCoroutine { continuation ->
            providerMetaDataJob = launch {

                waitForServerConnectivity()
                val destination = "${DiagnosticScanStompDestination.ScanMetaData.value}-${state.scanHeaders!!.wsid}"

                stompClient.sendMessage(
                    DiagnosticScanStompDestination.GetScanMetaData.value
                )

                val stompFrames = stompClient.subscribeTopic(DiagnosticScanStompDestination.ScanMetaData.value, AckMode.CLIENT_INDIVIDUAL)
                    .catch(ScanProviderMetaDataErrorHandler(this@DiagnosticsLiveScanService))

                ScanProviderMetaDataFilterFlow(stompFrames, destination)
                    .collect(ScanProviderMetaDataCollector(continuation, this@DiagnosticsLiveScanService))
            }
        }
    }

    // Builds the websocket url for the selected environment, adding the wsid when one is known
    private fun getConnectionUrl(connectionInfo: DiagnosticLiveScanConnectionInfo): String {
        // first throws NoSuchElementException when no endpoint is marked selected.
        val currentServer = endpointManager.endpoints.first { it.isSelected }
        // With providerCd P, shopLicenseKey K, userID U and token T, this gives
        // "<baseUrl>/v1/diagnostics/ws/websocket?providerCd=P&shopLicenseKey=K&userId=U&access_token=T".
        val connectionUrl = "${currentServer.diagnosticScanServiceInfo.baseUrl}/v1/diagnostics/ws/websocket?providerCd=${connectionInfo.providerCd}&shopLicenseKey=${connectionInfo.shopLicenseKey}&userId=${connectionInfo.userID}&access_token=${state.oAuthResponse?.access_token ?: throw DiagnosticLiveScanError("Unable to to get oAuth token")}"

        // A known wsid is appended as one more query parameter, for example "...&wsid=42".
        if (connectionInfo.wsid != null) {
            return "$connectionUrl&wsid=${connectionInfo.wsid}"
        }

        return connectionUrl
    }

    override suspend fun getScanProvidersAsync(repairFacilityID: Int): List<DiagnosticScanProvider> {
        // Reads the provider list from reference data.
        return referenceDataService.getItemList(ReferenceDataType.REFERENCE_DATA_TYPE_DIAGNOSTIC_SCAN_PROVIDER, true)
    }

    /**
     * Lets helper classes report failures through the same listener the service uses.
     */
    internal fun onError(error: Throwable) {
        listener?.onError(error)
    }

    @Throws(DiagnosticLiveScanError::class)
    override suspend fun getScanDevicesAsync(scanProviderID : String): Flow<List<DiagnosticScanDevice>> {
        state.providerId = scanProviderID
        if (state.serverConnectionState == ConnectionState.Disconnected) {
            throw DiagnosticLiveScanError("Unable to get scan devices.  Server is not connected")
        }

        if (state.scanHeaders?.wsid != null) {
            return suspendCancellableCoroutine { continuation ->
                launch {
                    try {
                        Tracer.traceInfo("Getting scan devices...")

                        waitForServerConnectivity()

                        val destination = "${DiagnosticScanStompDestination.ScanDevices.value}-${state.scanHeaders!!.wsid}"
                        stompClient.sendMessage(DiagnosticScanStompDestination.GetScanDevices.value)

                        val stompFrames = stompClient.subscribeTopic(DiagnosticScanStompDestination.ScanDevices.value, AckMode.CLIENT_INDIVIDUAL)
                            .catch { onScanDevicesCollectionError(this@DiagnosticsLiveScanService, it) }

                            DestinationFilterFlow(stompFrames, destination)
                                .collect(ScanDevicesCollector(this@DiagnosticsLiveScanService, continuation))

                    }
                    catch (ex: Exception) {
                        // A continuation can be resumed only once, so a failure after the
                        // collector has already delivered the devices is not reported again.
                        if (!continuation.isCompleted) {
                            continuation.resumeWithException(DiagnosticLiveScanError("An error occurred while getting device list", innerError = ex))
                        }
                    }
                }
            }
        }

        // This is reached only without a wsid, because the branch above always returns.
        throw DiagnosticLiveScanError("Unable to get scan devices.  Wsid is null")

    }

    override suspend fun getScanPhasesAsync(): List<DiagnosticLiveScanPhase> {
        // A fixed list in the order PreRepair, InProcess, PostRepair.
        return listOf(DiagnosticLiveScanPhase.PreRepair, DiagnosticLiveScanPhase.InProcess, DiagnosticLiveScanPhase.PostRepair)
    }

    override suspend fun getScanTypesAsync(): List<DiagnosticLiveScanType> {
        val scanTypes = listOf(DiagnosticLiveScanType.Scan, DiagnosticLiveScanType.Clear)

        // When metadata exists, only the scan types it supports remain; metadata supporting only
        // Scan yields [Scan]. Without metadata, both types are offered.
        if (state.scanProviderMetaData != null) {
            return scanTypes
                .filter { state.scanProviderMetaData!!.supportsScanType(it) }
        }

        return scanTypes
    }

    /**
     * Only records the device in state and waits for the server; no message is sent to the device.
     * Because the wait can end by cancellation, the returned state is not always Connected.
     */
    override suspend fun connectDeviceAsync(scanDevice: DiagnosticScanDevice): ConnectionState {
        state.deviceId = scanDevice.deviceId
        state.device = scanDevice

        Tracer.traceInfo("Connecting to device ${scanDevice.deviceId}...")

        waitForServerConnectivity()

        return state.serverConnectionState
    }

    override suspend fun disconnectDeviceAsync(scanDeviceId: String, delayMs: Long): Boolean {
        return withContext(Dispatchers.IO) {
            // Disconnecting and Disconnected return false at once. DisconnectFailed passes this
            // check, so a failed disconnect can be retried.
            if (state.serverConnectionState == ConnectionState.Disconnecting || state.serverConnectionState == ConnectionState.Disconnected) {
                Tracer.traceInfo("Diagnostic Service is already disconnected or in process of disconnecting.  Not attempting another disconnect.")
                return@withContext false
            }
            Tracer.traceInfo("Disconnecting device $scanDeviceId...")
            // Set before the delay, so a second call made during the delay sees Disconnecting and
            // returns false.
            state.serverConnectionState = ConnectionState.Disconnecting

            // The delay runs before the STOMP disconnect; a delayMs of 0 disconnects immediately.
            delay(delayMs)

            try {
                stompClient.disconnectAsync()
                Tracer.traceInfo("StompClient has disconnected successfully")
                state.serverConnectionState = ConnectionState.Disconnected
                return@withContext true
            } catch (cException: CancellationException) {
                Tracer.traceWarning("StompClient encountered a cancellation during attempt to disconnect")
                state.serverConnectionState = ConnectionState.DisconnectFailed
                return@withContext false
            } catch (ex: Throwable) {
                Tracer.traceError(ex, "StompClient failed to disconnect")
                state.serverConnectionState = ConnectionState.DisconnectFailed
                return@withContext false
            }

        }
    }

    /**
     * The same flow as the other getters, except that the wsid itself is the request body. The
     * result comes from ScanProgressStatusCollector.
     */
    @Throws(DiagnosticLiveScanError::class)
    override suspend fun getScanProgressStatusAsync(): DiagnosticScanProgressStatusResponse {
        if (state.scanHeaders?.wsid != null) {
            return suspendCancellableCoroutine { continuation ->
                scanProgressStatusJob = launch {
                    try {
                    Tracer.traceInfo("Getting scan progress status...")

                    waitForServerConnectivity()

                    val destination = "${DiagnosticScanStompDestination.ScanProgressStatus.value}-${state.scanHeaders!!.wsid}"
                    stompClient.sendMessage(DiagnosticScanStompDestination.GetScanProgressStatus.value, state.scanHeaders!!.wsid)

                    val stompFrames = stompClient.subscribeTopic(DiagnosticScanStompDestination.ScanProgressStatus.value, AckMode.CLIENT_INDIVIDUAL)
                        .catch(ScanProgressStatusErrorHandler(this@DiagnosticsLiveScanService))

                    ScanProgressStatusFilterFlow(stompFrames, destination)
                        .collect(ScanProgressStatusCollector(continuation, this@DiagnosticsLiveScanService))
                    } catch (ex: Exception) {
                        // isActive is false once the collector has resumed or the caller is
                        // cancelled, and in both cases the error is not delivered.
                        if (continuation.isActive) {
                            continuation.resumeWithException(DiagnosticLiveScanError("An error occurred while getting scan progress status", innerError = ex))
                        }
                    }

                }
            }
        }

        throw DiagnosticLiveScanError("Unable to get scan progress status. Wsid is null")
    }

    /**
     * Stays suspended while the scan-update subscription emits, so it returns only when that flow
     * ends or the call is cancelled.
     */
    override suspend fun beginLiveScanAsync(
        scanDevice: DiagnosticScanDevice,
        scanPhase: DiagnosticLiveScanPhase,
        scanRequestType: DiagnosticLiveScanRequestType,
        scanType: DiagnosticLiveScanType,
        specialFunctionId: String?,
        techContactNo: String?,
        isResumingScan: Boolean,
        scanProgress: DiagnosticScanProgressStatusResponse?,
        scanCallback: ScanCallback) {
        Tracer.traceDebug("beginLiveScan invoked: scanType: $scanType, scanRequestType: $scanRequestType, isResumingScan: $isResumingScan, scanProgress: ${scanProgress?.status}, specialFunctionId: $specialFunctionId")

        state.scanType = scanType

        // Send the scan request
        val scanRequest = DiagnosticLiveScanRequest(
            deviceId = scanDevice.deviceId,
            scanType = scanType,
            scanPhase = scanPhase,
            contactNo = techContactNo,
            requestType = scanRequestType,
            scriptNumber = specialFunctionId,
            rootScanRequestId = state.rootScanRequestId)

        waitForServerConnectivity()

        // When no new scan is needed, as shouldRequestNewScan decides from isResumingScan and
        // scanProgress, no request is sent and the method only subscribes to updates.
        if (shouldRequestNewScan(isResumingScan, scanProgress)) {
            resetScanState(scanType)

            Tracer.traceInfo("Sending PostScan request...")
            val requestJsonString = JsonSerializer<DiagnosticLiveScanRequest>().serialize(scanRequest)

            stompClient.sendMessage(
                destination = DiagnosticScanStompDestination.PostScanRequest.value,
                message = requestJsonString)

            Tracer.traceInfo("Sent PostScan request")

            // Wait for the "ScanData" message that acknowledges the scan request and carries its request id.
            // If it does not arrive within the timeout, the callback is told that the scanner is not responding.
            state.scanUpdateState = ScanResultItemState.ScanStarting
            scanCallback.onScanInitiated()

            try {
                // A timeout leads to onScanNotResponding and any other non-cancellation failure
                // leads to onScanError. In both cases the method still goes on to subscribe for
                // updates.
                this.waitForScanMessageOrThrow(DiagnosticLiveScanUpdateType.ScanData, 60000L)
            }
            catch (ex: DiagnosticLiveScanUnresponsiveError) {
                Tracer.traceError(ex, "Scan has been detected to be unresponsive after waiting ${ex.timeoutMs} ms")
                scanCallback.onScanNotResponding()
            }
            catch (ex: CancellationException) {
                throw ex
            }
            catch (ex: Exception) {
                val baseException = DiagnosticLiveScanError("Failed waiting for scan message after initiating a scan", innerError = ex)
                scanCallback.onScanError(baseException)
            }

        }

            // Listen for live scan message updates
            Tracer.traceInfo("Listening for Scan updates...")

        val scanUpdateTopic = DiagnosticScanStompDestination.ScanUpdates.value
        // With topic T and wsid 42, only frames addressed to "T-42" pass. The !! throws when
        // scanHeaders are missing.
        val scanUpdateDestination = "${scanUpdateTopic}-${state.scanHeaders!!.wsid}"

        val stompFrames = stompClient.subscribeTopic(destination = scanUpdateTopic, AckMode.CLIENT_INDIVIDUAL)

                // Frames pass through the error handler, then the destination filter, then the
                // duplicate filter, and only then reach BeginLiveScanCollector, which drives
                // scanCallback.
                BeginLiveScanAsyncDuplicateFilter(BeginLiveScanAsyncDestinationFilter(stompFrames.catch { BeginLiveScanAsyncErrorHandler(this@DiagnosticsLiveScanService).onError(it) },
                    scanUpdateDestination), this)
                    .collect(BeginLiveScanCollector(scanCallback, this, scanType, scanDevice, scanPhase))
    }

    /**
     * Takes its parameters in the opposite order to the public overload and runs that overload on
     * Dispatchers.Default.
     */
    private suspend fun waitForScanMessageOrThrow(scanUpdateType: DiagnosticLiveScanUpdateType, timeoutMs: Long): DiagnosticLiveScanUpdate {
        return withContext(Dispatchers.Default) {
            waitForScanMessageOrThrow(timeoutMs, scanUpdateType)
        }
    }

    private fun resetScanState(scanType: DiagnosticLiveScanType) {
        state.scanUpdateState = ScanResultItemState.NotSet

        // A Scan or Clear clears the root request id. A SpecialFunction keeps it, and
        // getScanRequestIdForScanResult then uses it for that scan's results.
        if (scanType == DiagnosticLiveScanType.Scan || scanType == DiagnosticLiveScanType.Clear) {
            state.rootScanRequestId = null

            Tracer.traceDebug("RootScanRequestId has been reset for scanType: $scanType")
        }
    }

    internal fun getScanRequestIdForScanResult(scanType: DiagnosticLiveScanType) : String? {
        // The scanType determines which scanRequestId is used for the scanResult:
        // "SpecialFunction" uses the "rootRequestId" from the initial request in beginLiveScanAsync(),
        // any other scanType uses the requestId from the live scan state.ScanData

        if (scanType == DiagnosticLiveScanType.SpecialFunction) {
            return state.rootScanRequestId
        }

        // Null until a ScanData update has been stored in state.
        return state.scanData?.scanRequestId
    }

    /**
     * Each of the four checks below returns false with a warning, in this order: scan not active,
     * server Disconnected, no device, no request id. A true result means only that the cancel
     * message was sent, not that the scan stopped.
     */
    override suspend fun cancelLiveScanAsync(ensureCancellation: Boolean): Boolean {
        if (!state.scanUpdateState.isActive()) {
            Tracer.traceWarning("Attempt to cancel scan aborted as the device is not actively performing a scan")
            return false
        }

        if (state.serverConnectionState == ConnectionState.Disconnected) {
            Tracer.traceWarning("Attempt to cancel scan aborted as the device is not in connected")
            return false
        }

        if (state.deviceId == null) {
            Tracer.traceWarning("Attempt to cancel scan aborted as the DeviceId is not valid")
            return false
        }

        // The first test covers a missing scanData and the second a missing request id within it.
        if (state.scanData == null || state.scanData?.scanRequestId == null) {
            Tracer.traceWarning("Attempt to cancel scan aborted as the ScanRequestId is not valid")
            return false
        }
        // The state becomes ScanCancelling before sending, so a send that throws leaves it in that
        // state.
        state.scanUpdateState = ScanResultItemState.ScanCancelling

        val cancelScanMessage = CancelScanMessage(
            deviceId = state.deviceId!!,
            scanRequestId = state.scanData!!.scanRequestId!!) // non-null is checked above

        val jsonMessage = JsonSerializer<CancelScanMessage>().serialize(cancelScanMessage)

        // Without ensureCancellation the message is sent at once, even while the server is not
        // Connected, for example while Disconnecting.
        if (ensureCancellation) {

            waitForServerConnectivity()


        }

        stompClient.sendMessage(DiagnosticScanStompDestination.CancelScan.value, jsonMessage)


        return true
    }

    override suspend fun sendUserResponse(userResponse: DiagnosticLiveScanUserResponse): Boolean{
        // The device and request ids from state replace any in the argument, even when those from
        // state are null.
        val responseWithData = userResponse.copy(deviceId = state.deviceId, scanRequestId = state.scanData?.scanRequestId)

        val jsonString = JsonSerializer<DiagnosticLiveScanUserResponse>().serialize(responseWithData)
        Tracer.traceInfo("Sending diagnostic scan user response: $jsonString")
            waitForServerConnectivity()

            stompClient.sendMessage(DiagnosticScanStompDestination.SendUserResponse.value, jsonString)
            Tracer.traceInfo("Sent diagnostic scan user response")

            // Always true once the send returns; a failed send throws instead of returning false.
            return true
    }

    @Throws(DiagnosticLiveScanError::class)
    override suspend fun getScanReportAsync(
        scanRequestId: String,
        scanDevice: DiagnosticScanDevice,
        scanPhase: DiagnosticLiveScanPhase
    ): DiagnosticsScanReport {
        Tracer.traceInfo("Getting scan report for id: $scanRequestId")

        // The result comes from ScanReportCollector. Failures below are delivered as
        // DiagnosticLiveScanError, passed through unchanged or wrapped with the download message.
        return suspendCancellableCoroutine { continuation ->
            scanReportJob = launch {
                try {
                    waitForServerConnectivity()
                }
                catch (ex: TimeoutCancellationException)  {
                    Tracer.traceWarning("Timeout waiting for network connectivity while getting scan report")
                }

                try {
                    val scanResultTopic = DiagnosticScanStompDestination.ScanResult.value
                    val scanResultDestination = "$scanResultTopic-${state.scanHeaders!!.wsid}"


                    // The request body is the scanRequestId argument.
                    stompClient.sendMessage(DiagnosticScanStompDestination.GetScanResult.value, scanRequestId)

                        val stompFrames = stompClient.subscribeTopic(scanResultTopic, AckMode.CLIENT_INDIVIDUAL)
                            .catch { ScanReportFlowErrorHandler(this@DiagnosticsLiveScanService)(this, it) }


                        OutputDestinationFilterFlow(stompFrames, scanResultDestination)
                            .collect(ScanReportCollector(this@DiagnosticsLiveScanService, continuation, errorMessage = "Failed to download the scan report"))
                    }

                    catch (exception: Exception) {
                        // Marks this coroutine as cancelled. The resume below still runs because
                        // it does not suspend.
                        scanReportJob?.cancel()

                    if (continuation.isActive) {
                        if (exception is DiagnosticLiveScanError) {
                            continuation.resumeWithException(exception)
                        }
                        else {
                            continuation.resumeWithException(
                                DiagnosticLiveScanError(
                                    message = "Failed to download the scan report",
                                    innerError = exception
                                ))
                        }
                    }
                }
            }
        }
    }

    override fun syncScanReport(old: DiagnosticsScanReport?, new: DiagnosticsScanReport): DiagnosticsScanReport {
        // The updated report is returned as is.
        return new
    }

    /**
     * Logs the command, headers and body of every frame the client sends.
     */
    override fun onStompFrameSent(stompFrame: StompFrame) {
        val command = stompFrame.command.name
        val headers = stompFrame.headers
        val body = stompFrame.bodyAsText

        Tracer.traceDebug("StompClient sent frame: Command=$command, headers=$headers, body: $body")
    }

    /**
     * Only CONNECTED frames are handled. Their user-name header is parsed as JSON into
     * DiagnosticLiveScanHeaders and replaces state.scanHeaders, which supply the wsid that every
     * destination string uses. All other frames are ignored here.
     */
    override fun onStompFrameReceived(stompFrame: StompFrame) {
        if (stompFrame is StompFrame.Connected) {
            if (stompFrame.headers.get("user-name") != null) {


                state.scanHeaders = JsonSerializer<DiagnosticLiveScanHeaders>()
                    .deserialize(stompFrame.headers.get("user-name"),
                        DiagnosticLiveScanHeaders::class.java)

                Tracer.traceDebug("ScanHeaders received:\n${stompFrame.headers.get("user-name")}")
            }
        }
    }

    override fun onWebSocketClientError(error: Throwable) {
        Tracer.traceInfo("WebSocketClientError: ${error.localizedMessage}")

        // Only a WebSocketException marks the server Disconnected, which makes later connectivity
        // waits poll until the state changes. Every error is still forwarded to the listener.
        if (error is WebSocketException) {
            state.serverConnectionState = ConnectionState.Disconnected
        }

        onError(error)
    }

    internal suspend fun addMessageReceivedAsync(message: StompFrame) {
        // Runs on the single-threaded service context so the received messages are accessed serially
        withContext(serviceContext) {
            // Frames match only when both carry message headers with equal message ids. Two frames
            // with id m1 keep just the first, while frames without message headers never match and
            // are always added.
            val inProcessMessages = this@DiagnosticsLiveScanService.receivedMessages.filter {
                if (it.headers is StompMessageHeaders && message.headers is StompMessageHeaders) {
                    return@filter (it.headers as StompMessageHeaders).messageId ==
                        (message.headers as StompMessageHeaders).messageId
                } else {
                    return@filter false
                }
            }
            if (inProcessMessages.count() == 0) {
                this@DiagnosticsLiveScanService.receivedMessages.add(message)
            }
        }
    }

    /**
     * Runs the two-argument waitForNetworkConnectivity with this service on Dispatchers.Default,
     * using a default timeout of 60000 ms.
     */
    private suspend fun waitForNetworkConnectivity(timeoutMs: Long = 60000L) {
        withContext(Dispatchers.Default) {
            waitForNetworkConnectivity(timeoutMs, this@DiagnosticsLiveScanService)
        }
    }

    override suspend fun getSpecialFunctionInfoAsync(scriptNumber: String): DiagnosticLiveScanSpecialFunctionInfo {
        // The scriptNumber is sent as the request body, and SpecialFunctionInfoCollector resumes
        // with the result.
        return suspendCancellableCoroutine { continuation ->
            specialFunctionJob = launch {
                try {
                    waitForServerConnectivity()

                    val destination = "${DiagnosticScanStompDestination.SpecialFunctionInfo.value}-${state.scanHeaders!!.wsid}"

                    stompClient.sendMessage(DiagnosticScanStompDestination.GetSpecialFunctionInfo.value, scriptNumber)

                    val stompFrames = stompClient.subscribeTopic(DiagnosticScanStompDestination.SpecialFunctionInfo.value, AckMode.CLIENT_INDIVIDUAL)
                        .catch { SpecialFunctionFlowErrorHandler(this@DiagnosticsLiveScanService)(this, it) }

                    SpecialFunctionFilterFlow(stompFrames, destination)
                        .collect(SpecialFunctionInfoCollector(this@DiagnosticsLiveScanService, continuation))
                } catch (e: Exception) {
                    // Every failure here becomes a DiagnosticLiveScanError with a fixed message
                    // and no cause attached.
                    specialFunctionJob?.cancel()

                    if (continuation.isActive) {
                        continuation.resumeWithException(DiagnosticLiveScanError("Failed to download calibration detail"))
                    }
                }
            }
        }
    }

    override suspend fun quitProcess() {
    }
}

/*
 * Simulates a diagnostic live-scan backend: lookups return fixed data after fixed delays, and a
 * scan replays scan updates from an items provider chosen by scan type. getScanDevicesAsync and
 * connectDeviceAsync store providerId and deviceId in the shared LiveScanState, and the scan's
 * error injection reads them, so they should run before beginLiveScanAsync. beginLiveScanAsync
 * passes each unsent update to processScanUpdate, which runs on a single-thread context, paces
 * items, pauses after prompts and reports through the ScanCallback. sendUserResponse,
 * cancelLiveScanAsync and quitProcess only set flags and state, and the next processed update acts
 * on them.
 */
package com.belremex.cccone.services.diagnostics.mock

import android.content.res.AssetManager
import com.belremex.cccone.domainobjects.authentication.OAuthResponse
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPhase
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPromptContentType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanProviderConfig
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanProviderMetaData
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanProviderScanFields
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanRequestType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanSpecialFunctionInfo
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUserResponse
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProgressStatusResponse
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProgressStatusType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanAuthenticationError
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanConnectionInfo
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanError
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanHeaders
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanItemFactory
import com.belremex.cccone.services.diagnostics.IDiagnosticLiveScanListener
import com.belremex.cccone.services.diagnostics.IDiagnosticsLiveScanService
import com.belremex.cccone.services.diagnostics.LiveScanState
import com.belremex.cccone.services.diagnostics.ScanCallback
import com.belremex.cccone.services.diagnostics.ScanResultItemState
import com.belremex.cccone.services.diagnostics.isScanCancelledMessage
import com.belremex.cccone.services.diagnostics.isScanCompleteMessage
import com.belremex.cccone.services.diagnostics.isScanResultMessage
import com.belremex.cccone.services.diagnostics.shouldRequestNewScan
import com.belremex.cccone.services.diagnostics.mock.scanitems.IDiagnosticsScanItemsProvider
import com.belremex.cccone.services.diagnostics.mock.scanitems.MockDiagnosticsClearScanItemsProvider
import com.belremex.core.LowResTimer
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.tools.equalsIgnoreCase
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCJsonDeserializationException
import com.belremex.framework.core.common.io.IOUtil
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.nio.charset.Charset
import java.util.Random
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.hildan.krossbow.websocket.WebSocketException

/**
 * Same text as the literal error description that insertErrorIfNeeded injects and that
 * beginLiveScanAsync and processScanUpdate compare against by exact string match.
 */
internal const val UNKNOWN_ERROR_OCCURRED = "An unknown error has occurred"

/**
 * The service is also its own CoroutineScope. Anything started with launch, such as network
 * monitoring and delayed scan completion, runs on Dispatchers.Default under one Job. Scan-update
 * handling and cancellation share serviceContext instead.
 */
class MockDiagnosticsLiveScanService(
    private val assetManager: AssetManager,
    internal val networkConnectivityService: NetworkConnectivityService,
) : IDiagnosticsLiveScanService, CoroutineScope {
    /**
     * Set by a CANCEL user response or by quitProcess. The next processed update turns it into the
     * cancellation sequence and resets it to false.
     */
    private var userCancelledScan: Boolean = false
    /**
     * True once the injected unknown error has been sent. It stays set until a non-resuming call
     * changes the scan type, so the error is injected at most once in between.
     */
    private var processedScanError: Boolean = false
    /**
     * Last VIN entered through a user response with method "vin". When it is set, updates whose
     * description starts with "VIN" are rewritten to show it.
     */
    private var vin: String? = null
    /**
     * Set when the last processed update was a prompt that needs an answer; the following update
     * waits for input before doing anything else. sendUserResponse and quitProcess clear it.
     */
    internal var userInputRequired: Boolean = false

    override var listener: IDiagnosticLiveScanListener? = null
    /**
     * Updates already delivered to the callback in the current scan. They are skipped when a scan
     * resumes, and the list is cleared when a new scan is requested. Errors, cancel messages and
     * updates the item factory rejects are never added.
     */
    private val sentScanUpdates = mutableListOf<DiagnosticLiveScanUpdate>()
    /**
     * Built eagerly, so the clear-scan fixture is read while the service is constructed. A
     * missing, empty or malformed fixture makes construction throw.
     */
    private val clearCodesItemsProvider: IDiagnosticsScanItemsProvider =
        MockDiagnosticsClearScanItemsProvider(assetManager)
    /**
     * Created on the first Scan that needs it, not at construction.
     */
    private val scanItemsProvider: IDiagnosticsScanItemsProvider by lazy {
        ScanItemsProviderFactory()
    }
    /**
     * Used for SpecialFunction scans, and created on first use like scanItemsProvider.
     */
    private val calibrationItemsProvider: IDiagnosticsScanItemsProvider by lazy {
        CalibrationItemsProviderFactory()
    }
    private val job = Job()
    /**
     * The getter combines the same job with Dispatchers.Default on each access, so cancelling job
     * would cancel every coroutine launched from this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default
    override var clearOrSpecialFunctionScanTimer: LowResTimer? = null
    override var diagnosticScanTimer: LowResTimer? = null
    override val state: LiveScanState = LiveScanState()
    /**
     * One dedicated thread shared by processScanUpdate and cancelLiveScanAsync, so their state
     * changes never run in parallel. A cancel can still run while an update is suspended in its
     * delay or waits.
     */
    private val serviceContext = newSingleThreadContext("MockDiagnosticsLiveScanService.Context")

    /**
     * Reports a WebSocketException to the listener whenever the watcher reports Offline. All other
     * connection states are ignored.
     */
    private val networkStateWatcher = NetworkStateWatcher(networkConnectivityService) {
        when (it) {
            NetworkConnectionState.Offline -> {
                listener?.onError(WebSocketException("Device is offline"))
            }
            else -> {
                // do nothing
            }
        }
    }

    init {
        // Monitoring starts at construction on the service scope and runs independently of any
        // scan.
        launch { networkStateWatcher.startMonitoring() }
    }

    /**
     * Connectivity is checked before the delay. An offline device therefore fails at once, with
     * the offline cause wrapped in an authentication error, while an online one receives a fixed
     * bearer response.
     */
    override suspend fun authenticateAsync(): OAuthResponse {
        if (networkConnectivityService.isDeviceOnline()) {
            // simulate constant network wait time. set to 2 seconds
            delay(2000)
            return OAuthResponse("Bearer", "abcdefg1234", "", 300)
        } else {
            throw DiagnosticLiveScanAuthenticationError(
                "Failed to authenticate",
                DeviceOfflineException(),
            )
        }
    }

    /**
     * Unlike authenticateAsync, the delay comes before the connectivity check, so an offline
     * failure still takes the full wait. On success it marks the server connected and builds scan
     * headers that mix fixed ids with the caller's user id, provider code and license key.
     */
    override suspend fun connectAsync(connectionInfo: DiagnosticLiveScanConnectionInfo): ConnectionState {
        // simulate constant network wait time. set to 500ms
        delay(500)

        if (!networkConnectivityService.isDeviceOnline()) {
            throw DeviceOfflineException()
        }

        state.serverConnectionState = ConnectionState.Connected

        state.scanHeaders = DiagnosticLiveScanHeaders(
            wsid = "0f0bb7-69ce26-693b3fe-9579aba-a457e",
            appId = "AppID",
            userId = connectionInfo.userID.toString(),
            shopId = 5131,
            providerId = 100009,
            providerCd = connectionInfo.providerCd,
            shopLicenseKey = connectionInfo.shopLicenseKey,
            source = "source",
        )

        return state.serverConnectionState
    }

    /**
     * Delegates to the adapter picked by the repair facility id, with no connectivity wait.
     */
    override suspend fun getScanProvidersAsync(repairFacilityID: Int): List<DiagnosticScanProvider> {
        // No simulated network wait
        return MockDiagnosticScannerProviderAdapter.Factory.createScanProviderAdapter(repairFacilityID).getScanProviders()
    }

    /**
     * Stores the provider id that insertErrorIfNeeded later compares with "OEM". The returned
     * StateFlow holds one fixed list and is never updated.
     */
    override suspend fun getScanDevicesAsync(scanProviderID: String): Flow<List<DiagnosticScanDevice>> {
        waitForServerConnectivity()

        state.providerId = scanProviderID

        // simulate constant network wait time. set to 2.5 seconds
        delay(2500)
        return MutableStateFlow(
            MockDiagnosticScannerDeviceAdapter.Factory.createScanDevicesAdapter(
                scanProviderID,
            )
                .getScanDevices(),
        ).asStateFlow()
    }

    /**
     * Always returns the same three phases after a one-second delay.
     */
    override suspend fun getScanPhasesAsync(): List<DiagnosticLiveScanPhase> {
        delay(1000)
        return listOf(
            DiagnosticLiveScanPhase.PreRepair,
            DiagnosticLiveScanPhase.InProcess,
            DiagnosticLiveScanPhase.PostRepair,
        )
    }

    /**
     * Returns without any delay. SpecialFunction is offered only through the provider metadata for
     * "OEM".
     */
    override suspend fun getScanTypesAsync(): List<DiagnosticLiveScanType> {
        return listOf(
            DiagnosticLiveScanType.Scan,
            DiagnosticLiveScanType.Clear,
        )
    }

    override suspend fun getScanProviderMetaDataAsync(scanProviderID: String): DiagnosticLiveScanProviderMetaData {
        waitForServerConnectivity()
        // Exact, case-sensitive match: only "OEM" gets SpecialFunction and the OE request type.
        // Every other id, for example "Omega", gets Scan and Clear with TechAssisted and AM.
        val metaData = when (scanProviderID) {
            "OEM" -> DiagnosticLiveScanProviderMetaData(
                providerName = scanProviderID,
                scanTypes = listOf(
                    DiagnosticLiveScanType.Scan,
                    DiagnosticLiveScanType.Clear,
                    DiagnosticLiveScanType.SpecialFunction,
                ),
                requestTypes = listOf(
                    DiagnosticLiveScanRequestType.OE,
                ),
                data = listOf(
                    DiagnosticLiveScanProviderConfig(
                        scanType = DiagnosticLiveScanType.Scan,
                        requestType = DiagnosticLiveScanRequestType.OE,
                        scanFields = DiagnosticLiveScanProviderScanFields(),
                    ),
                ),
            )
            else -> DiagnosticLiveScanProviderMetaData(
                providerName = scanProviderID,
                scanTypes = listOf(
                    DiagnosticLiveScanType.Scan,
                    DiagnosticLiveScanType.Clear,
                ),
                requestTypes = listOf(
                    DiagnosticLiveScanRequestType.TechAssisted,
                    DiagnosticLiveScanRequestType.AM,
                ),
                data = listOf(
                    DiagnosticLiveScanProviderConfig(
                        scanType = DiagnosticLiveScanType.Scan,
                        requestType = DiagnosticLiveScanRequestType.AM,
                        scanFields = DiagnosticLiveScanProviderScanFields(),
                    ),
                ),
            )
        }
        state.scanProviderMetaData = metaData

        return metaData
    }

    /**
     * Stores the device in state before the connectivity wait. The device id chosen here decides
     * whether insertErrorIfNeeded fires. The server state is returned unchanged.
     */
    override suspend fun connectDeviceAsync(scanDevice: DiagnosticScanDevice): ConnectionState {
        state.deviceId = scanDevice.deviceId
        state.device = scanDevice
        waitForServerConnectivity()
        delay(1000)
        return state.serverConnectionState
    }

    override suspend fun disconnectDeviceAsync(
        scanDeviceId: String,
        delayMs: Long,
    ): Boolean {
        // State passes through Disconnecting to Disconnected, and the call always returns true.
        // deviceId is cleared only when it matches the given id; after that, cancelLiveScanAsync
        // throws because no device id is left.
        return withContext(Dispatchers.IO) {
            state.serverConnectionState = ConnectionState.Disconnecting
            if (state.deviceId == scanDeviceId) {
                state.deviceId = null
            }

            // lets simulate the device disconnect a bit
            delay(delayMs)

            // Notify state has changed
            state.serverConnectionState = ConnectionState.Disconnected

            return@withContext true
        }
    }

    /**
     * Always reports progress 0 with NotFound after 500 ms.
     */
    override suspend fun getScanProgressStatusAsync(): DiagnosticScanProgressStatusResponse {
        delay(500)
        return DiagnosticScanProgressStatusResponse(
            0,
            DiagnosticScanProgressStatusType.NotFound,
        )
    }

    /**
     * Maps each scan type to its items provider. Any other type yields null, which
     * beginLiveScanAsync treats as an empty item list.
     */
    private fun getItemsProvider(scanType: DiagnosticLiveScanType): IDiagnosticsScanItemsProvider? {
        return when (scanType) {
            DiagnosticLiveScanType.Scan -> scanItemsProvider
            DiagnosticLiveScanType.Clear -> clearCodesItemsProvider
            DiagnosticLiveScanType.SpecialFunction -> calibrationItemsProvider
            else -> null
        }
    }

    /**
     * Replays the provider's updates one by one and skips those already sent. Example: resuming a
     * Scan after three updates were delivered filters those three out by description and continues
     * with the fourth.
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
        scanCallback: ScanCallback,
    ) {
        waitForServerConnectivity()

        // reset scan error processing (for simulation only), unless we are resuming
        // the current scan.
        if (state.scanType != scanType && !isResumingScan) {
            processedScanError = false
        }

        // Keep track of what type of scan we are doing
        state.scanType = scanType

        // When shouldRequestNewScan returns true, the sent list is emptied and state goes to
        // ScanStarting. processScanUpdate then fires onScanStarted on the first accepted update.
        if (shouldRequestNewScan(
                isResumingScan,
                scanProgress,
            )
        ) {
            // we are starting a new scan. clear out the list of sent items
            sentScanUpdates.clear()
            // Simulate the server telling us to start scanning
            state.scanUpdateState = ScanResultItemState.ScanStarting

            scanCallback.onScanInitiated()
        }

        val itemsProvider = getItemsProvider(scanType)
        // Keeps only items with no matching sent update. Special function items are matched by
        // scanId and all others by description, so two different Scan updates with the same
        // description count as one.
        var scanItems = itemsProvider?.items?.filter { scanItem ->
            sentScanUpdates.count { sentItem ->
                if (scanType == DiagnosticLiveScanType.SpecialFunction) {
                    // special function scan items are not unique so we use scanId to identify them
                    sentItem.scanId == scanItem.scanId
                } else {
                    sentItem.description == scanItem.description
                }
            } == 0
        }?.toMutableList() ?: mutableListOf()

        // Runs on the filtered list, so on resume the insert positions count from the first unsent
        // item.
        if (!processedScanError) {
            insertErrorIfNeeded(scanItems)
        }

        // send each item that has not been sent yet
        scanItems.forEach { scanItem ->
            waitForServerConnectivity()
            // Once any update sets ScanCancelled, the remaining items are skipped, but each one
            // still waits for server connectivity first.
            if (state.scanUpdateState != ScanResultItemState.ScanCancelled) {
                processScanUpdate(
                    scanItem,
                    scanDevice,
                    scanPhase,
                    scanType,
                    scanCallback,
                )
                // because we are simulating, we only want the error to occur once per session
                if (scanItem.description == "An unknown error has occurred") {
                    // Set only after the error update has actually been processed. If a cancel
                    // skips it, the error stays pending for the next scan of the same type.
                    processedScanError = true
                }
            }
        }
    }

    /**
     * Handles one update in this order: pacing delay, wait for a pending answer, VIN rewrite,
     * report download, item creation, start notice, user-cancel sequence, server cancel, error,
     * then delivery and completion. It returns false only when the scan ends cancelled.
     */
    private suspend fun processScanUpdate(
        scanUpdate: DiagnosticLiveScanUpdate,
        scanDevice: DiagnosticScanDevice,
        scanPhase: DiagnosticLiveScanPhase,
        scanType: DiagnosticLiveScanType,
        scanCallback: ScanCallback,
    ): Boolean {
        return withContext(serviceContext) {
            // nextInt(400) gives 0 to 399, so the pause lasts 100 to 399 ms. For example, a draw
            // of 42 becomes 100 ms and a draw of 250 stays 250 ms.
            delay(max(100, Random().nextInt(400)).toLong())

            // This wait belongs to the previous update: a prompt is delivered first, and the
            // update after it waits in UserInputWaiter before anything else happens.
            if (userInputRequired) {
                waitForUserInput()
            }
            userInputRequired = isUserInputScanUpdate(scanUpdate)

            // Changes the update object itself, which is the provider's list entry, so the
            // rewritten text remains for later scans.
            if (scanUpdate.description.startsWith("VIN") && vin != null) {
                Tracer.traceInfo("Setting scanUpdate to use vin: $vin")
                scanUpdate.description = "VIN: $vin"
            }

            // The report is fetched before the item factory runs, so a result update triggers the
            // download even if the factory then rejects it.
            if (isScanResultMessage(
                    scanUpdate,
                ) && state.scanUpdateState != ScanResultItemState.ScanCancelled
            ) {
                // Mimic downloading a scan report
                val mockScanReport = getScanReportAsync("1", scanDevice, scanPhase)
                scanCallback.onScanReportDownloadComplete(mockScanReport, null)
            }

            val scanItem = DiagnosticLiveScanItemFactory.create(scanUpdate)
            // A rejected update changes no state and is not recorded, so a resumed scan offers it
            // again.
            if (scanItem == null) {
                return@withContext true
            }
            // Only the first accepted update of a scan moves the state to ScanStart; later updates
            // skip this step.
            if (state.scanUpdateState == ScanResultItemState.ScanStarting || state.scanUpdateState == ScanResultItemState.NotSet) {
                state.scanUpdateState = ScanResultItemState.ScanStart

                // Let the service user know the scan has started
                scanCallback.onScanStarted()
            }
            // Triggered by a CANCEL answer, by quitProcess, or by cancelLiveScanAsync setting
            // ScanCancelling. The current update is dropped and replaced by a "Cancelled by the
            // User" message and a 100% progress update built from the scan type.
            if (userCancelledScan || state.scanUpdateState == ScanResultItemState.ScanCancelling) {
                // Simulate showing "Cancelled by user" message
                val cancelledUserMessage = DiagnosticLiveScanItemFactory.create(
                    DiagnosticLiveScanUpdate(
                        DiagnosticLiveScanUpdateType.Message,
                        "Cancelled by the User",
                    ),
                )
                if (cancelledUserMessage != null) {
                    scanCallback.onScanItemReceived(
                        cancelledUserMessage,
                        ScanResultItemState.ScanInProgress,
                    )
                }

                val cancelledCodesMessage = DiagnosticLiveScanItemFactory.create(
                    DiagnosticLiveScanUpdate(
                        DiagnosticLiveScanUpdateType.ProgressUpdate,
                        scanType.toServerProcessEndsString(),
                        100,
                    ),
                )
                if (cancelledCodesMessage != null) {
                    scanCallback.onScanItemReceived(
                        cancelledCodesMessage,
                        ScanResultItemState.ScanInProgress,
                    )
                }

                state.scanUpdateState = ScanResultItemState.ScanCancelled
                scanCallback.onScanCancelled(scanType.toUserFacingCancelledString(), scanType)
                // Reset here so a later scan is not cancelled on its first update.
                userCancelledScan = false
                return@withContext false
            }

            // Set before the cancel and error checks, so the server-cancel path ends at
            // ScanCancelled and the error path leaves ScanInProgress.
            state.scanUpdateState = ScanResultItemState.ScanInProgress

            if (isScanCancelledMessage(scanUpdate)) {
                state.scanUpdateState = ScanResultItemState.ScanCancelled
                scanCallback.onScanCancelled(scanType.toUserFacingCancelledString(), scanType)
                return@withContext false
            }

            // The error is reported through onScanError but is neither recorded nor delivered as
            // an item, and the scan continues with the next update.
            if (scanUpdate.description == "An unknown error has occurred") {
                val error = DiagnosticLiveScanError(scanUpdate.description)
                scanCallback.onScanError(error)
                return@withContext true
            }

            // Recorded before delivery, so a resume after this point does not resend it.
            sentScanUpdates.add(scanUpdate)
            scanCallback.onScanItemReceived(scanItem, state.scanUpdateState)

            // State becomes ScanEnd at once; the callback hears about completion later, from
            // ScanCompletionAfterDelay.
            if (isScanCompleteMessage(scanUpdate)) {
                state.scanUpdateState = ScanResultItemState.ScanEnd
                // ScanCompletionAfterDelay is launched on the service scope, so processScanUpdate returns
                // without waiting for it.
                launch { ScanCompletionAfterDelay(scanCallback, scanType).execute() }
            }

            return@withContext true
        }
    }

    /**
     * Select and Input prompts always need an answer, and NoSelect needs one only when it carries
     * actions. For example, a NoSelect with an empty action list does not pause the scan. Other
     * content types never do.
     */
    private fun isUserInputScanUpdate(scanUpdate: DiagnosticLiveScanUpdate): Boolean {
        return if (scanUpdate.contentType == DiagnosticLiveScanPromptContentType.Select ||
            scanUpdate.contentType == DiagnosticLiveScanPromptContentType.Input
        ) {
            true
        } else if (scanUpdate.contentType == DiagnosticLiveScanPromptContentType.NoSelect) {
            !scanUpdate.actions.isNullOrEmpty()
        } else {
            false
        }
    }

    /**
     * Returns false when no scan is active. Otherwise state goes to ScanCancelling before the
     * device check, so the next processed update runs the cancellation sequence even if this call
     * then throws for a missing device id.
     */
    override suspend fun cancelLiveScanAsync(ensureCancellation: Boolean): Boolean {
        return withContext(serviceContext) {
            if (!state.scanUpdateState.isActive()) {
                Tracer.traceWarning("Attempt to cancel scan aborted as the device is not actively performing a scan")
                return@withContext false
            }

            state.scanUpdateState = ScanResultItemState.ScanCancelling

            val deviceId = state.deviceId
            val scanRequestId = state.scanData?.scanRequestId

            if (deviceId != null) {
                // Only with ensureCancellation does it first wait for server connectivity.
                if (ensureCancellation) {
                    waitForServerConnectivity()
                }
                Tracer.traceInfo("Cancelling scan for deviceId: $deviceId, scanRequestId: $scanRequestId")
                return@withContext true
            }

            throw DiagnosticLiveScanError(
                "Attempt to cancel scan aborted as the DeviceId is not valid",
            )
        }
    }

    override suspend fun sendUserResponse(userResponse: DiagnosticLiveScanUserResponse): Boolean {
        // The caller's device id and scan request id are replaced with the current state values
        // before the response is serialized for the trace.
        val userResponseWithCurrentData = userResponse.copy(
            deviceId = state.deviceId,
            scanRequestId = state.scanData?.scanRequestId,
        )
        val userResponseJson = JsonSerializer<DiagnosticLiveScanUserResponse>().serialize(userResponseWithCurrentData)
        waitForServerConnectivity()

        Tracer.traceInfo("Sent diagnostic scan user response: $userResponseJson")

        // Exact, case-sensitive method match. The first input becomes the VIN, or null when there
        // are no inputs.
        if (userResponse.method == "vin") {
            vin = userResponse.userInputs?.firstOrNull()
            Tracer.traceInfo("Vin set to: $vin")
        }

        // Any response clears the pending-input flag, whatever its action.
        userInputRequired = false

        // Case-insensitive, so "cancel" also counts. The cancel takes effect on the next processed
        // update.
        if (userResponse.userAction.equalsIgnoreCase("CANCEL")) {
            userCancelledScan = true
        }

        return true
    }

    override suspend fun getScanReportAsync(
        scanRequestId: String,
        scanDevice: DiagnosticScanDevice,
        scanPhase: DiagnosticLiveScanPhase,
    ): DiagnosticsScanReport {
        // Waits for network connectivity with the default 60 000 ms timeout, reads the report
        // fixture and stamps the given device and phase onto it. An empty file throws a plain
        // Exception, and malformed JSON throws a CCCJsonDeserializationException carrying the raw
        // text.
        return withContext(Dispatchers.IO) {
            waitForNetworkConnectivity()
            assetManager
                .open("diagnosticsScanReportLive.json")
                .use { inputStream ->
                    val json = IOUtil.getBytesFromStream(inputStream).toString(charset = Charset.defaultCharset())
                    if (json.isNotEmpty()) {
                        try {
                            val report = JsonSerializer<DiagnosticsScanReport>().deserialize(json, DiagnosticsScanReport::class.java)!!
                            report.deviceID = scanDevice.deviceId
                            report.deviceName = scanDevice.getDeviceNameOrId()
                            report.phase = scanPhase?.toScanPhaseType()
                            return@use report
                        } catch (e: JsonSyntaxException) {
                            throw CCCJsonDeserializationException(json, DiagnosticsScanReport::class.java, e)
                        }
                    }
                    throw Exception("Unable to read scan report json")
                }
        }
    }

    /**
     * The three-second delay runs before the error check, so script "727" fails only after the
     * full wait. Every other script number returns the same fixture content.
     */
    override suspend fun getSpecialFunctionInfoAsync(scriptNumber: String): DiagnosticLiveScanSpecialFunctionInfo {
        return withContext(Dispatchers.IO) {
            waitForServerConnectivity()
            // simulate getting the calibration detail from the server
            delay(3_000)

            // Simulate an error
            if (scriptNumber == "727") {
                throw DiagnosticLiveScanError("Failed to download calibration detail")
            }

            assetManager
                .open("diagnosticsLiveScanSpecialFunctionInfo.json")
                .use { inputStream ->
                    val json = IOUtil.getBytesFromStream(inputStream).toString(charset = Charset.defaultCharset())
                    // An empty fixture throws a plain Exception; malformed JSON is wrapped
                    // together with its raw text.
                    if (json.isNotEmpty()) {
                        try {
                            return@use JsonSerializer<DiagnosticLiveScanSpecialFunctionInfo>().deserialize(
                                json,
                                DiagnosticLiveScanSpecialFunctionInfo::class.java,
                            )
                        } catch (e: JsonSyntaxException) {
                            throw CCCJsonDeserializationException(
                                json,
                                DiagnosticLiveScanSpecialFunctionInfo::class.java,
                                e,
                            )
                        }
                    }
                    throw Exception("Unable to read special function info json")
                } ?: throw DiagnosticLiveScanError("An error occurred while getting diagnostic scan calibration detail for scriptNumber: $scriptNumber")
        }
    }

    /**
     * Does not touch scanUpdateState. The running scan ends through the user-cancel path on its
     * next processed update.
     */
    override suspend fun quitProcess() {
        userInputRequired = false
        userCancelledScan = true
    }

    /*
     For the simulated OEM scanner on any device other than "1", insert an unknown error message
     followed by a cancellation progress update into the scan items.
     */
    private fun insertErrorIfNeeded(scanItems: MutableList<DiagnosticLiveScanUpdate>) {
        // Precondition: the list needs at least five items, otherwise add(5, ...) throws
        // IndexOutOfBoundsException. Example: with ten updates, the error becomes the sixth entry,
        // the progress update the seventh, and the original sixth update moves to eighth.
        val scanProviderId = state.providerId
        val deviceId = state.deviceId
        if (scanProviderId == "OEM" && deviceId != "1") {
            scanItems.add(
                5,
                DiagnosticLiveScanUpdate(
                    DiagnosticLiveScanUpdateType.Message,
                    "An unknown error has occurred",
                ),
            )
            scanItems.add(
                6,
                DiagnosticLiveScanUpdate(
                    DiagnosticLiveScanUpdateType.ProgressUpdate,
                    state.scanType?.toCancelledString() ?: "scan cancelled",
                    100,
                ),
            )
        }
    }

    /**
     * The wait runs on Dispatchers.Default inside its own child scope, not on the caller's
     * context.
     */
    private suspend fun waitForServerConnectivity() {
        withContext(Dispatchers.Default) {
            coroutineScope {
                with(ServerConnectivityWait(this@MockDiagnosticsLiveScanService)) { execute() }
            }
        }
    }

    /**
     * Switching to Dispatchers.Default frees the single serviceContext thread during the wait, so
     * cancelLiveScanAsync can still run.
     */
    private suspend fun waitForUserInput() {
        withContext(Dispatchers.Default) { coroutineScope { UserInputWaiter(this@MockDiagnosticsLiveScanService).execute() } }
    }

    private suspend fun waitForNetworkConnectivity(timeoutMs: Long = 60_000) {
        // The timeout is handed to NetworkConnectivityWait; only getScanReportAsync uses this
        // wait.
        withContext(Dispatchers.Default) { NetworkConnectivityWait(timeoutMs, this@MockDiagnosticsLiveScanService).execute() }
    }

    override fun syncScanReport(
        old: DiagnosticsScanReport?,
        new: DiagnosticsScanReport,
    ): DiagnosticsScanReport {
        // Keeps an existing report and uses the new one only when there is none. For example, old
        // = null returns new.
        if (old != null) return old
        return new
    }
}

package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.authentication.OAuthResponse
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticSpecialFunction
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPhase
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanRequestType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProgressStatusResponse
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.ScanResultItemState

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Mutable state of a diagnostic scan chat.
 */
class DiagnosticScanChatState(
    // Values entered from the selection screen
    var scanProvider: DiagnosticScanProvider? = null,
    var scanDevice: DiagnosticScanDevice? = null,
    var scanDeviceName: String? = null,
    var scanRequestType: DiagnosticLiveScanRequestType? = null,
    var scanType: DiagnosticLiveScanType? = null,
    var previousScanTypeBeforeCancelling: DiagnosticLiveScanType? = null,
    var scanPhase: DiagnosticLiveScanPhase? = null,
    var deviceConnectionState: ConnectionState = ConnectionState.Disconnected,
    var specialFunction: DiagnosticSpecialFunction? = null,
    var contactNumber: String? = null,

    // Values recalled from the scan model
    var vin: String? = null,
    var linkedWorkFileState: WorkFileLinkState = WorkFileLinkState.WorkFileUnlinked,
    var scanState: ScanResultItemState = ScanResultItemState.NotSet,

    // Values from scan initiation service response
    var scanProgress: DiagnosticScanProgressStatusResponse? = null,

    // Chat manager stage
    var stage: ChatStage = ChatStage.Start,

    var oAuthResponse: OAuthResponse? = null,

    // List of scan devices
    var scanDeviceOptions: MutableStateFlow<List<SelectionOptionModel>> = MutableStateFlow(DefaultScanDeviceList()),

    // Report
    var scanReport: DiagnosticsScanReport? = null,

    // UI Progress state
    var uiProgressState: ChatUIProgressState = ChatUIProgressState.NoProviderSelected,

    var lastReconnectError: Throwable? = null

)

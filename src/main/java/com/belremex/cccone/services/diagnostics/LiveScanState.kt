/*
 * Holds the state of one live diagnostic scan: provider and device identity, server connection and
 * scan progress, auth response, headers, provider metadata and report ids. Every field is a var
 * with a default, so an empty instance can be built and then filled in step by step.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.authentication.OAuthResponse
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanData
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanProviderMetaData
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A data class copy() is shallow, so copies share the same devices MutableStateFlow.
 */
data class LiveScanState(
    var providerId: String? = null,
    var deviceId: String? = null,
    var device: DiagnosticScanDevice? = null,
    var serverConnectionState: ConnectionState = ConnectionState.Disconnected,
    var scanUpdateState: ScanResultItemState = ScanResultItemState.NotSet,
    var scanType: DiagnosticLiveScanType? = null,
    var scanData: DiagnosticLiveScanData? = null,
    var terminateConnection: Boolean = false,
    var oAuthResponse: OAuthResponse? = null,
    var scanHeaders: DiagnosticLiveScanHeaders? = null,
    var scanProviderMetaData: DiagnosticLiveScanProviderMetaData? = null,
    var devices: MutableStateFlow<List<DiagnosticScanDevice>> = MutableStateFlow(emptyList()),
    var scanReportId: Int? = null,
    var rootScanRequestId: String? = null,
)

/*
 * Declares the contract for a live diagnostic scan. It covers authentication, connecting to the
 * service and to a scan device, starting, tracking and cancelling a scan, and fetching the
 * resulting report. The device, phase and type passed to beginLiveScanAsync have the same types as
 * the values returned by getScanDevicesAsync, getScanPhasesAsync and getScanTypesAsync. The
 * current scan is exposed through state, and errors are reported through the listener.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.authentication.OAuthResponse
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPhase
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanProviderMetaData
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanRequestType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanSpecialFunctionInfo
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUserResponse
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProgressStatusResponse
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProvider
import com.belremex.core.LowResTimer
import kotlinx.coroutines.flow.Flow

interface IDiagnosticsLiveScanService {

    /**
     * The extension helpers read state.scanType to match completion and cancellation messages.
     * They read state.scanData?.scanRequestId to decide whether a resumed scan must request a new
     * scan.
     */
    val state: LiveScanState

    /**
     * Nullable, so there may be no receiver; when set, errors are delivered through
     * IDiagnosticLiveScanListener.onError.
     */
    var listener: IDiagnosticLiveScanListener?

    var diagnosticScanTimer: LowResTimer?

    var clearOrSpecialFunctionScanTimer: LowResTimer?

    suspend fun authenticateAsync(): OAuthResponse

    suspend fun connectAsync(connectionInfo: DiagnosticLiveScanConnectionInfo): ConnectionState

    suspend fun getScanProviderMetaDataAsync(scanProviderID: String): DiagnosticLiveScanProviderMetaData

    @Throws(DiagnosticLiveScanError::class)
    suspend fun getScanDevicesAsync(scanProviderID: String): Flow<List<DiagnosticScanDevice>>

    suspend fun connectDeviceAsync(scanDevice: DiagnosticScanDevice): ConnectionState

    /**
     * An implementation cannot redeclare the delayMs default; calls through this interface use 0
     * when it is left out.
     */
    @Throws(Exception::class)
    suspend fun disconnectDeviceAsync(scanDeviceId: String, delayMs: Long = 0L): Boolean

    suspend fun getScanProvidersAsync(repairFacilityID: Int): List<DiagnosticScanProvider>

    suspend fun getScanReportAsync(scanRequestId: String, scanDevice: DiagnosticScanDevice, scanPhase: DiagnosticLiveScanPhase): DiagnosticsScanReport

    suspend fun getScanTypesAsync(): List<DiagnosticLiveScanType>

    suspend fun getScanPhasesAsync(): List<DiagnosticLiveScanPhase>

    /**
     * isResumingScan and scanProgress are the inputs that shouldRequestNewScan uses. A fresh scan,
     * no progress, or no known scanRequestId all lead to requesting a new scan.
     */
    suspend fun beginLiveScanAsync(scanDevice: DiagnosticScanDevice,
                                   scanPhase: DiagnosticLiveScanPhase,
                                   scanRequestType: DiagnosticLiveScanRequestType,
                                   scanType: DiagnosticLiveScanType,
                                   specialFunctionId: String?,
                                   techContactNo: String?,
                                   isResumingScan: Boolean,
                                   scanProgress: DiagnosticScanProgressStatusResponse?,
                                   scanCallback: ScanCallback)

    suspend fun getSpecialFunctionInfoAsync(scriptNumber: String) : DiagnosticLiveScanSpecialFunctionInfo

    suspend fun sendUserResponse(userResponse: DiagnosticLiveScanUserResponse) : Boolean

    /**
     * ensureCancellation is true unless the caller passes false.
     */
    @Throws(DiagnosticLiveScanError::class)
    suspend fun cancelLiveScanAsync(ensureCancellation: Boolean = true): Boolean

    suspend fun quitProcess()

    fun syncScanReport(old: DiagnosticsScanReport?, latestScanReport: DiagnosticsScanReport): DiagnosticsScanReport

    /**
     * Its status feeds shouldRequestNewScan. Only InProgress lets a resumed scan continue without
     * a new request; Cancelled, Completed and NotFound all request a new scan.
     */
    @Throws(DiagnosticLiveScanError::class)
    suspend fun getScanProgressStatusAsync(): DiagnosticScanProgressStatusResponse
}

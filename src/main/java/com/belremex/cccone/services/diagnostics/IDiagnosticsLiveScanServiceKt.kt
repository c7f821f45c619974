@file:JvmName("IDiagnosticsLiveScanServiceKt")

package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProgressStatusResponse
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProgressStatusType
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.ExceptionUtilKt
import org.hildan.krossbow.stomp.MissingHeartBeatException
import org.hildan.krossbow.stomp.StompErrorFrameReceived

/**
 * Checks the unwrapped cause, so a DiagnosticLiveScanError wrapped in another exception still
 * matches.
 */
fun Throwable.isDiagnosticLiveScanError(): Boolean = ExceptionUtilKt.unwrappedExceptionIsType(this, DiagnosticLiveScanError::class)

/**
 * Heartbeat loss and STOMP ERROR frames are grouped with client errors, so callers handle every
 * transport failure the same way.
 */
fun Throwable.isStompClientError(): Boolean = ExceptionUtilKt.unwrappedExceptionIsType(this, StompClientError::class) ||
        ExceptionUtilKt.unwrappedExceptionIsType(this, MissingHeartBeatException::class) ||
        ExceptionUtilKt.unwrappedExceptionIsType(this, StompErrorFrameReceived::class)

/**
 * Determines whether a given scan update is a scan result message.
 */
fun isScanResultMessage(update: DiagnosticLiveScanUpdate) =
    update.type == DiagnosticLiveScanUpdateType.ScanResult && (update.description.lowercase() == "scan result received")

/**
 * Determines whether a given scan update message indicates that the current scan has completed.
 */
fun IDiagnosticsLiveScanService.isScanCompleteMessage(update: DiagnosticLiveScanUpdate) : Boolean {

    val messageDescription = update.description.lowercase()

    // Both checks use lowercased descriptions, so matching ignores case; the description must
    // still equal the scan type's completion text exactly.
    val flagIndicatesThatScanIsComplete = update.percentageCompleted?.equals(100) == true && update.type == DiagnosticLiveScanUpdateType.ProgressUpdate

    val shouldConvinceUserThatScanHasStopped =
        flagIndicatesThatScanIsComplete &&
        (messageDescription == this.state.scanType?.toCompletionString())

    return shouldConvinceUserThatScanHasStopped
}

/**
 * Determines whether a given scan update message indicates that the scan has been cancelled.
 */
fun IDiagnosticsLiveScanService.isScanCancelledMessage(update: DiagnosticLiveScanUpdate): Boolean {

    val messageDescription = update.description.lowercase()

    val flagIndicatesThatScanWasCancelled = update.percentageCompleted?.equals(100) == true && update.type == DiagnosticLiveScanUpdateType.ProgressUpdate

    // Cancellation arrives as a 100% progress update whose text is the scan type's cancelled
    // string.
    if (flagIndicatesThatScanWasCancelled &&
        (messageDescription == this.state.scanType?.toCancelledString())) {
        return true
    }

    // Otherwise fall back to the cancellation message of a plain scan.
    return messageDescription == DiagnosticLiveScanType.Scan.toCancelledString()
}

/**
 * Decides whether beginLiveScanAsync must start a new scan or can join a scan that is already
 * running.
 */
fun IDiagnosticsLiveScanService.shouldRequestNewScan(isResumingScan: Boolean,
                                                     scanProgress: DiagnosticScanProgressStatusResponse?)
        : Boolean {

    // Only a resumed scan may join an existing live-scan; a fresh scan always requests a new one.
    if (!isResumingScan) {
        return true
    }

    // Without scan-progress information or a known scan request we cannot make a determination
    // other than to assume that a new scan should be started.
    if (scanProgress == null || (this.state.scanData?.scanRequestId == null)) {
        return true
    }

    // Only InProgress reuses the current scan; Cancelled, Completed and NotFound fall through and
    // start a new one.
    when (scanProgress.status) {
        DiagnosticScanProgressStatusType.Cancelled -> Tracer.traceInfo("Scan (scanRequestId: ${scanProgress.scanRequestId}) has been cancelled.  Requesting to start a new scan...")
        DiagnosticScanProgressStatusType.Completed -> Tracer.traceInfo("Current scan (scanRequestId: ${scanProgress.scanRequestId}) has already been completed.  Requesting to start a new scan...")
        DiagnosticScanProgressStatusType.NotFound -> Tracer.traceInfo("Existing scan (scanRequestId: ${scanProgress.scanRequestId}) was not found.  Requesting to start a new scan...")
        DiagnosticScanProgressStatusType.InProgress -> {
            Tracer.traceInfo("Scan (scanRequestId: ${scanProgress.scanRequestId}) is in progress.  Not requesting a new scan")
            return false
        }
    }

    return true
}

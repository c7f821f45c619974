/*
 * Handles each STOMP frame of a live scan: it acknowledges and records the frame, parses the body
 * as a DiagnosticLiveScanUpdate and re-emits it on service.scanUpdateFlow. Along the way it
 * updates shared service.state (scanData, rootScanRequestId, scanUpdateState) and drives
 * scanCallback through report download, start, cancel, item and completion events. scanUpdateState
 * moves from NotSet to ScanStart to ScanInProgress. Once it is ScanCancelled, report downloads and
 * item callbacks stop.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanData
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPhase
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

internal class BeginLiveScanCollector(
    private val scanCallback: ScanCallback,
    private val service: DiagnosticsLiveScanService,
    private val scanType: DiagnosticLiveScanType,
    private val scanDevice: DiagnosticScanDevice,
    private val scanPhase: DiagnosticLiveScanPhase
) : FlowCollector<StompFrame.Message> {
    override suspend fun emit(value: StompFrame.Message) {
        val messageReceived = value

        // Acknowledge the frame and record it; waits for the launched child before handling the update
        messageReceived.headers.ack?.let {
            // coroutineScope suspends until the launched ack finishes. If that child fails, the
            // exception is rethrown from emit and the rest of the frame is skipped. Frames without
            // an ack header are processed without acknowledgement.
            coroutineScope {
                launch {
                    service.stompClient.ack(it)

                    service.addMessageReceivedAsync(messageReceived)
                }
            }
        }

        val json = messageReceived.bodyAsText

        Tracer.traceDebug(
            "Received diagnostic live scan update: ${json}.  Headers = ${Gson().toJson(messageReceived.headers)}"
        )

        var liveScanUpdate: DiagnosticLiveScanUpdate? = JsonSerializer<DiagnosticLiveScanUpdate>().deserialize(
            json,
            DiagnosticLiveScanUpdate::class.java
        )

        // A body that cannot be parsed reports an error and ends here, so nothing is emitted on
        // scanUpdateFlow for it.
        if (liveScanUpdate == null) {
            scanCallback.onScanError(DiagnosticLiveScanError("Could not deserialize ScanUpdate"))
            return
        }

        // When deserialization returns null, onScanError is called first and emit returns before
        // this assertion.
        val nnLiveScanUpdate = liveScanUpdate!!
        liveScanUpdate = nnLiveScanUpdate

        // The data is parsed only for ScanData updates whose payload is a raw String. Any other
        // update leaves the previous scanData in place.
        if (liveScanUpdate.type == DiagnosticLiveScanUpdateType.ScanData && liveScanUpdate.data is String) {
            service.state.scanData = JsonSerializer<DiagnosticLiveScanData>().deserialize(
                liveScanUpdate.data as String,
                DiagnosticLiveScanData::class.java
            )

            // Only the first ScanData carrying a scanRequestId sets the root id, and later ones
            // never overwrite it.
            if (service.state.rootScanRequestId == null && service.state.scanData?.scanRequestId != null) {
                service.state.rootScanRequestId = service.state.scanData?.scanRequestId!!
            }
        }

        // The update goes onto the flow before any callback, even when no scan item is built from
        // it below.
        service.scanUpdateFlow.emit(nnLiveScanUpdate)

        // A failed report download is handed to the callback as its second argument instead of
        // being thrown. emit therefore carries on to item handling.
        if (isScanResultMessage(nnLiveScanUpdate) && service.state.scanUpdateState != ScanResultItemState.ScanCancelled) {
            val scanRequestResultId = service.getScanRequestIdForScanResult(scanType)

            // When there is no request id, no download is attempted and no callback is made.
            if (scanRequestResultId != null) {
                try {
                    val scanReport = service.getScanReportAsync(scanRequestResultId, scanDevice, scanPhase)

                    scanCallback.onScanReportDownloadComplete(scanReport, null)
                } catch (e: Throwable) {
                    scanCallback.onScanReportDownloadComplete(null, e)
                }
            }
        }

        val scanResultItem = DiagnosticLiveScanItemFactory.create(nnLiveScanUpdate)

        // Updates the factory maps to null stop here, after being emitted, without changing
        // scanUpdateState.
        if (scanResultItem == null) {
            return
        }

        // The first update that yields an item fires onScanStarted once, because the state leaves
        // NotSet.
        if (service.state.scanUpdateState == ScanResultItemState.NotSet) {
            service.state.scanUpdateState = ScanResultItemState.ScanStart

            scanCallback.onScanStarted()
        }

        // Returning here means the cancel update is never delivered through onScanItemReceived.
        if (service.isScanCancelledMessage(nnLiveScanUpdate)) {
            service.state.scanUpdateState = ScanResultItemState.ScanCancelled

            val scanName = scanType.toUserFacingCancelledString()

            scanCallback.onScanCancelled(scanName, scanType)

            return
        }

        if (service.state.scanUpdateState != ScanResultItemState.ScanCancelled && service.state.scanUpdateState != ScanResultItemState.ScanEnd) {
            // The ScanStart set just above is overwritten at once. The first item therefore
            // arrives with ScanInProgress.
            service.state.scanUpdateState = ScanResultItemState.ScanInProgress

            val scanItemState = service.state.scanUpdateState

            scanCallback.onScanItemReceived(scanResultItem, scanItemState)
        }

        if (service.isScanCompleteMessage(nnLiveScanUpdate)) {
            // Completion runs in the service's scope without being awaited, whatever
            // scanUpdateState holds.
            service.launch {
                BeginLiveScanAsyncScanComplete(scanType, service, scanCallback).run()
            }
        }
    }
}

/*
 * Suspends for a fixed pause, logs, sets the service's scan-update state to ScanEnd, and then
 * tells the callback which scan type has finished.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.framework.core.common.api.Tracer

import kotlinx.coroutines.delay

internal class BeginLiveScanAsyncScanComplete(
     private val scanType: DiagnosticLiveScanType,
     private val service: DiagnosticsLiveScanService,
     private val scanCallback: ScanCallback
) {

    suspend fun run() {
        // Wait 2.5 seconds before firing the scan complete event.
        delay(2500)

        Tracer.traceDebug("Scan complete message received.  Notifying scan completed for scanType: $scanType")

        service.state.scanUpdateState = ScanResultItemState.ScanEnd
        // The state is set first, so a callback that reads service.state already sees ScanEnd.
        scanCallback.onScanCompleted(scanType)
    }
}

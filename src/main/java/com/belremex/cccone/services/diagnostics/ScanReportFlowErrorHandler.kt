/*
 * Reports a failure while collecting the scan result flow to the service's onError, with the
 * throwable kept as the cause of a StompClientFlowCollectionError.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * Error handler for the scan report flow.
 */
class ScanReportFlowErrorHandler(
    private val service: DiagnosticsLiveScanService
) {
    suspend operator fun invoke(
        collector: FlowCollector<StompFrame.Message>,
        e: Throwable
    ) {
        service.onError(StompClientFlowCollectionError("Error while collecting flow for scan result", e))
    }
}

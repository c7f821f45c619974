/*
 * Serves as an error handler for the scan progress status flow. Any error thrown during collection
 * is wrapped, with its cause, in StompClientFlowCollectionError and passed to the service's
 * onError.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

internal class ScanProgressStatusErrorHandler(
    private val service: DiagnosticsLiveScanService
): suspend (FlowCollector<StompFrame.Message>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<StompFrame.Message>, e: Throwable) {
        service.onError(
            StompClientFlowCollectionError(
                "Error while collecting flow for getScanProgressStatus",
                e
            )
        )
    }
}

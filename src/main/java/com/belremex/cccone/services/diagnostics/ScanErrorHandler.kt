/*
 * Two-argument suspending handler, shaped like a Flow catch block, that wraps any collection
 * failure in a StompClientFlowCollectionError and reports it through the service's onError rather
 * than rethrowing it.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

internal class ScanErrorHandler(
    private val service: DiagnosticsLiveScanService
) : suspend (FlowCollector<StompFrame.Message>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StompFrame.Message>, e: Throwable) {
        service.onError(
            StompClientFlowCollectionError("Error while collecting flow for errors", e)
        )
    }
}

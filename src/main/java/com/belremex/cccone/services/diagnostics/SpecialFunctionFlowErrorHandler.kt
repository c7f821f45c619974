/*
 * Reports a failure while collecting the special function flow to the service's onError, with the
 * original throwable kept as the cause of a StompClientFlowCollectionError.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * Error handler for the special function flow.
 */
class SpecialFunctionFlowErrorHandler(
    private val service: DiagnosticsLiveScanService
) {
    suspend operator fun invoke(
        collector: FlowCollector<StompFrame.Message>,
        e: Throwable
    ) {
            service.onError(StompClientFlowCollectionError("Error while collecting flow for SpecialFunctionInfo", e))
    }
}

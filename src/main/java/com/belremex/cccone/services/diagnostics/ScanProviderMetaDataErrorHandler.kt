package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * Error handler for flow collection errors related to scan provider metadata.
 *
 * This handler is responsible for capturing exceptions that occur during the collection
 * of scan provider metadata messages and passing them to the appropriate error handling
 * mechanism in the DiagnosticsLiveScanService.
 *
 * @property service The DiagnosticsLiveScanService instance that will handle the error.
 */
internal class ScanProviderMetaDataErrorHandler(
    private val service: DiagnosticsLiveScanService
) : suspend (FlowCollector<StompFrame.Message>, Throwable) -> Unit {
    /**
     * Handles an error that occurred during flow collection.
     *
     * This method is called when an exception is thrown during the collection of scan provider
     * metadata messages. It creates a new StompClientFlowCollectionError with context information
     * and passes it to the service's error handling mechanism.
     *
     * @param collector The FlowCollector that was being used when the error occurred.
     * @param e The exception that was thrown.
     */
    override suspend operator fun invoke(collector: FlowCollector<StompFrame.Message>, e: Throwable) {
        // The collector argument is ignored and nothing is re-emitted, so after an upstream
        // failure the flow simply ends; the original exception is kept only as the cause of the
        // error handed to the service.
        service.onError(StompClientFlowCollectionError("Error while collecting flow for getScanMetadata", e))
    }
}

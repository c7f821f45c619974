/*
 * Wraps any throwable in a StompClientFlowCollectionError, keeping it as the cause, and reports it
 * through the service's onError.
 */
package com.belremex.cccone.services.diagnostics

internal class BeginLiveScanAsyncErrorHandler(
     private val service: DiagnosticsLiveScanService
) {
    fun onError(e: Throwable) {
        service.onError(StompClientFlowCollectionError("Error while collecting flow for scan updates", e))
    }
}

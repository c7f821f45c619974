package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.framework.core.common.api.Tracer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull

internal class DiagnosticsLiveScanService {

    /**
     * Returns the first update of the given type, or throws DiagnosticLiveScanUnresponsiveError
     * after timeoutMs.
     */
    suspend fun waitForScanMessageOrThrow(
        timeoutMs: Long, scanUpdateType: DiagnosticLiveScanUpdateType
    ): DiagnosticLiveScanUpdate = coroutineScope {
        // Start a coroutine that listens for scan messages and waits for the one we want
        val scanUpdateDeferred: Deferred<DiagnosticLiveScanUpdate?> = async {
            // firstOrNull yields null if the flow completes with no matching update; that null is
            // then treated the same as a timeout.
            scanUpdateFlow.firstOrNull { it.type == scanUpdateType }
        }

        // Wait for the scan message up to the specified timeout
        val message = withTimeoutOrNull(timeoutMs) {
            scanUpdateDeferred.await()
        }

        if (message != null) {
            message
        } else {
            throw DiagnosticLiveScanUnresponsiveError(timeoutMs)
        }
    }

    /**
     * Polls every 250 ms with no timeout, so it only returns once connected, cancelled or failed.
     */
    suspend fun waitForServerConnectivity() {
        coroutineScope {
            val connectJob = async {
                while (state.serverConnectionState != ConnectionState.Connected) {
                    delay(250)
                    Tracer.traceInfo( "Server is not connected.  Waiting for connectivity...")
                }
            }

            try {
                connectJob.await()
                Tracer.traceInfo( "Server is now connected.")
            } catch (e: CancellationException) {
                // A cancellation is logged here and not rethrown.
                Tracer.traceWarning( "Wait for server connectivity has finished due to job cancellation")
            } catch (e: Throwable) {
                Tracer.traceError(e, "Error occurred while waiting for server connectivity.")
                // Other failures go to the listener; nothing is thrown to the caller.
                listener?.onError(e)
            }
        }
    }
}

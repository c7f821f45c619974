/*
 * Suspends until the live scan service's server connection leaves the Disconnecting state. It
 * polls every 250 ms in a child coroutine, and withTimeout caps how long it waits.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.framework.core.common.api.Tracer

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Waits for the diagnostic live scan device to properly disconnect from the web socket of the backend
 */
internal suspend fun DiagnosticChatBot.waitForDisconnect(timeoutMs: Long) {
    coroutineScope {
        val waitJob = async {
            // If the state is not Disconnecting on the first check, the loop never runs and the
            // wait ends at once.
            while (diagnosticLiveScanService.state.serverConnectionState == ConnectionState.Disconnecting) {
                Tracer.traceInfo("Waiting for disconnect from diagnostics web socket to complete fully.")
                delay(250)
            }
        }

        // On timeout, a TimeoutCancellationException escapes coroutineScope to the caller and
        // cancels the polling child.
        withTimeout(timeoutMs) {
            waitJob.await()

            Tracer.traceInfo("Done waiting for disconnect.  ConnectionState = ${diagnosticLiveScanService.state.serverConnectionState}")
        }
    }
}

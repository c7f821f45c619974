/*
 * Polls the service's connectivity check every 250 ms until the device reports that it is online,
 * and bounds the whole wait with a timeout.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.framework.core.common.api.Tracer
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Suspends until online connectivity has been established or the timeout elapses.
 */
internal suspend fun waitForNetworkConnectivity(timeoutMs: Long, service: DiagnosticsLiveScanService) {
    coroutineScope {
        val job = async {
            while (!service.networkConnectivityService.isDeviceOnline()) {
                delay(250)
                Tracer.traceInfo("Client is offline.  Waiting for connectivity...")
            }
        }
        // If the device is still offline after timeoutMs, withTimeout throws
        // TimeoutCancellationException, and that exception also cancels the polling job.
        withTimeout(timeoutMs) {
            job.await()
        }
    }
}

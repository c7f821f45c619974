/*
 * Polls the service's network connectivity every 250 ms, logging each wait, and returns once the
 * device reports online.
 */
package com.belremex.cccone.services.diagnostics.mock

import com.belremex.framework.core.common.api.Tracer

import kotlinx.coroutines.delay

/**
 * Responsible for waiting for network connectivity to resume.
 */
internal class NetworkConnectivityWaiter (private val service: MockDiagnosticsLiveScanService)
{
    suspend fun execute()
    {
        // Returns at once if already online.
        while (!service.networkConnectivityService.isDeviceOnline())
        {
            delay(250)
            Tracer.traceInfo("Client is offline.  Waiting for connectivity...")
        }
    }
}

/*
 * Polls the service state every 250 ms until the server connection state is Connected, tracing
 * each miss; it sets no time limit of its own.
 */
package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.framework.core.common.api.Tracer

import kotlinx.coroutines.delay

/**
 * Responsible for waiting for server connectivity.
 */
internal class ServerConnectivityWaiter (private val service: MockDiagnosticsLiveScanService)
{
    suspend fun execute()
    {
        // Wait patiently for server connectivity.
        while (service.state.serverConnectionState != ConnectionState.Connected)
        {
            // delay keeps the loop cancellable.
            delay(250)
            Tracer.traceInfo("Server is not connected.  Waiting for connectivity...")
        }
    }
}

package com.belremex.cccone.services.diagnostics.mock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Waits for the server to be available.
 */
internal class ServerConnectivityWait (private val service: MockDiagnosticsLiveScanService)
{
    /**
     * Awaiting right after async gives the same result as calling the waiter directly, with
     * failures passed through the receiver scope.
     */
    suspend fun CoroutineScope.execute()
    {
        // Execute a job that waits for server connectivity.

        val job = async {
            ServerConnectivityWaiter(service).execute()
        }

        // Wait for something to happen.
        job.await()
    }
}

package com.belremex.cccone.services.diagnostics.mock

import kotlinx.coroutines.coroutineScope

/**
 * Waits for the network to be available.
 */
internal class NetworkConnectivityWait (private val timeoutMs: Long, private val service: MockDiagnosticsLiveScanService)
{
    suspend fun execute()
    {
        // Create the coroutine scope from a caller suspending function context.
        coroutineScope {
            // coroutineScope does not return until the async waiter finishes, so a timeout also
            // cancels the polling loop here.
            with(NetworkConnectivityTimeout(timeoutMs, service)) { execute() }
        }
    }
}

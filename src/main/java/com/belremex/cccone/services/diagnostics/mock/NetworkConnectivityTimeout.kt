/*
 * Bounds the network wait: polling starts as an async child of the caller's scope, and only the
 * await on it runs under withTimeout(timeoutMs).
 */
package com.belremex.cccone.services.diagnostics.mock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout

/**
 * Responsible for awaiting network connectivity.
 */
internal class NetworkConnectivityTimeout (private val timeoutMs: Long, private val service: MockDiagnosticsLiveScanService)
{
    suspend fun CoroutineScope.execute()
    {
        val job = async {
            NetworkConnectivityWaiter(service).execute()
        }

        // On expiry this throws TimeoutCancellationException.
        withTimeout(timeoutMs)
        {
            AwaitNetworkJob(job).execute()
        }
    }
}

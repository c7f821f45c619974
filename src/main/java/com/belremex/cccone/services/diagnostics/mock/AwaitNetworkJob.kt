package com.belremex.cccone.services.diagnostics.mock

import kotlinx.coroutines.Deferred

/**
 * Awaits for network connectivity.
 */
internal class AwaitNetworkJob (private val job : Deferred<Unit>)
{
    /**
     * Rethrows whatever the deferred failed with, and suspends with no bound of its own; any time
     * limit must come from the caller.
     */
    suspend fun execute()
    {
        // Wait for it...hopefully in time.
        job.await()
    }
}

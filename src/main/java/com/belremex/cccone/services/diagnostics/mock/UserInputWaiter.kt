package com.belremex.cccone.services.diagnostics.mock

import com.belremex.framework.core.common.api.Tracer

import kotlinx.coroutines.delay

/**
 * Responsible for waiting for user input.
 */
internal class UserInputWaiter (private val service: MockDiagnosticsLiveScanService)
{
    /**
     * Returns at once when no input is required; otherwise it polls every 250 ms with no limit.
     */
    suspend fun execute()
    {
        // Wait patiently for user input.
        while (service.userInputRequired)
        {
            delay(250)
            Tracer.traceInfo("Waiting for user input...")
        }
    }
}

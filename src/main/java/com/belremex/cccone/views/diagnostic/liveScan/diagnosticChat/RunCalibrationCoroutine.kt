/*
 * Starts or resumes a calibration, connects to the scan device and runs one scan step, passing any
 * error to the error handler on the main dispatcher.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.framework.core.common.api.Tracer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DiagnosticChatBot.runCalibrationCoroutine(isResumed: Boolean) {
    try {
        startCalibration(isResumed = isResumed)
        deviceHandler.connectToDeviceAsync(chatState.scanDevice!!)
        scanner.scanStep(isResumed)
    } catch (ex: Throwable) {
        Tracer.traceInfo("Chat flow error: ${ex.localizedMessage}")
        withContext(Dispatchers.Main) {
            runCalibrationErrorCoroutine(ex)
        }
    }
}

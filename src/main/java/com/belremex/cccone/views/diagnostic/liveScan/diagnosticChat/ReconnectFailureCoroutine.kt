package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.framework.core.android.net.DeviceOfflineException

/**
 * Reports a failed reconnect as a lost connection that cannot be retried.
 */
internal suspend fun DiagnosticChatBot.reconnectFailureCoroutine(ex: Throwable) {
    // Device is offline: stop the hang timer and report the offline error instead
    if (!networkConnectivityService.isDeviceOnline()) {
        // Stopping the hang timer first keeps it from firing on a device that is simply offline.
        this.hangDetector.cancelTimer()
        this.errorHandler.handleError(
            error = DeviceOfflineException(),
            attemptReconnect = false
        )
    } else {
        errorHandler.handleError(
            error = ex,
            message = "Connection to server lost",
            attemptReconnect = false
        )
    }
}

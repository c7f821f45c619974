/*
 * Polls device connectivity on the default dispatcher and calls a callback each time the
 * Online/Offline state differs from the last state seen. startMonitoring suspends its caller until
 * stopMonitoring clears the active flag. The stored state starts as null, so the first poll always
 * fires the callback.
 */
package com.belremex.cccone.services.diagnostics.mock

import com.belremex.framework.core.android.net.NetworkConnectivityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NetworkStateWatcher(
    val networkConnectivityService: NetworkConnectivityService,
    val onNetworkStateChanged: (networkConnectionState: NetworkConnectionState) -> Unit
) {
    private var connectionState: NetworkConnectionState? = null

    private val networkConnectivity: NetworkConnectionState
        get() {
            return if (networkConnectivityService.isDeviceOnline())
                NetworkConnectionState.Online else NetworkConnectionState.Offline
        }

    var active = false

    suspend fun startMonitoring() {
        withContext(Dispatchers.Default) {
            // active is set here, so calling stopMonitoring before startMonitoring does not
            // prevent the loop from running.
            active = true
            while (active) {
                val state = networkConnectivity

                if (this@NetworkStateWatcher.connectionState != state) {
                    onNetworkStateChanged(state)
                    this@NetworkStateWatcher.connectionState = state
                }

                // The 10 ms delay stops the loop from spinning. Cancelling the caller's coroutine
                // also ends the loop at this point.
                delay(10)
            }
        }
    }

    fun stopMonitoring() {
        active = false
    }
}

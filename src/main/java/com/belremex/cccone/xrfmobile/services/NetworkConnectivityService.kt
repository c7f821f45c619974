/*
 * Tracks whether the device has a default network. It registers a ConnectivityManager callback at
 * construction and keeps the latest state in a flag that isOffline reads.
 */
package com.belremex.cccone.xrfmobile.services

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import com.belremex.cccone.xrfmobile.core.networking.INetworkConnectivityService

internal class NetworkConnectivityService(context: Context) : INetworkConnectivityService {

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Starts as offline, so isOffline reports true until onAvailable first fires after
     * registration.
     */
    private var offline: Boolean = true

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    init {
        this.registerListener()
    }

    override fun isOffline(): Boolean {
        return this.offline;
    }

    private fun registerListener() {
        this.networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                offline = false
            }

            override fun onUnavailable() {
                offline = true
            }

            // Losing the default network sets offline back to true, and the next onAvailable
            // clears it.
            override fun onLost(network: Network) {
                offline = true
            }
        }

        connectivityManager.registerDefaultNetworkCallback(this.networkCallback!!);
    }

    /**
     * Guards on the stored callback so that unregistering happens only when registerListener
     * created one.
     */
    private fun unregisterListener() {
        if (null != this.networkCallback) {
            this.connectivityManager.unregisterNetworkCallback(networkCallback!!);
        }
    }
}

/*
 * Declares one query, isOffline, that implementations answer to report whether network access is
 * currently unavailable.
 */
package com.belremex.cccone.xrfmobile.core.networking

interface INetworkConnectivityService {
    fun isOffline(): Boolean
}

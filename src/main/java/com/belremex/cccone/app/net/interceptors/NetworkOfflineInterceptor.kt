/*
 * Checks connectivity before each request goes further down the chain, so an offline device never
 * opens a connection.
 */
package com.belremex.cccone.app.net.interceptors

import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request with DeviceOfflineException before it is sent when the device is offline.
 */
class NetworkOfflineInterceptor(
    private val networkConnectivityService: NetworkConnectivityService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Evaluated on every request against the service's state at that moment.
        if (!networkConnectivityService.isDeviceOnline) {
            throw DeviceOfflineException()
        }
        return chain.proceed(chain.request())
    }
}

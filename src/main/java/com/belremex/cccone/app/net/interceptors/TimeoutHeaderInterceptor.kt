package com.belremex.cccone.app.net.interceptors

import java.util.concurrent.TimeUnit

/**
 * We use Interceptor to intercept api call and check timeout header is present or not.
 * If Present will set Read/Write/Connect timeout by using it.
 */
class TimeoutHeaderInterceptor : okhttp3.Interceptor {
    /**
     * The TIMEOUT header is read as whole seconds and applied to connect, read and write alike.
     */
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val timeout: Int
        // A missing or empty header leaves the client's default timeouts in place.
        timeout = if (request.header("TIMEOUT") == null || request.header("TIMEOUT").isNullOrEmpty()) {
            return chain.proceed(request)
        } else {
            // A value that is not an integer throws NumberFormatException and fails the call.
            request.header("TIMEOUT")!!.toInt()
        }
        return chain.withConnectTimeout(
            timeout,
            TimeUnit.SECONDS
        )
            .withReadTimeout(timeout, TimeUnit.SECONDS)
            .withWriteTimeout(timeout, TimeUnit.SECONDS)
            .proceed(request)
    }
}

/*
 * Adds only a JSON accept header; this interceptor sets no Authorization header on Beamer
 * requests.
 */
package com.belremex.cccone.app.net.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every Beamer api request carries.
 */
class BeamerApiHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}

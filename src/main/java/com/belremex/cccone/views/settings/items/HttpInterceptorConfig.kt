package com.belremex.cccone.views.settings.items

/**
 * Data class holding configuration that will be used for the HTTP Interceptor
 */
data class HttpInterceptorConfig(val ipAddress: String, val port: Int)

/*
 * Immutable host address and port for the remote HTTP interceptor.
 */
package com.belremex.cccone.xrfmobile.services.core

data class HttpInterceptorConfig(val ipAddress: String, val port: Int)

/*
 * Serializable command pairing an intercepted HTTP response with its request's URL, method, ID and
 * client IP address.
 */
package com.belremex.cccone.xrfmobile.services.core.interceptor

import kotlinx.serialization.Serializable

@Serializable
data class InterceptResponseCommand(
    val response: HttpResponseInfo,
    val url: String,
    val method: String,
    val requestID: String,
    val clientIpAddress: String,
    override var name: String,
) : IInterceptorCommand

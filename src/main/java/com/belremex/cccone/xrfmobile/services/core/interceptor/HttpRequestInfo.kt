/*
 * Holds the details of one outgoing HTTP request as a serializable record: the id, URL, optional
 * body, headers, method and client IP.
 */
package com.belremex.cccone.xrfmobile.services.core.interceptor

import kotlinx.serialization.Serializable

/**
 * All fields except headers have defaults, so decoding fails only when headers is missing.
 */
@Serializable
data class HttpRequestInfo(
    val requestID: String = "",
    val url: String = "",
    val body: String? = null,
    val headers: Map<String, String>,
    val method: String = "",
    val clientIpAddress: String = "",
)

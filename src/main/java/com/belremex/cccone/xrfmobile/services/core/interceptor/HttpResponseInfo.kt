/*
 * Holds an HTTP response's body, status code, optional MIME type and client IP, and can rebuild a
 * response from JSON text.
 */
package com.belremex.cccone.xrfmobile.services.core.interceptor

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class HttpResponseInfo(
    val responseBody: String,
    val statusCode: Int,
    val mimeType: String?,
    val clientIpAddress: String?,
) {
    companion object {
        @Throws(Exception::class)
        fun fromJson(data: String): HttpResponseInfo {
            // The default Json configuration is used, so decoding throws if there is an unknown
            // key or if any of the four keys is absent.
            return Json.decodeFromString(data)
        }
    }
}

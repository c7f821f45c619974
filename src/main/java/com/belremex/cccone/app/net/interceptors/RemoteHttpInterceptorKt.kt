/*
 * Helpers that convert between OkHttp requests and the plain strings and HttpResponseInfo values
 * used by the remote interceptor.
 */
@file:JvmName("RemoteHttpInterceptorKt")

package com.belremex.cccone.app.net.interceptors

import com.belremex.cccone.xrfmobile.services.core.interceptor.HttpResponseInfo
import com.belremex.framework.core.common.api.Tracer

import java.io.IOException

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

/**
 * Builds an HTTP/1.1 response with an empty message and no headers; only the status code and body
 * text come from responseInfo.
 */
fun Request.toOkhttp3Response(responseInfo: HttpResponseInfo): Response {
    return Response.Builder()
        .request(this)
        .protocol(Protocol.HTTP_1_1)
        .body((responseInfo.responseBody.toResponseBody()))
        .message("")
        .code(responseInfo.statusCode)
        .build()
}

internal fun Request.bodyAsString(): String? {
    try {
        val copy = newBuilder().build()
        val buffer = Buffer()
        // writeTo returns Unit, so the elvis returns null only when the request has no body.
        copy.body?.writeTo(buffer) ?: return null
        return buffer.readUtf8()
    } catch (e: IOException) {
        Tracer.traceError(e, "Failed to convert Request body to string")
        return null
    }
}

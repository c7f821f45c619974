/*
 * Copies an OkHttp response's body text and status code into plain fields, and can rebuild a
 * minimal HTTP/1.1 response from them.
 */
package com.belremex.cccone.services.interceptor

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class HttpResponseInfo(httpResponse: Response) {

    var responseBody: String = ""
    var mimeType: String? = ""
    var statusCode: Int = 0

    init {
        // peekBody copies the whole body without consuming the original, so downstream readers can
        // still read it.
        this.responseBody = httpResponse.peekBody(Long.MAX_VALUE).string() ?: ""
        this.statusCode = httpResponse.code
        this.mimeType = ""
    }

    fun toOkhttp3Response(request: Request): okhttp3.Response {
        return  Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .body(responseBody.toResponseBody())
            .message("")
            .code(statusCode)
            .build()
    }
}

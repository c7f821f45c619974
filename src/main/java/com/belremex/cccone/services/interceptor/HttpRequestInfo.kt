/*
 * Snapshots an OkHttp request into plain fields: a fresh Guid as requestID, url text, method, body
 * text via bodyAsString, and headers as a map.
 */
package com.belremex.cccone.services.interceptor

import com.belremex.cccone.app.net.interceptors.bodyAsString
import com.belremex.framework.core.common.system.Guid
import okhttp3.Request

class HttpRequestInfo(request: Request, val clientIpAddress: String)
{
    var  requestID: String = ""
    var url: String = ""
    var method: String = ""
    var body: String? = null
    var headers : Map<String, String> = mapOf()

    init {
        this.requestID = Guid.newGuid()
        this.url = request.url.toString()
        this.method = request.method
        this.body = request.bodyAsString()
        this.headers = mapOf()
        if (request.headers.size > 0) {
            // Kotlin's toMap keeps the last value, so repeated header names collapse to one entry.
            this.headers = request.headers.toMap()
        }
    }
}

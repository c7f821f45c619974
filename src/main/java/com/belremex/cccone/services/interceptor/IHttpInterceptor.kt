/*
 * Suspending request and response interception contract: interceptRequest returns a string paired
 * with a request, and interceptResponse takes a requestID.
 */
package com.belremex.cccone.services.interceptor

import okhttp3.Request

interface IHttpInterceptor {

    suspend fun interceptRequest(request: Request): Pair<String, Request>
    suspend fun interceptResponse(requestID: String, request: Request, responseWithData: HttpResponseWithData) : HttpResponseWithData

    public fun close()
}

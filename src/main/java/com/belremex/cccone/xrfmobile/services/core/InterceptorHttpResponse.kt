/*
 * Builds a Ktor HttpResponse from a string body that has already been received, so interceptor
 * replies can be read through Ktor's response APIs; the request and response times default to
 * construction time.
 */
package com.belremex.cccone.xrfmobile.services.core

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class InterceptorHttpResponse(
    override val call: HttpClientCall,
    override val status: HttpStatusCode,
    override val version: HttpProtocolVersion = HttpProtocolVersion.HTTP_1_1,
    override val requestTime: GMTDate = GMTDate(),
    override val responseTime: GMTDate = GMTDate(),
    override val headers: Headers,
    private val responseBody: String
) : HttpResponse() {

    /**
     * A fresh SupervisorJob with no parent, so this response is not tied to the caller's job.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob()
    /**
     * Built once from the body string; a ByteReadChannel is consumed by reading, so a second read
     * finds it empty.
     */
    @OptIn(InternalAPI::class)
    override val rawContent: ByteReadChannel = ByteReadChannel(responseBody)
}

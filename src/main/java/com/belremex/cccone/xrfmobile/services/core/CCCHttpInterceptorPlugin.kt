/*
 * Reports every request and response of a Ktor client to an external interceptor through an
 * IHttpInterceptorClient, and lets the interceptor replace responses. The request hook connects,
 * describes the request as an HttpRequestInfo under a random ID, stores that ID in the call
 * attributes and sends it. The response hook reads that ID back, sends the original response, and
 * inspects the reply. A missing reply or "ack" keeps the original body; any other reply is parsed
 * as a replacement HttpResponseInfo and either decoded as the result or thrown as a client or
 * server exception.
 */
package com.belremex.cccone.xrfmobile.services.core

import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.core.interceptor.HttpRequestInfo
import com.belremex.cccone.xrfmobile.services.core.interceptor.HttpResponseInfo
import com.belremex.cccone.xrfmobile.services.core.interceptor.InterceptRequestCommand
import com.belremex.cccone.xrfmobile.services.core.interceptor.InterceptResponseCommand

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.statement.request
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsBytes
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.contentType
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining

import java.net.SocketTimeoutException

import kotlinx.io.readByteArray
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.uuid.Uuid

/**
 * JSON serializer used for decoding interceptor responses.
 */
private val json = Json {
    // Lenient parsing and ignoreUnknownKeys let looser JSON and extra fields decode without error,
    // and explicitNulls = false lets missing nullable fields decode as null.
    isLenient = true
    explicitNulls = false
    ignoreUnknownKeys = true
    useAlternativeNames = false
}
/**
 * Creates a plugin to support HTTP interception and testing with mock responses for a Ktor-based HTTP client using the
 * given [IHttpInterceptorClient].
 * @param interceptorClient The interceptor client instance.
 */
fun cccHttpInterceptorPlugin(interceptorClient: IHttpInterceptorClient): ClientPlugin<Unit> = createClientPlugin("cccHttpInterceptorPlugin") {
    // This key links the two hooks: the request hook stores each request's ID under it and the
    // response hook reads it back to match the response to its request.
    val requestGuid = AttributeKey<String>("requestGuid")

    transformRequestBody { builder, content, type ->
        
        val requestHeaders = mutableMapOf<String, String>()
        // Load from Interceptor
        try {
            // If connecting fails, returning null leaves the request unchanged and stores no ID,
            // so the response hook later passes that response through untouched.
            interceptorClient.connect()
            tracerX.traceDebug("Successfully connected to Interceptor")
        } catch (ex: SocketTimeoutException) {
            tracerX.traceError("Connection timeout to Interceptor.  Please verify Interceptor is running and IP Address is correct.", ex)
            return@transformRequestBody null
        } catch (ex: Exception) {
            tracerX.traceError("Failed to connect to interceptor server", ex)
            return@transformRequestBody null
        }

        // A fresh random ID per request, so two identical requests are still reported separately.
        val requestId = Uuid.random().toString()
        val clientIpAddress = interceptorClient.getClientIpAddress()
        val url = builder.url.toString()
        val method = builder.method.value
        // Only a channel body is read here; for any other body type the reported body is null.
        val bodyBytes = when (val requestBody = builder.body){
            is ByteReadChannel -> requestBody.readRemaining().readByteArray()
            else -> null
        }
        val body = bodyBytes?.decodeToString()

        // Repeated headers are merged into one entry, so two Accept values "a" and "b" are
        // reported as "a,b".
        builder.headers.names().forEach { name ->
            builder.headers.getAll(name)?.let { values ->
                requestHeaders[name] = values.joinToString(",")
            }
        }
        val requestInterceptInfo = HttpRequestInfo(requestId, url, body, requestHeaders, method, clientIpAddress)
        val requestInterceptCommand = InterceptRequestCommand(requestInterceptInfo, "InterceptorRequest")

        // The ID is stored before the command is sent, and it reaches the response as a call
        // attribute.
        builder.attributes.put(requestGuid, requestInterceptCommand.request.requestID)
        interceptorClient.sendCommand(requestInterceptCommand)
        // A channel body has been read above, so it is sent from the copied bytes; any other body is
        // kept by returning null. The request is only reported to the interceptor and never altered.
        bodyBytes?.let { ByteArrayContent(it, builder.contentType()) }
    }
    // Transform response
    transformResponseBody { response, content, requestedType ->

        val statusCode = response.status.value

        // Only the part before the first ";" is kept, so "application/json; charset=utf-8" gives
        // "application/json", and a missing header leaves the mime type null.
        val contentType = response.headers["Content-Type"]
        var mimeType: String? = null

        if(contentType != null){
            val split = contentType.split(";")
            mimeType = split[0].trim()
        }

        // A request that was never reported has no ID, so its response is passed through untouched.
        val requestId = response.call.attributes.getOrNull(requestGuid) ?: return@transformResponseBody null
        // This drains the response channel, so the bytes are kept and the original body is rebuilt
        // from them below.
        val originalBytes = content.readRemaining().readByteArray()
        val originalContent = originalBytes.decodeToString()
        val clientIpAddress = interceptorClient.getClientIpAddress()
        val responseInfo = HttpResponseInfo(originalContent, statusCode, mimeType, clientIpAddress)
        // Load from Interceptor
        
        val requestInterceptCommand = InterceptResponseCommand(
            responseInfo,
            response.request.url.toString(),
            response.request.method.value,
            requestId,
            interceptorClient.getClientIpAddress(),
            "InterceptorResponse"
        )
        // The returned bytes are the interceptor's reply; null means it sent nothing back.
        val ackBytes = interceptorClient.sendCommand(requestInterceptCommand)

        if (ackBytes == null) {
            val result = getResponseBodyForMimeType(originalBytes, requestedType, mimeType)
            tracerX.traceDebug("No response data received from interceptor, returning original response body.")
            result
        } else {
            val ackString = ackBytes.decodeToString().substringBefore('\u0000')
            if (ackString.lowercase() == "ack") {
                // ignore as this is just an ack
                tracerX.traceDebug("Received ACK from interceptor, returning original response body.")
                val result = getResponseBodyForMimeType(originalBytes, requestedType, mimeType)
                tracerX.traceDebug("No response data received from interceptor, returning original response body.")
                return@transformResponseBody result
            }
            // use the response from interceptor
            val updatedResponseInfo = Json.decodeFromString<HttpResponseInfo>(ackString)
            // The replacement above is parsed with the default Json configuration, not the lenient
            // instance defined at the top of the file.
            tracerX.traceDebug("ResponseInfo received: code = ${updatedResponseInfo.statusCode}, body = ${updatedResponseInfo.responseBody}")
            // Only 200–299 produces a value and only exactly 500 is a server error; every other
            // code, such as 302, 404 or 503, is thrown as ClientRequestException.
            if (updatedResponseInfo.statusCode in 200..299) {
                onSuccessResponse(mimeType = mimeType, requestedType, updatedResponseInfo, response)
            } else if (updatedResponseInfo.statusCode == 500) {
                onServerResponseError(response, updatedResponseInfo)
            } else {
                onClientRequestError(response, updatedResponseInfo)
            }
        }
    }
}

private suspend fun ByteReadChannel.readAsString() : String {
    return readRemaining().readByteArray().decodeToString()
}

/**
 * Combines the original call and headers with the interceptor's status and body, then throws; the
 * Nothing return type means this branch never yields a body.
 */
private fun onClientRequestError(response: io.ktor.client.statement.HttpResponse, responseInfo: HttpResponseInfo): Nothing {
    val interceptorHttpResponse = InterceptorHttpResponse(
        call = response.call,
        status = HttpStatusCode.fromValue(responseInfo.statusCode),
        responseBody = responseInfo.responseBody,
        headers = response.headers
    )
    throw ClientRequestException(interceptorHttpResponse, responseInfo.responseBody)
}

/**
 * Same construction as onClientRequestError, but thrown as ServerResponseException, which the
 * plugin uses only for status 500.
 */
private fun onServerResponseError(response: io.ktor.client.statement.HttpResponse, responseInfo: HttpResponseInfo): Nothing {
    val interceptorHttpResponse = InterceptorHttpResponse(
        call = response.call,
        status = HttpStatusCode.fromValue(responseInfo.statusCode),
        responseBody = responseInfo.responseBody,
        headers = response.headers
    )
    throw ServerResponseException(interceptorHttpResponse, responseInfo.responseBody)
}

/**
 * The JSON check uses the original response's mime type, not one from the interceptor. For JSON it
 * decodes the interceptor's responseBody into the requested type, or returns null when no Kotlin
 * type is known. Other types are passed to getResponseBodyForMimeType with the bytes from
 * response.bodyAsBytes() instead of the interceptor's body.
 */
private suspend fun onSuccessResponse(
    mimeType: String?,
    requestedType: TypeInfo,
    responseInfo: HttpResponseInfo,
    response: io.ktor.client.statement.HttpResponse
): Any? {
    tracerX.traceDebug("Response status code is in the 2xx range, processing response body.")
    return if (mimeType == "application/json" || mimeType == "text/json") {
        if (requestedType.kotlinType != null) {
            json.decodeFromString(
                serializer(requestedType.kotlinType!!),
                responseInfo.responseBody
            )
        } else {
            tracerX.traceDebug("No specific type requested for response, no response body to process.")
            null
        }
    } else {
        val result = getResponseBodyForMimeType(response.bodyAsBytes(), requestedType, mimeType)
        tracerX.traceDebug("Received response data from interceptor, returning processed response body.")
        result
    }
}

/**
 * Image and octet-stream content is returned as raw bytes, JSON is decoded into the requested
 * type, and everything else is returned as a String. The "else" case includes an unknown or null
 * mime type, so "text/plain" yields a String. The JSON branch requires requestedType.kotlinType to
 * be non-null, since the !! throws otherwise.
 */
private fun getResponseBodyForMimeType(
    bytes: ByteArray,
    requestedType: TypeInfo,
    mimeType: String?
) = when (mimeType) {
    "image/png",
    "image/jpeg",
    "application/octet-stream" -> bytes

    "application/json",
    "text/json" ->  json.decodeFromString(serializer(requestedType.kotlinType!!), bytes.decodeToString())

    else -> bytes.decodeToString()
}

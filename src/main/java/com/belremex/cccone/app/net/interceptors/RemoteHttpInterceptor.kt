/*
 * Mirrors each HTTP call to a remote interceptor service and lets that service replace the
 * response. For every request it connects the InterceptorClient, sends a request record, runs the
 * real call, then sends a response record carrying the same request ID. The service's reply to
 * that record decides whether the caller gets the real response or one rebuilt from the service's
 * status code and body. If connecting fails, a toast is shown and the request proceeds untouched
 * with nothing sent. The one client instance is reused by every call through this interceptor.
 */
package com.belremex.cccone.app.net.interceptors

import com.belremex.cccone.app.ui.compose.component.CCCToast
import com.belremex.cccone.app.ui.compose.component.ToastStyle
import com.belremex.cccone.services.interceptor.InterceptorClient
import com.belremex.cccone.xrfmobile.services.core.HttpInterceptorConfig
import com.belremex.cccone.xrfmobile.services.core.interceptor.HttpRequestInfo
import com.belremex.cccone.xrfmobile.services.core.interceptor.HttpResponseInfo
import com.belremex.cccone.xrfmobile.services.core.interceptor.InterceptRequestCommand
import com.belremex.cccone.xrfmobile.services.core.interceptor.InterceptResponseCommand
import com.belremex.framework.core.android.tools.equalsIgnoreCase
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.belremex.framework.core.common.system.Guid

import java.net.SocketTimeoutException

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

class RemoteHttpInterceptor(config: HttpInterceptorConfig) : Interceptor {

    private val client = InterceptorClient(config)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // runBlocking holds the OkHttp calling thread until the connection, both sends and the
        // real call finish, since intercept must return a Response synchronously.
        return runBlocking {
            try {
                // connect runs on every intercepted request, and the success toast is shown each
                // time it returns normally.
                client.connect()
                CCCToast.show(message = "Successfully connected to Interceptor")
            } catch (socketTimeoutException: SocketTimeoutException) {
                CCCToast.show(
                    message = "Connection timeout to Interceptor.  Please verify Interceptor is running and IP Address is correct.",
                    style = ToastStyle.Error,
                )
                return@runBlocking chain.proceed(originalRequest)
            } catch (e: Exception) {
                CCCToast.show(
                    message = "Connection to Interceptor failed.  Please verify Interceptor is running and IP Address is correct.",
                    style = ToastStyle.Error,
                )
                Tracer.traceError(e, "Failed to connect to interceptor server")
                return@runBlocking chain.proceed(originalRequest)
            }

            // This is only reached after a successful connect; failures from this point on are not
            // caught here and propagate out of intercept.
            val requestInfo = HttpRequestInfo(
                Guid.newGuid(),
                originalRequest.url.toString(),
                originalRequest.bodyAsString(),
                originalRequest.headers.toMap(),
                originalRequest.method,
                client.getClientIpAddress(),
            )

            val requestCommand = InterceptRequestCommand(requestInfo, "InterceptorRequest")
            client.sendCommand(requestCommand)

            val response = chain.proceed(originalRequest)


            // peekBody copies the whole body without consuming it, so the returned response can
            // still be read by the caller.
            val responseInfo = HttpResponseInfo(
                response.peekBody(Long.MAX_VALUE).string(),
                response.code,
                response.header("Content-Type"),
                client.getClientIpAddress()
            )

            val responseCommand = InterceptResponseCommand(
                responseInfo,
                originalRequest.url.toString(),
                originalRequest.method,
                requestCommand.request.requestID,
                client.getClientIpAddress(),
                "InterceptorResponse"
            )

            /**
             * Send responseCommand to the server to log the response.
             * As we are going to modify the response body based on the
             * response from the server, store the response received
             * from the server in responseFromServer variable.
             */
            val responseFromServer = client.sendCommand(responseCommand) as ByteArray?
            responseFromServer?.let { body ->
                val text =
                    body.decodeToString().substringBefore('\u0000') //decode the response from server (ByteArray to String)
                // The reply is cut at the first NUL character. A reply of "ack" in any letter case
                // keeps the real response, any other text is parsed as an HttpResponseInfo, and a
                // null parse result also keeps the real response.
                if (!text.equalsIgnoreCase("ack")) {
                    val responseRecievedFromServer =
                        JsonSerializer<HttpResponseInfo>().deserialize(text, HttpResponseInfo::class.java)
                    responseRecievedFromServer?.let { serverResponse ->
                        println("ResponseInfo received: code = ${serverResponse.statusCode}, body = ${serverResponse.responseBody}")
                        // The replacement is built from the server's status code and body alone;
                        // the real response is closed and not returned here.
                        response.close()
                        return@runBlocking originalRequest.toOkhttp3Response(serverResponse)
                    }
                }
            }
            response
        }
    }
}

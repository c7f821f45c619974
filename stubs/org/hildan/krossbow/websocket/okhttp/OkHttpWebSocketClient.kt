// Stand-in for OkHttpWebSocketClient of krossbow-websocket-okhttp, which no registry here serves.
// Glue only: the served krossbow-websocket-core API over OkHttp's own WebSocket.
package org.hildan.krossbow.websocket.okhttp

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.io.bytestring.ByteString
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import org.hildan.krossbow.websocket.UnboundedWsListenerFlowAdapter
import org.hildan.krossbow.websocket.WebSocketClient
import org.hildan.krossbow.websocket.WebSocketCloseCodes
import org.hildan.krossbow.websocket.WebSocketConnection
import org.hildan.krossbow.websocket.WebSocketConnectionException
import org.hildan.krossbow.websocket.WebSocketException
import org.hildan.krossbow.websocket.WebSocketFrame

class OkHttpWebSocketClient(
    private val client: OkHttpClient = OkHttpClient()
) : WebSocketClient {

    override val supportsCustomHeaders: Boolean = true

    override suspend fun connect(url: String, protocols: List<String>, headers: Map<String, String>): WebSocketConnection {
        val request = Request.Builder().url(url).apply {
            headers.forEach { (name, value) -> header(name, value) }
            if (protocols.isNotEmpty()) {
                header("Sec-WebSocket-Protocol", protocols.joinToString(", "))
            }
        }.build()
        val frames = UnboundedWsListenerFlowAdapter()
        val opened = CompletableDeferred<WebSocketConnection>()
        val webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                opened.complete(OkHttpConnection(url, response.header("Sec-WebSocket-Protocol"), webSocket, frames))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.onTextMessage(text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: okio.ByteString) {
                frames.onBinaryMessage(ByteString(bytes.toByteArray()))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                frames.onClose(code, reason)
                webSocket.close(WebSocketCloseCodes.NORMAL_CLOSURE, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                val failedToOpen = opened.completeExceptionally(
                    WebSocketConnectionException(url = url, httpStatusCode = response?.code, additionalInfo = t.message, cause = t)
                )
                if (!failedToOpen) {
                    frames.onError(t)
                }
            }
        })
        return try {
            opened.await()
        } catch (e: CancellationException) {
            webSocket.cancel()
            throw e
        }
    }
}

private class OkHttpConnection(
    override val url: String,
    override val protocol: String?,
    private val webSocket: WebSocket,
    frames: UnboundedWsListenerFlowAdapter,
) : WebSocketConnection {

    @Volatile
    private var closed = false

    override val canSend: Boolean
        get() = !closed

    override val incomingFrames: Flow<WebSocketFrame> = frames.incomingFrames

    override suspend fun sendText(frameText: String) {
        if (!webSocket.send(frameText)) {
            throw WebSocketException("Text frame not sent: the web socket is closing or closed")
        }
    }

    override suspend fun sendBinary(frameData: ByteString) {
        if (!webSocket.send(frameData.toByteArray().toByteString())) {
            throw WebSocketException("Binary frame not sent: the web socket is closing or closed")
        }
    }

    override suspend fun close(code: Int, reason: String?) {
        closed = true
        webSocket.close(code, reason)
    }
}

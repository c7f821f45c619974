package com.belremex.cccone.services.diagnostics

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

import org.hildan.krossbow.stomp.ConnectionTimeout
import org.hildan.krossbow.stomp.StompClient
import org.hildan.krossbow.stomp.StompSession
import org.hildan.krossbow.stomp.config.HeartBeat
import org.hildan.krossbow.stomp.frame.StompFrame
import org.hildan.krossbow.stomp.headers.AckMode
import org.hildan.krossbow.stomp.headers.StompSubscribeHeaders
import org.hildan.krossbow.stomp.instrumentation.KrossbowInstrumentation
import org.hildan.krossbow.stomp.sendText
import org.hildan.krossbow.websocket.WebSocketFrame
import org.hildan.krossbow.websocket.okhttp.OkHttpWebSocketClient

/**
 * StompWebSocketClient - Provides STOMP-related services such as the following:
 *  - Connection to STOMP node
 *  - Receiving messages
 *  - Raising client errors
 *  - Disconnection
 *
 */
class StompWebSocketClient : IStompClient, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = job

    /**
     * One Job shared by the scope; nothing here cancels it.
     */
    private val job: CoroutineContext = Job() + Dispatchers.Default

    /**
     * Delegate for the StompClient - handles frames sent/received.
     */
    override var delegate: IStompClientDelegate? = null

    /**
     * StompSession objects represent a connected STOMP session.
     */
    private var stompSession: StompSession? = null

    /**
     * Open the STOMP session
     *
     * @param url endpoint to create the stomp session with
     * @throws ConnectionTimeout - Raised when the connection timeout expires
     */
    @Throws(ConnectionTimeout::class)
    override suspend fun connectAsync(url: String) {
        // Create client
        val client = StompClient(OkHttpWebSocketClient()) {
            // Forwards sent, decoded and error frames to the delegate.
            this.instrumentation = StompClientListener()
            // No RECEIPT frames are requested automatically.
            this.autoReceipt = false
            this.gracefulDisconnect = true

            // Connect waits up to 60 seconds before ConnectionTimeout is thrown; disconnect waits
            // only 100 ms.
            this.connectionTimeout = 60.seconds
            this.disconnectTimeout = 100.milliseconds
            // Heart-beat periods: 300 seconds for the first value, 20 seconds for the second.
            this.heartBeat = HeartBeat(
                300.seconds,
                20.seconds
            )
        }

        // Connect to the STOMP-enabled backend
        stompSession = client.connect(url)
    }

    /**
     * Disconnect and close the STOMP session.
     */
    override suspend fun disconnectAsync() {
        // Finish Session
        stompSession?.disconnect()
        // Cleared after disconnect so later send and ack calls do nothing until the next connect.
        stompSession = null
    }

    /**
     * Sends a message to the specified destination
     *
     * @param destination Destination URL to send message
     * @param message Text message to send
     */
    override suspend fun sendMessage(destination: String, message: String?) {
        // Silently does nothing when no session is connected.
        stompSession?.sendText(destination, message)
    }

    /**
     * Returns a Flow<StompFrame.Message> for the given destination.
     *
     * @param destination Destination URL to send message
     * @param ackMode Acknowledgement mode to use when subscribing to topic
     * @return Flow<StompFrame.Message> Message from the specified destination
     */
    override suspend fun subscribeTopic(destination: String, ackMode: AckMode): Flow<StompFrame.Message> {
        val headers = StompSubscribeHeaders(destination, ack = ackMode)
        // Unlike send and ack, this throws NullPointerException if called before connectAsync or
        // after disconnectAsync.
        return stompSession!!.subscribe(headers)
    }

    /**
     * Sends acknowledgement frame for given id.
     *
     * @param ackId The message id which the client is to acknowledge
     */
    override suspend fun ack(ackId: String) {
        // Only meaningful for subscriptions made with a non-AUTO ack mode; does nothing without a
        // session.
        stompSession?.ack(ackId)
    }

    /**
     * Inner class so it reads the current delegate at each callback; a null delegate drops the
     * event.
     */
    inner class StompClientListener : KrossbowInstrumentation {
        override suspend fun onStompFrameSent(frame: StompFrame) {
            delegate?.onStompFrameSent(frame)
        }

        override suspend fun onFrameDecoded(originalFrame: WebSocketFrame, decodedFrame: StompFrame) {
            // Reports every decoded frame, including heart-beat and error frames, as received.
            delegate?.onStompFrameReceived(decodedFrame)
        }

        override suspend fun onWebSocketClientError(exception: Throwable) {
            delegate?.onWebSocketClientError(exception)
        }
    }
}

package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.Flow

import org.hildan.krossbow.stomp.ConnectionTimeout
import org.hildan.krossbow.stomp.frame.StompFrame
import org.hildan.krossbow.stomp.headers.AckMode

/**
 * IStompClient - Stomp client for interaction with stomp sub-protocol
 *
 */
interface IStompClient {
    /**
     * Delegate for the StompClient - handles frames sent/received.
     */
    var delegate: IStompClientDelegate?

    /**
     * Open the STOMP session
     *
     * @param url endpoint to create the stomp session with
     * @throws ConnectionTimeout - Raised when the connection timeout expires
     */
    @Throws(ConnectionTimeout::class)
    suspend fun connectAsync(url: String)

    /**
     * Disconnect and close the STOMP session.
     */
    suspend fun disconnectAsync()

    /**
     * Sends a message to the specified destination
     *
     * @param destination Destination URL to send message
     * @param message Text message to send
     */
    suspend fun sendMessage(destination: String, message: String? = null)

    /**
     * Returns a Flow<StompFrame.Message> for the given destination.
     *
     * @param destination Destination URL to send message
     * @param ackMode Acknowledgement mode to use when subscribing to topic
     * @return Flow<StompFrame.Message> Message from the specified destination
     */
    suspend fun subscribeTopic(destination: String, ackMode: AckMode = AckMode.AUTO): Flow<StompFrame.Message>

    /**
     * Sends acknowledgement frame for given id.
     *
     * @param ackId The message id which the client is to acknowledge
     */
    suspend fun ack(ackId: String)
}

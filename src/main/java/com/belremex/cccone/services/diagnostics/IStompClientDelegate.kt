package com.belremex.cccone.services.diagnostics

import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * IStompClientDelegate - Delegate for the IStompClient.:
 *
 */
interface IStompClientDelegate {

    /**
     * The STOMP client sent a frame
     *
     * @param stompFrame StompFrame that was sent
     */
    fun onStompFrameSent(stompFrame: StompFrame)

    /**
     * The STOMP client received a frame
     *
     * @param stompFrame StompFrame that was received
     */
    fun onStompFrameReceived(stompFrame: StompFrame)

    /**
     * The STOMP client received an error
     *
     * @param error Error object
     */
    fun onWebSocketClientError(error: Throwable)
}

package com.belremex.cccone.services.diagnostics

import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * Runs when a special function message is received. This acknowledges the message and
 * then hands the message to the service.
 */
class SpecialFunctionMessageAck(
    private val service: DiagnosticsLiveScanService,
    private val ack: String,
    private val message: StompFrame.Message,
) {
    /**
     * The acknowledgement is sent before the message is handed on. If ack throws, the service
     * never receives the message.
     */
    suspend operator fun invoke() {
        service.stompClient.ack(ack)
        service.addMessageReceivedAsync(message)
    }
}

/*
 * Acknowledges the STOMP frame by its ack id first, and only afterwards records the message with
 * the service.
 */
package com.belremex.cccone.services.diagnostics

import org.hildan.krossbow.stomp.frame.StompFrame

 internal suspend fun ackAndAddMessageReceived(service: DiagnosticsLiveScanService, ackId: String, message: StompFrame.Message) {
    service.stompClient.ack(ackId)

    service.addMessageReceivedAsync(message)
}

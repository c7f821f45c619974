/*
 * Suspending function object that acknowledges a received STOMP message by its ack id, then passes
 * the frame to the service's received-message handler.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.CoroutineScope
import org.hildan.krossbow.stomp.frame.StompFrame

private class AckAndAddMessage(
    private val service: DiagnosticsLiveScanService,
    private val ack: String,
    private val frame: StompFrame.Message
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.stompClient.ack(ack)
        service.addMessageReceivedAsync(frame)
    }
}

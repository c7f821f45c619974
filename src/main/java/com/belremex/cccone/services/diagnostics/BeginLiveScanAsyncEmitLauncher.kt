/*
 * Acknowledges one received STOMP message, then passes its frame to the service, both in one
 * coroutine launched in the caller's scope.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.hildan.krossbow.stomp.frame.StompFrame

internal class BeginLiveScanAsyncEmitLauncher(
     private val service: DiagnosticsLiveScanService,
     private val ackId: String,
     private val frame: StompFrame.Message
) {
    fun CoroutineScope.launchAck(): Job = launch {
        // The frame is passed on only after this ack returns; if the ack throws, the frame is
        // never added.
        service.stompClient.ack(ackId)
        service.addMessageReceivedAsync(frame)
    }
}

/*
 * Completes a one-shot request for scan progress status. Each message is acknowledged when it has
 * an ack header. The first message that arrives while the continuation is active is parsed, and
 * the continuation is resumed with the response or with an error. The service's subscription job
 * is then cancelled and cleared.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanProgressStatusResponse
import com.belremex.framework.core.common.serialization.JsonSerializer
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.hildan.krossbow.stomp.frame.StompFrame

internal class ScanProgressStatusCollector(
    private val cont: CancellableContinuation<DiagnosticScanProgressStatusResponse>,
    private val service: DiagnosticsLiveScanService
): FlowCollector<StompFrame.Message> {
    override suspend fun emit(value: StompFrame.Message) {
        // Acknowledge the message if possible
        value.headers.ack?.let { ack ->
            coroutineScope {
                this.launch {
                    service.stompClient.ack(ack)
                    service.addMessageReceivedAsync(value)
                }
            }
        }
        val valueText = value.bodyAsText
        // This check stops a second message, or a caller that has already cancelled, from resuming
        // the continuation again.
        if (cont.isActive) {
            val serializer = JsonSerializer<DiagnosticScanProgressStatusResponse>()
            val scanProgressStatusResponse =
                serializer.deserialize(valueText, DiagnosticScanProgressStatusResponse::class.java)
            if (scanProgressStatusResponse != null) {
                cont.resume(scanProgressStatusResponse)
            } else {
                // A body that deserializes to null fails the caller with DiagnosticLiveScanError
                // instead of returning nothing.
                cont.resumeWithException(DiagnosticLiveScanError("Failed to get scan progress status"))
            }
            // The cancel and reset run whether parsing succeeded or failed, so either outcome ends
            // the status subscription.
            service.scanProgressStatusJob?.cancel(
                CancellationException("ScanProgressStatus has been retrieved. Unsubscribing from ScanProgressStatus topic.")
            )
            service.scanProgressStatusJob = null
        }
    }

}

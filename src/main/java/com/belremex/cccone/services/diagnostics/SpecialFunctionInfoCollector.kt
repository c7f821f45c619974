/*
 * Collector that completes a waiting continuation with special-function info: for each message it
 * acknowledges and records the frame, deserializes the JSON body, cancels the service's
 * specialFunctionJob, and then resumes the caller with the parsed result.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanSpecialFunctionInfo
import com.belremex.framework.core.common.serialization.JsonSerializer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

internal class SpecialFunctionInfoCollector(
    private val service: DiagnosticsLiveScanService,
    private val continuation: CancellableContinuation<DiagnosticLiveScanSpecialFunctionInfo>
) : FlowCollector<StompFrame.Message> {

    override suspend fun emit(value: StompFrame.Message) {

        // coroutineScope suspends until the launched ack-and-record work finishes, so parsing
        // starts only after it; messages without an ack header skip this step.
        value.headers.ack?.let { ack ->
            coroutineScope {
                launch {
                    service.stompClient.ack(ack)
                    service.addMessageReceivedAsync(value)
                }
            }
        }

        val jsonString = value.bodyAsText
        val serializer = JsonSerializer<DiagnosticLiveScanSpecialFunctionInfo>()
        val result = serializer.deserialize(jsonString, DiagnosticLiveScanSpecialFunctionInfo::class.java)

        service.specialFunctionJob?.cancel()

        // Only an active continuation is resumed, so a later message or a caller that was already
        // cancelled does not trigger a second resume.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result!!))
        }
    }
}

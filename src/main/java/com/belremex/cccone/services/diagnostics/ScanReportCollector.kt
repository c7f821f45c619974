/*
 * Turns the STOMP messages of a scan result flow into a DiagnosticsScanReport for a caller
 * suspended on the continuation. Each message with an ack header is acknowledged and handed to the
 * service, and the service's scanReportJob is cancelled. Then the first message that arrives while
 * the continuation is active resumes it with either a report or an error.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.domainobjects.diagnostics.liveScan.scanResult.DiagnosticScanResult
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.serialization.JsonSerializer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.hildan.krossbow.stomp.frame.StompFrame
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ScanReportCollector(
    private val service: DiagnosticsLiveScanService,
    private val continuation: CancellableContinuation<DiagnosticsScanReport>,
    private val errorMessage: String
) : FlowCollector<StompFrame.Message> {
    override suspend fun emit(value: StompFrame.Message) {
        val ack = value.headers.ack
        if (ack != null) {
            // coroutineScope suspends until the launched ack and hand-off finish, so both complete
            // before the continuation is resumed below.
            coroutineScope {
                launch {
                    service.stompClient.ack(ack)
                    service.addMessageReceivedAsync(value)
                }
            }
        }

        service.scanReportJob?.cancel()

        // Only the first message resumes the continuation, and later messages skip this block,
        // since resuming twice would throw.
        if (continuation.isActive) {
            val deserializer = JsonSerializer<DiagnosticScanResult>()
            val result = deserializer.deserialize(
                value.bodyAsText,
                DiagnosticScanResult::class.java
            )
            if (result == null) {
                continuation.resumeWithException(
                    DiagnosticLiveScanError("${errorMessage}.  Response is null")
                )
            } else {
                Tracer.traceInfo("Successfully got scan result!")
                val report = DiagnosticScanReportFactory.create(result)
                continuation.resume(report)
            }
        }
    }
}

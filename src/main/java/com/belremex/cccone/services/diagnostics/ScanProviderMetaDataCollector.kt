package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanProviderMetaData
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.serialization.JsonSerializer
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * A flow collector that receives scan provider metadata messages.
 *
 * It acknowledges each message when required, deserializes its body and resumes the
 * waiting continuation with the result, storing it in the service state.
 *
 * @property cont The continuation waiting for the scan provider metadata.
 * @property service The DiagnosticsLiveScanService that owns the subscription.
 */
internal class ScanProviderMetaDataCollector(
    private val cont: CancellableContinuation<DiagnosticLiveScanProviderMetaData>,
    private val service: DiagnosticsLiveScanService
) : FlowCollector<StompFrame.Message> {
    /**
     * Collects and processes a STOMP message containing scan provider metadata.
     *
     * This method:
     * 1. Acknowledges the message if it contains an acknowledgment header
     * 2. Deserializes the message body to a DiagnosticLiveScanProviderMetaData object
     * 3. Resumes the continuation with the deserialized data if it's still active
     * 4. Handles deserialization failures by resuming the continuation with an error
     * 5. Cancels the provider metadata job once the data is retrieved
     *
     * @param value The STOMP message containing scan provider metadata.
     */
    override suspend fun emit(value: StompFrame.Message) {
        // Acknowledge message if needed
        val acknowledgmentId = value.headers.ack
        // Frames without an ack header are not acknowledged and are not recorded through
        // addMessageReceivedAsync either.
        if (acknowledgmentId != null) {
            // coroutineScope waits for the launched child, so emit does not return, and the body
            // is not processed, until the ack and the record call finish; a failure in either
            // propagates out of emit.
            coroutineScope {
                launch {
                    service.stompClient.ack(acknowledgmentId)
                    service.addMessageReceivedAsync(value)
                }
            }
        }

        // Process message body
        val body = value.bodyAsText
        // The continuation can be resumed only once; a second resume would throw
        // IllegalStateException, so later frames are only traced when it is no longer active, for
        // example after a duplicate reply or cancellation.
        if (cont.isActive) {
            val response =
                JsonSerializer<DiagnosticLiveScanProviderMetaData>().deserialize(body, DiagnosticLiveScanProviderMetaData::class.java)
            // A null deserialization result fails the waiting caller with DiagnosticLiveScanError;
            // an exception thrown by deserialize escapes emit without resuming the continuation.
            if (response != null) {
                cont.resume(response)
                service.state.scanProviderMetaData = response
            } else {
                val errorMessage = "Failed to get scan provider metadata"
                cont.resumeWithException(DiagnosticLiveScanError(errorMessage))
            }
            // Runs after both success and failure, so the subscription ends after the first frame
            // handled while active, whatever its outcome; clearing the field prevents a second
            // cancel on a stale job.
            service.providerMetaDataJob?.cancel(CancellationException("ScanMetaData has been retrieved.  Unsubscribing from ScanMetaData topic."))
            service.providerMetaDataJob = null
        } else {
            Tracer.traceWarning("scan-provider metadata coroutine already resumed., got:\n $body")
            Tracer.traceError(CCCException("scan-provider metadata coroutine already resumed."), "may be duplicate response from server...")
        }
    }
}

/*
 * Handles error frames from a STOMP subscription. A frame that carries an ack header is
 * acknowledged first, then its JSON body is parsed into an error object, and the service's
 * listener receives a wrapped scan error.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanErrorObject
import com.belremex.framework.core.common.serialization.JsonSerializer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * This handles scan error messages from the receiver.
 */
internal class ScanErrorCollector(
    private val service: DiagnosticsLiveScanService,
) : FlowCollector<StompFrame.Message> {

    override suspend fun emit(value: StompFrame.Message) {
        value.headers.ack?.let {
            // coroutineScope waits for the launched acknowledgement to finish, so parsing starts
            // only after the ack completes.
            coroutineScope {
                launch {
                    ackAndAddMessageReceived(service, ackId = it, message = value)
                }
            }
        }

        // If the body cannot be parsed, this throws instead, and the listener is never called.
        val message = JsonSerializer<DiagnosticLiveScanErrorObject>()
            .deserialize(
                value.bodyAsText,
                DiagnosticLiveScanErrorObject::class.java,
            )
            ?: throw DiagnosticLiveScanError(
                message = "Could not deserialize DiagnosticLiveScanErrorObject",
            )

        service.listener
            ?.onError(error = DiagnosticLiveScanError(message = "Scan Error", errorObject = message))
    }
}

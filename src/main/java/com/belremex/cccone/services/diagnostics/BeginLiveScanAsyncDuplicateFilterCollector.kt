/*
 * Decides per message whether its id has been seen, comparing against the frames the service has
 * recorded.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.FlowCollector

import org.hildan.krossbow.stomp.frame.StompFrame
import org.hildan.krossbow.stomp.headers.StompMessageHeaders

internal class BeginLiveScanAsyncDuplicateFilterCollector(
     private val collector: FlowCollector<StompFrame.Message>,
     private val service: DiagnosticsLiveScanService
) : FlowCollector<StompFrame.Message> {
    override suspend fun emit(value: StompFrame.Message) {
        // Every incoming message scans the whole receivedMessages list. For example, with ids "a"
        // and "b" recorded, an incoming "b" is dropped and a "c" is forwarded.
        val messageId = value.headers.messageId

        // Check to make sure we haven't already received this message
        if (!service.receivedMessages.any { frame -> (frame.headers as StompMessageHeaders?)?.messageId == messageId }) {
            // Forwarding does not add the id to receivedMessages, so a repeated id is only dropped
            // if the service has recorded it.
            collector.emit(value)
        }
    }
}

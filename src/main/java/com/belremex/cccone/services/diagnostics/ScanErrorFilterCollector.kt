/*
 * Collector wrapper that forwards a STOMP message downstream only when its destination header
 * equals outputDestination; any other message is dropped without notice.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

class ScanErrorFilterCollector(
    private val collector: FlowCollector<StompFrame.Message>,
    private val outputDestination: String
) : FlowCollector<StompFrame.Message> {

    override suspend fun emit(value: StompFrame.Message) {
        if (value.headers.destination == outputDestination) {
            collector.emit(value)
        }
    }
}

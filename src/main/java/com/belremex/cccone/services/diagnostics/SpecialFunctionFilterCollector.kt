/*
 * Collector wrapper that passes a STOMP message to the downstream collector only if its
 * destination header equals outputDestination; any other message is silently skipped.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

class SpecialFunctionFilterCollector(
    private val collector: FlowCollector<StompFrame.Message>,
    private val outputDestination: String
) : FlowCollector<StompFrame.Message> {

    override suspend fun emit(value: StompFrame.Message) {
        if (value.headers.destination == outputDestination) {
            collector.emit(value)
        }
    }
}

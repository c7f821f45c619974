/*
 * Wraps a downstream collector and forwards only the messages whose destination header equals the
 * given output destination; every other frame is dropped silently.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

internal class OutputDestinationFilterCollector(
    private val collector: FlowCollector<StompFrame.Message>,
    private val outputDestination: String
): FlowCollector<StompFrame.Message> {
    override suspend fun emit(value: StompFrame.Message) {
        if (value.headers.destination == outputDestination) {
            collector.emit(value)
        }
    }
}

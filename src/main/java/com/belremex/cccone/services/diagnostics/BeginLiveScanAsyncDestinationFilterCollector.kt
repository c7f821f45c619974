/*
 * Forwards only matching messages and drops the rest. It runs inside the source flow's collect, so
 * the source waits while a passed message is handled downstream.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.FlowCollector

import org.hildan.krossbow.stomp.frame.StompFrame

internal class BeginLiveScanAsyncDestinationFilterCollector(
     private val collector: FlowCollector<StompFrame.Message>,
     private val outputDestination: String
) : FlowCollector<StompFrame.Message> {
    /**
     * Exact string match on the destination header; frames for any other destination, or with no
     * destination, are dropped silently.
     */
    override suspend fun emit(value: StompFrame.Message) {
        // If outputDestination is "/a", a message sent to "/a/b" is still dropped.
        if (value.headers.destination == outputDestination) {
            collector.emit(value)
        }
    }
}

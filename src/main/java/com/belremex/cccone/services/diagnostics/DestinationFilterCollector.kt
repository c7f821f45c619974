package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * A flow collector which checks the message headers for the destination and only passes along
 * messages that match the provided destination.
 */
class DestinationFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val outputDestination: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException for any element that is not a
        // StompFrame.Message. A null destination never matches.
        if ((value as StompFrame.Message).headers.destination == outputDestination) {
            collector.emit(value)
        }
    }
}

package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * A custom flow collector that filters messages based on a output destination.
 *
 * This collector is designed to be used within a flow to selectively emit StompMessage
 * objects that match a specified destination. It wraps another flow collector and only
 * forwards messages whose destination matches the output destination.
 *
 * @param T The type of data in the flow (constrained to StompMessage).
 * @property collector The underlying flow collector to which messages are forwarded.
 * @property outputDestination The destination string to filter messages.
 */
internal class ScanProgressStatusFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val outputDestination: String
) : FlowCollector<T> {
    /**
     * Emits a value from the flow and forwards it to the wrapped collector
     * if the destination of the STOMP message matches the filter.
     *
     * @param value The value to be emitted.
     */
    override suspend fun emit(value: T) {
        // The cast is unchecked against T, so any value that is not a StompFrame.Message throws
        // ClassCastException here instead of being skipped. The match is exact string equality; a
        // null destination header never matches, and non-matching frames are dropped silently.
        if ((value as StompFrame.Message).headers.destination == outputDestination) {
            collector.emit(value)
        }
    }
}

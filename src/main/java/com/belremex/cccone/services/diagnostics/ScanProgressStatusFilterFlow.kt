package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * A custom flow that filters STOMP messages based on a output destination.
 *
 * This flow wraps an upstream flow of STOMP messages and applies a destination-based
 * filter, using the ScanProgressStatusFilterCollector to selectively emit messages.
 */
internal class ScanProgressStatusFilterFlow(
    private val upstream: Flow<StompFrame.Message>,
    private val outputDestination: String
) : Flow<StompFrame.Message> {
    /**
     * Filtering happens lazily per collection: each collect call wraps the downstream collector
     * anew, so nothing is filtered or subscribed until collection starts, and the upstream is
     * collected once per call.
     */
    override suspend fun collect(collector: FlowCollector<StompFrame.Message>) {
        upstream.collect(ScanProgressStatusFilterCollector(collector, outputDestination))
    }
}

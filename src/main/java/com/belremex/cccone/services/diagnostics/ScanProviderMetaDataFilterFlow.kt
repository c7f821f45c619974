package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * A custom flow that filters STOMP messages based on a output destination.
 *
 * This flow wraps an upstream flow of STOMP messages and applies a destination-based
 * filter, using the ScanProviderMetaDataFilterCollector to selectively emit messages.
 */
internal class ScanProviderMetaDataFilterFlow(private val upstream: Flow<StompFrame.Message>, private val outputDestination: String) : Flow<StompFrame.Message> {
    /**
     * Each collect wraps the given collector in a new destination filter, so the upstream starts
     * only when this flow is collected, and again for every collector.
     */
    override suspend fun collect(collector: FlowCollector<StompFrame.Message>) {
        upstream.collect(ScanProviderMetaDataFilterCollector(collector, outputDestination))
    }

}

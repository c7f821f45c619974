/*
 * Keeps no state of its own. Every collect wraps the downstream collector in
 * BeginLiveScanAsyncDestinationFilterCollector, which decides for each message whether it passes.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * Flow wrapper that hands on only messages sent to outputDestination; each collect starts a fresh
 * collection of the source.
 */
internal class BeginLiveScanAsyncDestinationFilter(
     private val flow: Flow<StompFrame.Message>,
     private val outputDestination: String
) : Flow<StompFrame.Message> {
    override suspend fun collect(collector: FlowCollector<StompFrame.Message>) {
        // Collecting the source here means this collect suspends until the source flow completes.
        flow.collect(BeginLiveScanAsyncDestinationFilterCollector(collector, outputDestination))
    }
}

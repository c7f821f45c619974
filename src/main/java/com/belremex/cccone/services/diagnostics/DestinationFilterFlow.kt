package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * Filters a flow to only emit messages with a given destination.
 */
class DestinationFilterFlow(
    private val flow: Flow<StompFrame.Message>,
    private val outputDestination: String
) : Flow<StompFrame.Message> {
    /**
     * Filtering happens per collection, so each collect call subscribes to the wrapped flow again.
     */
    override suspend fun collect(collector: FlowCollector<StompFrame.Message>) {
        flow.collect(
            DestinationFilterCollector(collector, outputDestination)
        )
    }
}

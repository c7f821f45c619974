package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * Passes on only the messages of [source] that were sent to [outputDestination].
 */
internal class OutputDestinationFilterFlow(
    private val source: Flow<StompFrame.Message>,
    private val outputDestination: String
) : Flow<StompFrame.Message> {
    /**
     * Filtering happens per collection, so each collector gets its own filter on the same source.
     */
    override suspend fun collect(collector: FlowCollector<StompFrame.Message>) {
        source.collect(OutputDestinationFilterCollector(collector, outputDestination))
    }
}

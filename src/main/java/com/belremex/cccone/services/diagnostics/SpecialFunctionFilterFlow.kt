/*
 * Flow that filters STOMP messages by destination. Each collection subscribes to the source
 * through a new SpecialFunctionFilterCollector, so every subscriber sees only the matching
 * messages.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

class SpecialFunctionFilterFlow(
    private val source: Flow<StompFrame.Message>,
    private val outputDestination: String
) : Flow<StompFrame.Message> {

    override suspend fun collect(collector: FlowCollector<StompFrame.Message>) {
        source.collect(SpecialFunctionFilterCollector(collector, outputDestination))
    }
}

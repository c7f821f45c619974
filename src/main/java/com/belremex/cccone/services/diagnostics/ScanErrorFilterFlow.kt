/*
 * Flow that filters STOMP messages by destination. Each collect call subscribes to the source
 * afresh through its own ScanErrorFilterCollector, so every collector sees only the matching
 * messages.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

class ScanErrorFilterFlow(
    private val source: Flow<StompFrame.Message>,
    private val outputDestination: String
) : Flow<StompFrame.Message> {

    override suspend fun collect(collector: FlowCollector<StompFrame.Message>) {
        source.collect(ScanErrorFilterCollector(collector, outputDestination))
    }
}

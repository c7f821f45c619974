/*
 * Removes repeated messages by wrapping each downstream collector in
 * BeginLiveScanAsyncDuplicateFilterCollector. That collector checks every message against the
 * service's receivedMessages. The list is only read here, never changed.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.hildan.krossbow.stomp.frame.StompFrame

/**
 * Flow wrapper that drops messages whose id was already recorded in the service's received list.
 */
internal class BeginLiveScanAsyncDuplicateFilter(
     private val flow: Flow<StompFrame.Message>,
     private val service: DiagnosticsLiveScanService
) : Flow<StompFrame.Message> {
    override suspend fun collect(collector: FlowCollector<StompFrame.Message>) {
        flow.collect(BeginLiveScanAsyncDuplicateFilterCollector(collector, service))
    }
}

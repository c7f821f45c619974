/*
 * Launches ackAndAddMessageReceived as a child of the receiver scope and returns its Job, so
 * callers can join or cancel it.
 */
package com.belremex.cccone.services.diagnostics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.hildan.krossbow.stomp.frame.StompFrame

 private fun CoroutineScope.launchAckAndAddMessageReceived(service: DiagnosticsLiveScanService, ackId: String, message: StompFrame.Message): Job {
    return launch {
        ackAndAddMessageReceived(service, ackId, message)
    }
}

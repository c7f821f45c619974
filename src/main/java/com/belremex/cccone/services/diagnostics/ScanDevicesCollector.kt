/*
 * Handles messages from the device-list subscription. A message with an ack header is acknowledged
 * and recorded first. While the service state has no device id, the body is parsed as a JSON
 * device list and stored in the shared devices state. The waiting continuation is then resumed
 * with that state flow.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.hildan.krossbow.stomp.frame.StompFrame

internal class ScanDevicesCollector(
    private val service: DiagnosticsLiveScanService,
    private val cont: CancellableContinuation<Flow<List<DiagnosticScanDevice>>>
): FlowCollector<StompFrame.Message> {
    override suspend fun emit(value: StompFrame.Message) {
        // Acknowledge the message if possible
        value.headers.ack?.let { ack ->
            coroutineScope {
                this.launch {
                    service.stompClient.ack(ack)
                    service.addMessageReceivedAsync(value)
                }
            }
        }
        val valueText = value.bodyAsText
        // Once a device id is set, later device lists are ignored and the stored list is left as
        // it is.
        if(service.state.deviceId == null) {
            Tracer.traceDebug("received devices: $valueText")
            val serializer = JsonSerializer<DiagnosticScanDevice>()
            val devices = serializer.deserialize<List<DiagnosticScanDevice>>(
                valueText,
                object : TypeToken<List<DiagnosticScanDevice?>?>() {}.type)
            // A null parse result is stored as an empty list. Later messages update the same flow
            // that the caller already holds.
            service.state.devices.value = devices ?: emptyList()
            if (cont.isActive) {
                cont.resume(service.state.devices)
            }
        }
    }
}

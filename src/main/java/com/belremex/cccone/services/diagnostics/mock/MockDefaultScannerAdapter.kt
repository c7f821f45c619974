/*
 * Supplies a fixed set of three scan devices without any lookup, so every call returns the same
 * devices.
 */
package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDeviceConnectionStatusType

class MockDefaultScannerAdapter : IMockDiagnosticScannerDeviceAdapter {
    override fun getScanDevices(): List<DiagnosticScanDevice> {
        // Two devices report Available and one reports NotConnected, so callers see both states,
        // and each call builds a new list.
        return listOf(
                DiagnosticScanDevice(deviceId="1", deviceName="SwiftPro 0012", connectionStatus=DiagnosticScanDeviceConnectionStatusType.Available),
                DiagnosticScanDevice(deviceId="2", deviceName="SwiftPro 0013", connectionStatus=DiagnosticScanDeviceConnectionStatusType.Available),
                DiagnosticScanDevice(deviceId="3", deviceName="SwiftPro 0014", connectionStatus=DiagnosticScanDeviceConnectionStatusType.NotConnected)
        )
    }
}

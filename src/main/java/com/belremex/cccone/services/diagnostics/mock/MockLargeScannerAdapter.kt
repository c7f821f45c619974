/*
 * Supplies a fixed list of ten scan devices, with ids "1" to "10", for the scan device lookup.
 */
package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDeviceConnectionStatusType

/**
 * An implementation of an IMockDiagnosticScannerDeviceAdapter that returns a list of large scannable devices.
 * @constructor Create new [MockLargeScannerAdapter]
 */
class MockLargeScannerAdapter : IMockDiagnosticScannerDeviceAdapter {
    /**
     * Ids 1, 2, 4 and 5 are Available; 3 and 6 to 10 are NotConnected. With the "OEM" provider,
     * only device "1" runs a scan without the injected unknown error, so choosing any other id
     * from this list leads to the error path.
     */
    override fun getScanDevices(): List<DiagnosticScanDevice> = listOf(
        DiagnosticScanDevice(
            deviceId = "1",
            deviceName = "SwiftPro 0012",
            connectionStatus = DiagnosticScanDeviceConnectionStatusType.Available,
        ),
        DiagnosticScanDevice(
            deviceId = "2",
            deviceName = "SwiftPro 0013",
            connectionStatus = DiagnosticScanDeviceConnectionStatusType.Available,
        ),
        DiagnosticScanDevice(
            deviceId = "3",
            deviceName = "SwiftPro 0014",
            connectionStatus = DiagnosticScanDeviceConnectionStatusType.NotConnected,
        ),
        DiagnosticScanDevice(
            deviceId = "4",
            deviceName = "SwiftPro 0015",
            connectionStatus = DiagnosticScanDeviceConnectionStatusType.Available,
        ),
        DiagnosticScanDevice(
            deviceId = "5",
            deviceName = "SwiftPro 0016",
            connectionStatus = DiagnosticScanDeviceConnectionStatusType.Available,
        ),
        DiagnosticScanDevice(
            deviceId = "6",
            deviceName = "SwiftPro 0017",
            connectionStatus = DiagnosticScanDeviceConnectionStatusType.NotConnected,
        ),
        DiagnosticScanDevice(
            deviceId = "7",
            deviceName = "SwiftPro 0018",
            connectionStatus = DiagnosticScanDeviceConnectionStatusType.NotConnected,
        ),
        DiagnosticScanDevice(
            deviceId = "8",
            deviceName = "SwiftPro 0019",
            connectionStatus = DiagnosticScanDeviceConnectionStatusType.NotConnected,
        ),
        DiagnosticScanDevice(
            deviceId = "9",
            deviceName = "SwiftPro 0020",
            connectionStatus = DiagnosticScanDeviceConnectionStatusType.NotConnected,
        ),
        DiagnosticScanDevice(
            deviceId = "10",
            deviceName = "SwiftPro 0021",
            connectionStatus = DiagnosticScanDeviceConnectionStatusType.NotConnected,
        ),
    )
}

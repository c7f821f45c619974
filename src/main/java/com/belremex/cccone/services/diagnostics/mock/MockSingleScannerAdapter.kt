package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDeviceConnectionStatusType

/**
 * An implementation of an IMockDiagnosticScannerDeviceAdapter that returns a list of a single scannable device.
 * @constructor Create new [MockSingleScannerAdapter]
 */
class MockSingleScannerAdapter : IMockDiagnosticScannerDeviceAdapter {
    /**
     * Exactly one Available device, with the same id and title as the first entry of the large
     * list, so the two adapters agree on device "1".
     */
    override fun getScanDevices(): List<DiagnosticScanDevice> = listOf(
        DiagnosticScanDevice(
            deviceId = "1",
            deviceName = "SwiftPro 0012",
            connectionStatus = DiagnosticScanDeviceConnectionStatusType.Available,
        )
    )
}

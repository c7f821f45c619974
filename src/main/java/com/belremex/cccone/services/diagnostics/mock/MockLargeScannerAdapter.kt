package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDeviceConnectionStatusType

/**
 * An implementation of an IMockDiagnosticScannerDeviceAdapter that returns a list of large scannable devices.
 * @constructor Create new [MockLargeScannerAdapter]
 */
class MockLargeScannerAdapter : IMockDiagnosticScannerDeviceAdapter {
    /**
     * Ten devices with ids "1" to "10" and titles "SwiftPro 0012" to "SwiftPro 0021". Only ids
     * "1", "2", "4" and "5" are Available; the other six are NotConnected, so both statuses appear
     * in one list. Ids are unique strings, and callers that select a device by id rely on that. A
     * new list is built on every call, so changes made by a caller do not carry over to the next
     * call.
     */
    override fun getScanDevices(): List<DiagnosticScanDevice> = listOf(
        DiagnosticScanDevice(
            id = "1",
            title = "SwiftPro 0012",
            availabilityStatus = DiagnosticScanDeviceConnectionStatusType.Available,
        ),
        DiagnosticScanDevice(
            id = "2",
            title = "SwiftPro 0013",
            availabilityStatus = DiagnosticScanDeviceConnectionStatusType.Available,
        ),
        DiagnosticScanDevice(
            id = "3",
            title = "SwiftPro 0014",
            availabilityStatus = DiagnosticScanDeviceConnectionStatusType.NotConnected,
        ),
        DiagnosticScanDevice(
            id = "4",
            title = "SwiftPro 0015",
            availabilityStatus = DiagnosticScanDeviceConnectionStatusType.Available,
        ),
        DiagnosticScanDevice(
            id = "5",
            title = "SwiftPro 0016",
            availabilityStatus = DiagnosticScanDeviceConnectionStatusType.Available,
        ),
        DiagnosticScanDevice(
            id = "6",
            title = "SwiftPro 0017",
            availabilityStatus = DiagnosticScanDeviceConnectionStatusType.NotConnected,
        ),
        DiagnosticScanDevice(
            id = "7",
            title = "SwiftPro 0018",
            availabilityStatus = DiagnosticScanDeviceConnectionStatusType.NotConnected,
        ),
        DiagnosticScanDevice(
            id = "8",
            title = "SwiftPro 0019",
            availabilityStatus = DiagnosticScanDeviceConnectionStatusType.NotConnected,
        ),
        DiagnosticScanDevice(
            id = "9",
            title = "SwiftPro 0020",
            availabilityStatus = DiagnosticScanDeviceConnectionStatusType.NotConnected,
        ),
        DiagnosticScanDevice(
            id = "10",
            title = "SwiftPro 0021",
            availabilityStatus = DiagnosticScanDeviceConnectionStatusType.NotConnected,
        ),
    )
}

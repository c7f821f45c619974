/*
 * Contract for a source of scan devices, returned as one list.
 */
package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice

interface IMockDiagnosticScannerDeviceAdapter {
    fun getScanDevices(): List<DiagnosticScanDevice>
}

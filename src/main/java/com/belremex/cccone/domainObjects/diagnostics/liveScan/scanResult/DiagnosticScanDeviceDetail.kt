/*
 * Immutable, nullable descriptive fields of the device used for a scan.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan.scanResult

data class DiagnosticScanDeviceDetail(
    val deviceID: String?,
    val deviceFirmware: String?,
    val deviceName: String?,
    val deviceVersion: String?
)

/*
 * Describes one scan device, whose display label comes from getDeviceNameOrId.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan

data class DiagnosticScanDevice(
    var deviceId: String,
    var deviceName: String?,
    var connectionStatus: DiagnosticScanDeviceConnectionStatusType
) {
    /**
     * Falls back to deviceId when deviceName is null or has length zero; for example, a null name
     * with id D7 returns D7.
     */
    fun getDeviceNameOrId(): String {
        if (deviceName != null && deviceName!!.isNotEmpty()) {
            return deviceName!!
        }
        return deviceId
    }
}

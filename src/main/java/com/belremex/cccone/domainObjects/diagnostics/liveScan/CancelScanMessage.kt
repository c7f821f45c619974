package com.belremex.cccone.domainobjects.diagnostics.liveScan

/**
 * Both ids are needed to target the cancel: the device and the specific scan request on it.
 */
public data class CancelScanMessage(
    /**
     * Gets the universal identifier of the device.
     */
    val deviceId: String,

    /**
     * Gets the identifier of the scan request to cancel.
     */
    val scanRequestId: String
)

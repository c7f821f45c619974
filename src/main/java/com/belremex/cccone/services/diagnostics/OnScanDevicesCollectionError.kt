/*
 * Wraps a scan-devices flow collection failure, keeping its cause, and reports it through
 * service.onError.
 */
package com.belremex.cccone.services.diagnostics

internal fun onScanDevicesCollectionError(service: DiagnosticsLiveScanService, exception: Throwable) {
    service.onError(
        StompClientFlowCollectionError(
            "Error while collecting flow for getScanDevices",
            exception
        )
    )
}

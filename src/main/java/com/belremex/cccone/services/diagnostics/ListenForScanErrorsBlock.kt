/*
 * Suspends until the service's listenForScanErrors returns, adding no handling of its own.
 */
package com.belremex.cccone.services.diagnostics

private suspend fun listenForScanErrorsBlock(service: DiagnosticsLiveScanService) {
    service.listenForScanErrors()
}

package com.belremex.cccone.services.diagnostics

/**
 * Defines the listener through which the Diagnostic Live Scan Service notifies client code
 * of errors.
 */
interface IDiagnosticLiveScanListener {

    /**
     * Receives failures raised during a live scan; the caller decides whether to retry or stop.
     */
    fun onError(error: Throwable)
}

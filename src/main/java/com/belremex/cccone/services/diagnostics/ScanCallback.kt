/*
 * Declares the suspending hooks a live scan reports through: initiation, start, each item with its
 * state, errors, completion, cancellation, no response and report download.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType

interface ScanCallback {
    suspend fun onScanInitiated()

    suspend fun onScanStarted()

    suspend fun onScanItemReceived(item: DiagnosticLiveScanItem, scanState: ScanResultItemState)

    suspend fun onScanError(error: DiagnosticLiveScanError)

    /**
     * By default, completion does not ask to disconnect, and the disconnect delay is zero.
     */
    suspend fun onScanCompleted(scanType: DiagnosticLiveScanType, shouldDisconnect: Boolean = false, disconnectDelayMs: Long = 0)

    suspend fun onScanCancelled(message: String, scanType: DiagnosticLiveScanType)

    suspend fun onScanNotResponding()

    suspend fun onScanReportDownloadComplete(report: DiagnosticsScanReport?, error: Throwable?)
}

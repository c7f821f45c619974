package com.belremex.cccone.services.diagnostics.mock

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.services.diagnostics.ScanCallback

import kotlinx.coroutines.delay

/**
 * Sends the scan completion notification _after_ a significant delay.
 */
internal class ScanCompletionAfterDelay(private val scanCallback: ScanCallback,
    private val scanType : DiagnosticLiveScanType)
{
    /**
     * Suspends for 2.5 seconds before notifying, so cancelling the calling coroutine during the
     * wait means onScanCompleted is never called.
     */
    suspend fun execute()
    {
        // Wait for a period of time.
        delay(2500L)
        scanCallback.onScanCompleted(this.scanType)
    }
}

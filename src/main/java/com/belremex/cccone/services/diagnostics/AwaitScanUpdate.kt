package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdate
import kotlinx.coroutines.Deferred

/**
 * Suspends execution until a data update message has been received from the receiver.
 */
internal suspend fun awaitScanUpdate(deferredMessage: Deferred<DiagnosticLiveScanUpdate>): DiagnosticLiveScanUpdate {
    // Throws if the deferred completed exceptionally and suspends indefinitely if it never
    // completes.
    return deferredMessage.await()
}

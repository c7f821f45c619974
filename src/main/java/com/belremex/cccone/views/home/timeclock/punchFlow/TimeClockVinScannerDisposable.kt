/*
 * Undoes a lifecycle-bound VIN scanner setup when the Compose effect leaves composition: it
 * detaches the observer from the owner's lifecycle, then disposes the capture controller.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Disposable effect which links a [DisposableEffectResult] to a [LifecycleEventObserver]
 */
internal class TimeClockVinScannerDisposable constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val controller: TimeClockVinCaptureController,
) : DisposableEffectResult {
    /**
     * Clean-up when disposed
     */
    override fun dispose() {
        // Removed before the controller is disposed, so no later lifecycle event reaches the
        // observer.
        lifecycleOwner.lifecycle.removeObserver(observer as LifecycleObserver)
        controller.dispose()
    }
}

/*
 * Cleanup returned to a Compose DisposableEffect. When the effect leaves composition, it disposes
 * the loading dialog and detaches the lifecycle observer so that observer stops receiving events.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController

class LoadingDialogDisposable(
    private val loadingDialog: LoadingViewController,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
): DisposableEffectResult {
    override fun dispose() {
        loadingDialog.dispose()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

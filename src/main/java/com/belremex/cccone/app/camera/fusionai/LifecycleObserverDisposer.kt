/*
 * Removes the observer from the owner's lifecycle when Compose disposes the effect, so it stops
 * receiving lifecycle events.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposer(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}

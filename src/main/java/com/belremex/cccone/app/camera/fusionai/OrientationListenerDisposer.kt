/*
 * Disables the orientation listener when the Compose effect is disposed, stopping its further
 * orientation callbacks.
 */
package com.belremex.cccone.app.camera.fusionai

import android.view.OrientationEventListener
import androidx.compose.runtime.DisposableEffectResult

internal class OrientationListenerDisposer(
    private val orientationListener: OrientationEventListener
) : DisposableEffectResult {

    override fun dispose() {
        orientationListener.disable()
    }
}

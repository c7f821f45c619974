/*
 * Releases the wrapped FusionAICameraController when Compose disposes the effect that returned
 * this result.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.runtime.DisposableEffectResult

internal class ControllerDisposer(
    private val controller: FusionAICameraController
) : DisposableEffectResult {

    override fun dispose() {
        controller.release()
    }
}

/*
 * Sends a fixed zoom ratio to the controller. Unlike ZoomRatioSetter, it logs cancellation as info
 * and other exceptions as errors, so neither reaches the caller.
 */
package com.belremex.cccone.app.camera.fusionai

import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import java.util.concurrent.CancellationException

internal class ZoomValueSetter(
    private val controller: FusionAICameraController,
    private val value: Float,
) {
    suspend operator fun invoke() {
        try {

            controller.setZoomRatio(value)

        } catch (c: CancellationException) {
           tracerX.traceInfo("FusionAICameraView: setZoomRatio cancelled")
        } catch (e: Exception) {
            tracerX.traceError(
                "FusionAICameraView: setZoomRatio failed",
                KMPErrorFactory.createError(e)
            )
        }
    }
}

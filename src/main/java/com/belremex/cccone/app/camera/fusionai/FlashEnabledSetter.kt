/*
 * Pushes the current flash setting to the camera controller, logging cancellation as info and any
 * other exception as an error instead of letting either reach the caller.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.runtime.MutableState
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import java.util.concurrent.CancellationException

internal class FlashEnabledSetter(
    private val controller: FusionAICameraController,
    private val flashEnabled: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // The cancellation catch must stay ahead of the Exception catch, because
        // CancellationException is itself an Exception and would otherwise be logged as a failure.
        try {

            controller.setFlashEnabled(flashEnabled.value)

        } catch (c: CancellationException) {
            tracerX.traceInfo("FusionAICameraView: setFlashEnabled cancelled")
        }catch (e: Exception) {
            tracerX.traceError(
                "FusionAICameraView: setFlashEnabled failed",
                KMPErrorFactory.createError(e)
            )
        }
    }
}

/*
 * Runs the caller's post-capture callback, then switches to the main dispatcher to restore capture
 * state, passing on whether the callback asked to stay open. Failures other than cancellation are
 * traced and then handed to reportCaptureException on the main dispatcher.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.runtime.State
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraModel
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.PhotoClassificationResult
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Routes a successful capture through the post-capture processing contract.
 */
internal suspend fun handleCapturedPhoto(
    onPhotoCaptured: suspend (ByteArray, ByteArray, PhotoClassificationResult?) -> Boolean,
    imageBytes: ByteArray,
    thumbnailBytes: ByteArray,
    classificationResult: PhotoClassificationResult?,
    frameHandler: FusionAICameraFrameHandler,
    captureEnabled: androidx.compose.runtime.MutableState<Boolean>,
    model: State<FusionAICameraModel>,
    pendingCameraError: androidx.compose.runtime.MutableState<CameraPresentationError?>
) {
    try {
        // The Boolean result is passed to reEnableCapture unchanged.
        val shouldStayOpen = onPhotoCaptured(imageBytes, thumbnailBytes, classificationResult)
        // The follow-up calls receive Compose state holders, so both outcomes run on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            reEnableCapture(
                shouldStayOpen,
                frameHandler,
                captureEnabled,
                model
            )
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled coroutine stops rather than being reported as a
        // capture failure. This catch must stay before the general Exception catch.
        throw e
    } catch (e: Exception) {
        tracerX.traceError(
            "FusionAICameraView: onPhotoCaptured callback failed",
            KMPErrorFactory.createError(e)
        )
        val error = e
        withContext(Dispatchers.Main) {
            reportCaptureException(
                error,
                frameHandler,
                pendingCameraError,
                captureEnabled,
                model
            )
        }
    }
}

package com.belremex.cccone.app.camera.fusionai

import android.content.Context

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.AutoLabelFramePrediction
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Frame handler that throttles classifier work, runs it on a background dispatcher, and ensures frames are closed.
 *
 * Only one frame is processed at a time. Additional frames are dropped while busy.
 */
class FusionAICameraFrameHandler(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    override var isActive: Boolean = true,
    private val frameClassifier: FusionAICameraFrameClassifier =
        AutoLabelFusionAICameraFrameClassifier(context = context),
    private val onAIModelInfoCaptured: (List<AutoLabelFramePrediction>, ByteArray) -> Unit,
) : IFusionAICameraFrameHandler {
    private var lastInferenceTimestampMs: Long = 0L
    private val isProcessing = AtomicBoolean(false)
    private val throttleMs = 125L

    /**
     * Consumes a preview frame and runs the classifier on a background dispatcher.
     * Non-empty results are emitted to [onAIModelInfoCaptured].
     */
    override fun onFrameReady(frame: FusionAICameraPreviewFrame) {
        // The handler owns every frame it receives, so each early return must release the frame.
        if (!isActive) {
            frame.release()
            return
        }
        val now = System.currentTimeMillis()
        // With 125 ms between starts, classification runs at most about 8 times per second.
        if (now - lastInferenceTimestampMs < throttleMs) {
            frame.release()
            return
        }
        // Only the caller that flips false to true starts work. Frames that arrive while a
        // classification runs are dropped, not queued.
        if (!isProcessing.compareAndSet(false, true)) {
            frame.release()
            return
        }
        // The timestamp is set only after winning the flag, so dropped frames never push the
        // throttle window forward.
        lastInferenceTimestampMs = now
        coroutineScope.launch(Dispatchers.Default) {
            try {
                val results = frameClassifier.classify(frame.bitmap);
                if (results.isNotEmpty()) {
                    onAIModelInfoCaptured(results, frame.jpegBytes)
                }
            }
            catch (e: Throwable) {
                // Classification failures are traced and the frame is dropped.
                tracerX.traceInfo("Failed to classify image.  ${e.message}")
            } finally {
                // This runs on success, empty result or failure. The busy flag is cleared only
                // after release, so the next frame can start.
                frame.release()
                isProcessing.set(false)
            }
        }
    }
}

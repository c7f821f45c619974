/*
 * Filters camera frames before classifying them: a frame is dropped unless the handler is active,
 * at least 125 ms have passed since the last accepted frame, and no classification is running. An
 * accepted frame is classified on Dispatchers.Default, and only non-empty results are passed on
 * with the frame's JPEG bytes. The frame is released on every path. The ImageProxy extension
 * builds such frames by downsampling YUV_420_888 planes to at most 256x256 ARGB, rotating the
 * result upright and encoding it as JPEG at quality 78.
 */
package com.belremex.cccone.app.camera.fusionai

import android.content.Context

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.AutoLabelFramePrediction
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer
import kotlin.math.floor
import kotlin.math.min

/**
 * Frame handler that throttles classifier work, runs it on a background dispatcher, and ensures frames are closed.
 *
 * Only one frame is processed at a time. Additional frames are dropped while busy.
 */
internal class FusionAICameraFrameHandler(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    override var isActive: Boolean = true,
    private val frameClassifier: FusionAICameraFrameClassifier =
        AutoLabelFusionAICameraFrameClassifier(context = context),
    private val onAIModelInfoCaptured: (List<AutoLabelFramePrediction>, ByteArray) -> Unit,
) : IFusionAICameraFrameHandler {
    /**
     * Wall-clock time of the last accepted frame; the atomic flag does not guard it.
     */
    private var lastInferenceTimestampMs: Long = 0L
    /**
     * True while a classification coroutine runs; it is set by compareAndSet on entry and cleared
     * in that coroutine's finally block.
     */
    private val isProcessing = AtomicBoolean(false)
    private val throttleMs = 125L

    /**
     * Consumes a preview frame and runs the classifier on a background dispatcher.
     * Non-empty results are emitted to [onAIModelInfoCaptured].
     */
    override fun onFrameReady(frame: FusionAICameraPreviewFrame) {
        if (!isActive) {
            frame.release()
            return
        }
        val now = System.currentTimeMillis()
        // With a 125 ms throttle, a frame at 1100 after an accepted one at 1000 is dropped and one
        // at 1125 passes, so at most eight frames per second are accepted.
        if (now - lastInferenceTimestampMs < throttleMs) {
            frame.release()
            return
        }
        // Only one caller can flip false to true, so any frame that arrives while a coroutine is
        // still running is released and dropped.
        if (!isProcessing.compareAndSet(false, true)) {
            frame.release()
            return
        }
        // The timestamp is set only after the busy check passes, so dropped frames don't push the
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
                // Runs whether classification returned results, returned none or threw, so the
                // next frame can always be accepted.
                frame.release()
                isProcessing.set(false)
            }
        }
    }
}

private const val FRAME_BITMAP_TARGET_SIZE = 256

private const val FRAME_JPEG_QUALITY = 78

/**
 * Returns null when the image isn't YUV_420_888, when it lacks a plane, or when JPEG encoding
 * gives null.
 */
internal fun ImageProxy.toFusionAIPreviewFrame(): FusionAICameraPreviewFrame? {
    val sampledBitmap = toSampledRgbBitmap(
        reqWidth = FRAME_BITMAP_TARGET_SIZE,
        reqHeight = FRAME_BITMAP_TARGET_SIZE,
    ) ?: return null

    val rotationDegrees = imageInfo.rotationDegrees
    // Turns the image by the reported rotation; a 90 degree turn of a 256x192 bitmap gives
    // 192x256.
    val orientedBitmap = if (rotationDegrees != 0) {
        Matrix().apply {
            postRotate(rotationDegrees.toFloat())
        }.let { matrix ->
            Bitmap.createBitmap(sampledBitmap, 0, 0, sampledBitmap.width, sampledBitmap.height, matrix, true)
        }
    } else {
        sampledBitmap
    }

    // The identity check keeps the bitmap being returned from being recycled when no rotation was
    // applied.
    if (orientedBitmap !== sampledBitmap) {
        sampledBitmap.safeRecycle()
    }

    val jpegBytes = orientedBitmap.toJpegByteArray(FRAME_JPEG_QUALITY)
    // On encoding failure the oriented bitmap is recycled here because no frame will carry it.
    if (jpegBytes == null) {
        orientedBitmap.safeRecycle()
        return null
    }

    return FusionAICameraPreviewFrame(
        bitmap = orientedBitmap,
        jpegBytes = jpegBytes,
    )
}

// Downsamples the YUV_420_888 planes with bilinear sampling and converts them to an ARGB bitmap.
private fun ImageProxy.toSampledRgbBitmap(
    reqWidth: Int,
    reqHeight: Int,
): Bitmap? {
    if (format != ImageFormat.YUV_420_888) {
        return null
    }

    val yPlane = planes.getOrNull(0) ?: return null
    val uPlane = planes.getOrNull(1) ?: return null
    val vPlane = planes.getOrNull(2) ?: return null

    // The output never exceeds the source or the requested size and is at least one pixel; a
    // 640x480 image gives 256x256, so the aspect ratio is not kept.
    val outputWidth = min(width, reqWidth).coerceAtLeast(1)
    val outputHeight = min(height, reqHeight).coerceAtLeast(1)

    // Maps the output edges to the source edges: for 640 wide, 639/255 ≈ 2.506, so output x 255
    // samples source x 639; a one-pixel output uses 0 to avoid dividing by zero.
    val xRatio = if (outputWidth <= 1) 0f else (width - 1).toFloat() / (outputWidth - 1).toFloat()
    val yRatio = if (outputHeight <= 1) 0f else (height - 1).toFloat() / (outputHeight - 1).toFloat()

    // Duplicates have their own position, so rewinding them leaves the image's buffers unmoved.
    val yBuffer = yPlane.buffer.duplicate().apply { rewind() }
    val uBuffer = uPlane.buffer.duplicate().apply { rewind() }
    val vBuffer = vPlane.buffer.duplicate().apply { rewind() }

    val yRowStride = yPlane.rowStride
    val yPixelStride = yPlane.pixelStride
    val uRowStride = uPlane.rowStride
    val uPixelStride = uPlane.pixelStride
    val vRowStride = vPlane.rowStride
    val vPixelStride = vPlane.pixelStride
    // Chroma planes are half size in each direction, rounded up, so a 641x481 image has 321x241
    // chroma samples.
    val uvWidth = (width + 1) / 2
    val uvHeight = (height + 1) / 2

    val pixels = IntArray(outputWidth * outputHeight)
    var pixelIndex = 0
    for (y in 0 until outputHeight) {
        val sourceY = y * yRatio
        for (x in 0 until outputWidth) {
            val sourceX = x * xRatio
            val yValue = samplePlaneBilinear(
                buffer = yBuffer,
                rowStride = yRowStride,
                pixelStride = yPixelStride,
                width = width,
                height = height,
                x = sourceX,
                y = sourceY,
            )
            // Chroma is sampled at half the luma coordinate to match the 2x2 subsampling.
            val uValue = samplePlaneBilinear(
                buffer = uBuffer,
                rowStride = uRowStride,
                pixelStride = uPixelStride,
                width = uvWidth,
                height = uvHeight,
                x = sourceX / 2f,
                y = sourceY / 2f,
            )
            val vValue = samplePlaneBilinear(
                buffer = vBuffer,
                rowStride = vRowStride,
                pixelStride = vPixelStride,
                width = uvWidth,
                height = uvHeight,
                x = sourceX / 2f,
                y = sourceY / 2f,
            )

            // Limited-range conversion with luma offset 16 and chroma centred on 128; for Y=235
            // and U=V=128, c=219 and each channel becomes 1.164*219 ≈ 254.
            val c = (yValue - 16).coerceAtLeast(0)
            val d = uValue - 128
            val e = vValue - 128

            val r = clampColor((1.164f * c + 1.596f * e).toInt())
            val g = clampColor((1.164f * c - 0.392f * d - 0.813f * e).toInt())
            val b = clampColor((1.164f * c + 2.017f * d).toInt())

            // Packs an opaque pixel with alpha 0xFF in the top byte, then red, green and blue.
            pixels[pixelIndex] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
            pixelIndex += 1
        }
    }

    return Bitmap.createBitmap(pixels, outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
}

private fun clampColor(value: Int): Int = value.coerceIn(0, 255)

/**
 * Interpolates the four samples around (x, y) after clamping the point to the plane and truncates
 * the result; an empty plane yields 0.
 */
private fun samplePlaneBilinear(
    buffer: ByteBuffer,
    rowStride: Int,
    pixelStride: Int,
    width: Int,
    height: Int,
    x: Float,
    y: Float,
): Int {
    if (width <= 0 || height <= 0) {
        return 0
    }

    val clampedX = x.coerceIn(0f, (width - 1).toFloat())
    val clampedY = y.coerceIn(0f, (height - 1).toFloat())

    val x0 = floor(clampedX).toInt()
    val y0 = floor(clampedY).toInt()
    // On the last row or column x1 and y1 equal x0 and y0, so edge samples repeat instead of
    // reading past the plane.
    val x1 = (x0 + 1).coerceAtMost(width - 1)
    val y1 = (y0 + 1).coerceAtMost(height - 1)

    val fx = clampedX - x0
    val fy = clampedY - y0

    val v00 = buffer.planeValueAt(rowStride = rowStride, pixelStride = pixelStride, x = x0, y = y0)
    val v10 = buffer.planeValueAt(rowStride = rowStride, pixelStride = pixelStride, x = x1, y = y0)
    val v01 = buffer.planeValueAt(rowStride = rowStride, pixelStride = pixelStride, x = x0, y = y1)
    val v11 = buffer.planeValueAt(rowStride = rowStride, pixelStride = pixelStride, x = x1, y = y1)

    // For fx=0.25, fy=0.5, v00=100, v10=200 and v01=v11=0, top is 125, bottom is 0 and the result
    // is 62.
    val top = v00 * (1f - fx) + v10 * fx
    val bottom = v01 * (1f - fx) + v11 * fx
    return (top * (1f - fy) + bottom * fy).toInt()
}

private fun ByteBuffer.planeValueAt(
    rowStride: Int,
    pixelStride: Int,
    x: Int,
    y: Int,
): Float {
    // pixelStride steps across interleaved samples, and rowStride may include padding beyond the
    // row's visible width.
    val index = y * rowStride + x * pixelStride
    // Indexes outside the buffer read as 0 instead of throwing.
    if (index < 0 || index >= capacity()) {
        return 0f
    }
    // The mask turns the signed byte into 0 to 255.
    return (get(index).toInt() and 0xFF).toFloat()
}

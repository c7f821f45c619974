package com.belremex.cccone.app.camera.fusionai

import android.graphics.Bitmap

import java.nio.ByteBuffer
import java.nio.ByteOrder

import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

private const val MODEL_INPUT_SIZE = 256
private const val FLOAT32_BYTES = 4

internal val MODEL_INPUT_SHAPE = intArrayOf(1, MODEL_INPUT_SIZE, MODEL_INPUT_SIZE, 3)

internal fun Bitmap.toModelInputBuffer(): ByteBuffer {
    // The buffer length follows the bitmap's own size, so a bitmap that is not 256x256 will not
    // fill the fixed model input shape.
    val pixelCount = width * height
    val pixels = IntArray(pixelCount)
    getPixels(pixels, 0, width, 0, 0, width, height)

    // Three floats per pixel in native byte order, laid out RGB and interleaved, to match the
    // shape [1, 256, 256, 3].
    val inputBuffer = ByteBuffer.allocateDirect(pixelCount * 3 * FLOAT32_BYTES)
        .order(ByteOrder.nativeOrder())

    for (pixel in pixels) {
        // Alpha is dropped and each channel stays in 0..255 without normalization; for example,
        // 0xFF336699 becomes 51, 102, 153.
        val red = (pixel shr 16) and 0xFF
        val green = (pixel shr 8) and 0xFF
        val blue = pixel and 0xFF

        inputBuffer.putFloat(red.toFloat())
        inputBuffer.putFloat(green.toFloat())
        inputBuffer.putFloat(blue.toFloat())
    }
    // The position is reset so the consumer reads from the first float.
    inputBuffer.rewind()
    return inputBuffer
}

/**
 * Executes model inference for the auto-label TFLite interpreter.
 *
 * Output array indices:
 * - index 0 → arrays[0]: Location scores
 * - index 1 → arrays[1]: Vehicle Info scores
 * - index 2 → arrays[2]: Zoom Level scores
 * - index 3 → arrays[3]: Interior Panel scores
 * - index 4 → arrays[4]: Other Exterior Panel scores
 * - index 5 → arrays[5]: Relevancy scores
 * - index 6 → arrays[6]: Visible Panels scores
 * - index 7 → arrays[7]: Damage Score
 */
internal fun Interpreter.runAutoLabelModel(inputFeature: TensorBuffer): List<FloatArray> {
    val outputs0 = arrayOf(FloatArray(13))
    val outputs1 = arrayOf(FloatArray(5))
    val outputs2 = arrayOf(FloatArray(4))
    val outputs3 = arrayOf(FloatArray(11))
    val outputs4 = arrayOf(FloatArray(10))
    val outputs5 = arrayOf(FloatArray(2))
    val outputs6 = arrayOf(FloatArray(38))
    val outputs7 = arrayOf(FloatArray(1))

    // The map keys are the interpreter's output tensor indices, and each array length must match
    // that tensor's element count.
    val outputMap = hashMapOf<Int, Any>(
        0 to outputs0,
        1 to outputs1,
        2 to outputs2,
        3 to outputs3,
        4 to outputs4,
        5 to outputs5,
        6 to outputs6,
        7 to outputs7
    )

    runForMultipleInputsOutputs(arrayOf(inputFeature.buffer), outputMap)
    return listOf(
        outputs0[0], outputs1[0], outputs2[0], outputs3[0],
        outputs4[0], outputs5[0], outputs6[0], outputs7[0]
    )
}

/** Returns the index of the maximum value, or null if the array is empty. */
internal fun FloatArray.argMaxIndex(): Int? {
    if (isEmpty()) return null
    var maxIdx = 0
    var maxVal = this[0]
    for (i in 1 until size) {
        // A strict comparison means the first index wins when values tie.
        if (this[i] > maxVal) {
            maxVal = this[i]
            maxIdx = i
        }
    }
    return maxIdx
}

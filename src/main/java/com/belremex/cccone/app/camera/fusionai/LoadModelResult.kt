/*
 * Loading outcome: a TensorFlow Lite interpreter on success, or the error otherwise.
 */
package com.belremex.cccone.app.camera.fusionai

import org.tensorflow.lite.Interpreter

sealed class LoadModelResult {
    data class Success(val autoLabelInterpreter: Interpreter) : LoadModelResult()
    data class Failure(val error: Throwable) : LoadModelResult()
}

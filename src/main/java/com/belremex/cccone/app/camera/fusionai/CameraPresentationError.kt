package com.belremex.cccone.app.camera.fusionai

/**
 * Error for camera presentation operations.
 *
 * Wraps a [Throwable] with a [message] and a [title].
 *
 * @property throwable The underlying exception.
 * @property message Message describing the failure.
 * @property title Title for display.
 */
internal data class CameraPresentationError(
    val throwable: Throwable,
    val message: String,
    val title: String,
)

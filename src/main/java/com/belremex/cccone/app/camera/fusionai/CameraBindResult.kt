package com.belremex.cccone.app.camera.fusionai

/**
 * Result of binding a camera.
 *
 * @property hasFlashUnit Whether the camera has a flash unit.
 * @property minZoomRatio Minimum zoom ratio supported by the camera.
 * @property maxZoomRatio Maximum zoom ratio supported by the camera.
 * @property currentZoomRatio Current zoom ratio after binding.
 */
internal data class CameraBindResult(
    val hasFlashUnit: Boolean,
    val minZoomRatio: Float,
    val maxZoomRatio: Float,
    val currentZoomRatio: Float,
)

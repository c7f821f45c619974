/*
 * Holds the zoom, flash mode, exposure and optional extra params of a capture.
 */
package com.belremex.framework.camera.core

class PhotoCaptureResultParams(
    val zoomLevel: Double,
    val flashMode: FlashMode,
    val exposure: Int,
    val params: String? = null
)

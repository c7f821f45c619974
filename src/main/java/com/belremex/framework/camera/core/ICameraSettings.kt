/*
 * Describes camera capabilities: supported preview and picture sizes, feature flags, exposure
 * settings and an optional maximum zoom, plus an Int-to-FlashMode conversion.
 */
package com.belremex.framework.camera.core

import android.util.Size

interface ICameraSettings {
    val supportedPreviewSizes: List<Size>
    val supportedPictureSizes: List<Size>
    val isAFAreasSupported: Boolean
    val isAFMeteringSupported: Boolean
    val isFlashSupported: Boolean
    val isAutoExposureSupported: Boolean
    val isZoomSupported: Boolean
    val isAutoFocusSupported: Boolean
    val exposureSettings: ExposureSettings
    val maxZoomLevel: Float?
    val isWideAngleLensSupported: Boolean
}

// Maps an ordinal value to its FlashMode.
fun Int.toFlashMode(): FlashMode {
    val modes = FlashMode.values()
    // With N FlashMode constants only 0 to N-1 are valid, and anything else throws
    // IllegalArgumentException instead of an index error.
    if (this < 0 || this >= modes.size) {
        throw IllegalArgumentException("invalid flash mode value $this")
    }
    return modes[this]
}

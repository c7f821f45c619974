/*
 * Holds a camera2 camera's capabilities as plain values and derives the ICameraSettings flags from
 * them: some flags copy a stored boolean, others test the mode arrays or the zoom limit.
 * getDefaultCamera2Settings builds the all-unsupported instance used before characteristics are
 * read, with zoom fixed at 1, empty lists and zeroed exposure settings.
 */
package com.belremex.framework.camera.core.camera2

import android.hardware.camera2.CameraMetadata
import android.util.Size
import com.belremex.framework.camera.core.ExposureSettings
import com.belremex.framework.camera.core.FlashMode
import com.belremex.framework.camera.core.ICameraSettings

/**
 * The capabilities of a camera2 camera, as read from its characteristics.
 */
class CameraSettings(
    val hasFlash: Boolean,
    val hasTapFocusSupport: Boolean,
    val hasManualFocusSupport: Boolean,
    override val maxZoomLevel: Float?,
    val minimumFocusDistance: Float?,
    val aeModes: IntArray?,
    val afModes: IntArray?,
    val hasAtLeastTwoCameras: Boolean,
    val supportedFlashModes: List<FlashMode>,
    val supportedCameraIds: List<String>,
    override val exposureSettings: ExposureSettings,
    override val supportedPreviewSizes: List<Size> = emptyList(),
    override val supportedPictureSizes: List<Size> = emptyList(),
) : ICameraSettings {

    override val isFlashSupported: Boolean
        get() = hasFlash

    override val isAFAreasSupported: Boolean
        get() = hasTapFocusSupport

    override val isAFMeteringSupported: Boolean
        get() = hasManualFocusSupport

    /**
     * A null array means the modes are unknown and counts as unsupported; the array must list
     * CONTROL_AE_MODE_ON itself.
     */
    override val isAutoExposureSupported: Boolean
        get() = aeModes?.contains(CameraMetadata.CONTROL_AE_MODE_ON) == true

    /**
     * Only CONTROL_AF_MODE_AUTO counts, so a camera listing only continuous focus modes reports
     * false.
     */
    override val isAutoFocusSupported: Boolean
        get() = afModes?.contains(CameraMetadata.CONTROL_AF_MODE_AUTO) == true

    /**
     * A null maximum is treated as 1, so zoom counts only above 1x: 1.0 gives false, 4.0 gives
     * true.
     */
    override val isZoomSupported: Boolean
        get() = (maxZoomLevel ?: 1f) > 1f

    /**
     * Decided by how many cameras exist, not by any property of this camera's lens.
     */
    override val isWideAngleLensSupported: Boolean
        get() = hasAtLeastTwoCameras
}

/**
 * Settings for a camera whose characteristics have not been read yet: nothing is supported.
 */
fun getDefaultCamera2Settings(): ICameraSettings = CameraSettings(
    hasFlash = false,
    hasTapFocusSupport = false,
    hasManualFocusSupport = false,
    maxZoomLevel = 1f,
    minimumFocusDistance = null,
    aeModes = null,
    afModes = null,
    hasAtLeastTwoCameras = false,
    supportedFlashModes = emptyList(),
    supportedCameraIds = emptyList(),
    exposureSettings = ExposureSettings(0, 0, 0f)
)

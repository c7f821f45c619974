/*
 * Holds an immutable snapshot of what a legacy camera supports and exposes the constructor flags
 * through the ICameraSettings properties; automatic exposure is reported as unsupported for every
 * instance.
 */
package com.belremex.framework.camera.core.camera1

import android.util.Size
import com.belremex.framework.camera.core.ExposureSettings
import com.belremex.framework.camera.core.ICameraSettings

/**
 * zoomRatios defaults to null, so DefaultCamera1Settings, which omits it, carries no ratio list.
 */
class Camera1Settings(
    val hasFlashControl: Boolean,
    val hasAFAreasSupport: Boolean,
    val hasAFMeteringSupport: Boolean,
    override val maxZoomLevel: Float?,
    val minFocusDistance: Float?,
    val aeModes: IntArray?,
    val afModes: IntArray?,
    val hasAutoFocus: Boolean,
    val hasZooom: Boolean,
    val zoomRatios: List<Int>? = null,
    val wideAngleCameraId: Int? = null,
    override val supportedPreviewSizes: List<Size>,
    override val supportedPictureSizes: List<Size>,
    override val exposureSettings: ExposureSettings,
) : ICameraSettings {


    companion object {
        const val DefaultExposureCompensation = 0
    }

    override val isAutoExposureSupported: Boolean
        get() = false

    /**
     * Both null and -1 mean there is no wide-angle lens; any other id, e.g. 2, counts as supported
     * without checking that the camera exists.
     */
    override val isWideAngleLensSupported: Boolean
        get() {
            val cameraId = wideAngleCameraId
            return when {
                cameraId == null -> false
                cameraId == -1 -> false
                else -> true
            }
        }

    override val isZoomSupported: Boolean
        get() = hasZooom

    override val isAFAreasSupported: Boolean
        get() = hasAFAreasSupport

    override val isAFMeteringSupported: Boolean
        get() = hasAFMeteringSupport

    override val isFlashSupported: Boolean
        get() = hasFlashControl

    override val isAutoFocusSupported: Boolean
        get() = hasAutoFocus
}

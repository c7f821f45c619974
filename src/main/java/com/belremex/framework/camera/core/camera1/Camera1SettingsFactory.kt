/*
 * Builds Camera1Settings from the current parameters of an already opened legacy Camera. Null size
 * lists become empty ones, and the wide-angle id comes from what Camera1Manager found earlier.
 */
package com.belremex.framework.camera.core.camera1

import android.hardware.Camera
import android.util.Size
import com.belremex.framework.camera.core.ExposureSettings
import com.belremex.framework.camera.core.ICameraSettings

class Camera1SettingsFactory(val camera: Camera) {


    fun createInstance(): ICameraSettings {
        // Flash counts as available only when the mode list exists and has at least one entry.
        val hasFlashControl = camera.parameters.supportedFlashModes != null && camera.parameters.supportedFlashModes.size > 0
        val hasAFAreasSupport = camera.parameters.maxNumFocusAreas > 0
        val hasAFMeteringSupport = camera.parameters.maxNumFocusAreas > 0
        val supportZoom = camera.parameters.maxZoom.toFloat()
        val minFocusDistance = camera.parameters.focalLength.toFloat()
        // This reads the camera's current focus mode, not its supported modes, so a camera that
        // can autofocus but is set to a fixed mode reports false.
        val hasAutoFocus = camera.parameters.focusMode.contains("auto") || camera.parameters.focusMode.contains("continuous-picture")

        val hasZooom = camera.parameters.isZoomSupported
        val mZoomRatio = camera.parameters.zoomRatios
        val previewResolutions = camera.parameters.supportedPreviewSizes?.map { Size(it.width, it.height) } ?: emptyList()
        val pictureResolutions = camera.parameters.supportedPictureSizes?.map { Size(it.width, it.height) } ?: emptyList()
        // This stays null until Camera1Manager.detectWideAngleCamera has succeeded once, so
        // settings built before detection report no wide-angle lens.
        val wideAngleCameraId: Int? = Camera1Manager.wideAngleCameraId

        // Passed positionally in the order min, max, step; the bounds are integer compensation
        // indices, and the step converts an index to EV.
        val exposureSettings = ExposureSettings(
            camera.parameters.minExposureCompensation,
            camera.parameters.maxExposureCompensation,
            camera.parameters.exposureCompensationStep
        )

        return Camera1Settings(
            hasFlashControl = hasFlashControl,
            hasAFAreasSupport = hasAFAreasSupport,
            hasAFMeteringSupport = hasAFMeteringSupport,
            maxZoomLevel = supportZoom,
            minFocusDistance = minFocusDistance,
            aeModes = null,
            afModes = null,
            hasAutoFocus = hasAutoFocus,
            hasZooom = hasZooom,
            zoomRatios = mZoomRatio,
            wideAngleCameraId = wideAngleCameraId,
            supportedPreviewSizes = previewResolutions,
            supportedPictureSizes = pictureResolutions,
            exposureSettings = exposureSettings
        )
    }
}

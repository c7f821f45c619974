/*
 * Reads camera characteristics through CameraCapabilities and gathers them into a CameraSettings:
 * flash availability, AF region support, maximum digital zoom, minimum focus distance, and
 * available AE and AF modes. Supported flash modes and camera ids are left empty, and exposure
 * settings are fixed at zeros.
 */
package com.belremex.framework.camera.core.camera2

import android.hardware.camera2.CameraCharacteristics
import com.belremex.framework.camera.core.ExposureSettings
import com.belremex.framework.camera.core.ICameraSettings
import kotlin.collections.emptyList

internal class Camera2SettingsFactory(
    private val cameraCapabilities: CameraCapabilities
) {

    fun createInstance(): ICameraSettings {
        // Comparing with true makes an absent value count as no flash.
        val hasFlash = cameraCapabilities.getCameraCharacteristic(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        // A maximum of zero AF regions means no tap focus; for any non-negative count this flag
        // and the next one agree.
        val hasTapFocusSupport = cameraCapabilities.getCameraCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) != 0
        val hasManualFocusSupport = cameraCapabilities.getCameraCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) >= 1
        val maxZoomLevel = cameraCapabilities.getCameraCharacteristic(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)
        val minimumFocusDistance = cameraCapabilities.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE)
        val availableAeModes = cameraCapabilities.getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)
        val afModes = cameraCapabilities.getCameraCharacteristic(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
        val availableFocalLengths = cameraCapabilities.getCameraCharacteristic(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
        val hasAtLeastTwoCameras = availableFocalLengths.size > 1 // TODO: Fix it
        val exposureSettings = ExposureSettings(0, 0, 0F)

        return CameraSettings(
            hasFlash = hasFlash,
            hasTapFocusSupport = hasTapFocusSupport,
            hasManualFocusSupport = hasManualFocusSupport,
            maxZoomLevel = maxZoomLevel,
            minimumFocusDistance = minimumFocusDistance,
            aeModes = availableAeModes,
            afModes = afModes,
            hasAtLeastTwoCameras = hasAtLeastTwoCameras,
            supportedFlashModes = emptyList(),
            supportedCameraIds = emptyList(),
            exposureSettings = exposureSettings
        )
    }
}

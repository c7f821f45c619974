package com.belremex.framework.camera.core.camera2

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata

class CameraCapabilities(private val camera: CCCCamera2) {

    /**
     * Gets the [CameraHardwareLevel] for the camera. Will return [CameraHardwareLevel.Unknown] if
     * we are unable to detect the level for some reason.
     */
    val hardwareLevel : CameraHardwareLevel
        get() {
            // Evaluated on every access, so a camera switch changes the reported level.
            val cameraCharacteristic = getCameraCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            return cameraCharacteristic.toCameraHardwareLevel()
        }

    /**
     * Gets a value indicating if the camera only has backwards compatibility.
     */
    val isBackwardsCompatibleOnly: Boolean
        get() {
            // A camera reporting only the backward-compatible capability has no raw, manual sensor
            // or similar extras; an empty list yields false.
            return capabilities.size == 1 && capabilities[0].capabilityKey == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
        }

    /**
     * Lazy loaded list of available capabilities for the camera.
     */
    private val capabilities : List<CameraCapability> by lazy {
        // Read once on first use; later changes to the selected camera are not reflected here.
        availableCapabilities()
    }

    /**
     * Gets a list of available capabilities reported by the camera.
     */
    private fun availableCapabilities(): List<CameraCapability> {
        val cameraCharacteristic = getCameraCharacteristic(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
        return cameraCharacteristic.map { CameraCapability(it) }
    }

    /**
     * Helper method to retrieve declared characteristics of the currently selected camera.
     */
    fun <T> getCameraCharacteristic(key: CameraCharacteristics.Key<T>): T {
        // Throws if characteristics are not yet loaded or the key is absent on this device;
        // callers get no null fallback.
        return camera.cameraCharacteristics!![key]!!
    }
}

/**
 * Extension function to map the information hardware level for a camera to a [CameraHardwareLevel]
 */
fun Int.toCameraHardwareLevel(): CameraHardwareLevel = when (this) {
    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY -> CameraHardwareLevel.Legacy
    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED -> CameraHardwareLevel.Limited
    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL -> CameraHardwareLevel.Full
    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3 -> CameraHardwareLevel.Level3
    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL -> CameraHardwareLevel.External
    else -> CameraHardwareLevel.Unknown
}

package com.belremex.framework.camera.core.camera2

/**
 * Enum for camera hardware levels.
 */
enum class CameraHardwareLevel {
    /**
     * Declared order is not a capability ranking: Level3 and External follow Full.
     */
    Legacy,
    Limited,
    Full,
    Level3,
    External,
    Unknown
}

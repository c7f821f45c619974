package com.belremex.framework.camera.core.camera2

/**
 * Simple data container for camera capabilities
 */
class CameraCapability(val capabilityKey: Int)

/*
 * A camera direction whose ordinal can be compared with CameraInfo.facing.
 */
package com.belremex.framework.core.android.videoCapture.camera.open

/**
 * Which way a camera faces. The ordinals match Camera.CameraInfo's CAMERA_FACING_BACK (0) and
 * CAMERA_FACING_FRONT (1).
 */
enum class CameraFacing {
    BACK,
    FRONT
}

/*
 * Works out a preview size and a display rotation from the current display and an
 * android.hardware.Camera, then writes them into the camera. initFromCameraParameters must run
 * before setDesiredCameraParameters, which reads the size and rotation it computed.
 * screenResolution is filled in place, so holders of this manager see each new size. Preview
 * frames keep the camera's landscape orientation; only the on-screen preview is turned.
 */
package com.belremex.framework.core.android.videoCapture.camera

import android.content.Context
import android.graphics.Point
import android.hardware.Camera
import android.view.Surface
import android.view.WindowManager
import com.belremex.framework.core.common.api.Tracer
import kotlin.math.abs

/**
 * Chooses the preview size and orientation of a camera for the device's screen.
 */
class CameraConfigurationManager(private val context: Context) {

    /**
     * The screen size in pixels, as the display is currently turned.
     */
    val screenResolution = Point()

    /**
     * The preview size chosen for the camera, in the camera's own (landscape) orientation.
     */
    var bestPreviewSize = Point()
        private set

    /**
     * The degrees the camera image is turned clockwise to show it upright on the display.
     */
    var cwRotationFromDisplayToCamera = 0
        private set

    @Suppress("DEPRECATION")
    fun initFromCameraParameters(camera: Camera, cameraId: Int) {
        // getSize writes into the existing screenResolution point and follows the current
        // rotation, e.g. 1080x1920 in portrait.
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        display.getSize(screenResolution)
        val displayRotation = when (display.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        // For a back camera mounted at 90 on a display at rotation 0, (90 - 0 + 360) % 360 = 90.
        // For a front camera at 270, (360 - 270) % 360 = 90; the sum is subtracted because the
        // front image is mirrored.
        cwRotationFromDisplayToCamera = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + displayRotation) % 360) % 360
        } else {
            (info.orientation - displayRotation + 360) % 360
        }
        bestPreviewSize = findBestPreviewSize(camera.parameters)
        Tracer.traceInfo("Camera preview size %dx%d, rotation %d", bestPreviewSize.x, bestPreviewSize.y, cwRotationFromDisplayToCamera)
    }

    @Suppress("DEPRECATION")
    fun setDesiredCameraParameters(camera: Camera) {
        // This is a copy of the settings, and nothing takes effect until it is assigned back to
        // camera.parameters.
        val parameters = camera.parameters
        parameters.setPreviewSize(bestPreviewSize.x, bestPreviewSize.y)
        val focusModes = parameters.supportedFocusModes.orEmpty()
        // Continuous focus is preferred and auto focus second; with neither, the current focus
        // mode is kept.
        when {
            Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE in focusModes ->
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            Camera.Parameters.FOCUS_MODE_AUTO in focusModes ->
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
        camera.parameters = parameters
        // Turns only what is drawn on the surface; frame bytes keep the camera's orientation.
        camera.setDisplayOrientation(cwRotationFromDisplayToCamera)
    }

    /**
     * The largest preview size with the screen's aspect ratio (within 0.15), or the camera's
     * current preview size when none has it.
     */
    @Suppress("DEPRECATION")
    private fun findBestPreviewSize(parameters: Camera.Parameters): Point {
        // Screen 1080x1920 has aspect 1.78. Sizes 1920x1080 and 1280x720 pass the 0.15 tolerance
        // while 640x480 (1.33) does not, and 1920x1080 wins by area. Comparing long side to short
        // lets a portrait screen match landscape sizes.
        val longSide = maxOf(screenResolution.x, screenResolution.y).toDouble()
        val shortSide = minOf(screenResolution.x, screenResolution.y).toDouble()
        // A zero screen size gives aspect 0, which no size ratio (always at least 1) comes near,
        // so the current preview size is kept.
        val screenAspect = if (shortSide > 0) longSide / shortSide else 0.0
        val best = parameters.supportedPreviewSizes.orEmpty()
            .filter { abs(maxOf(it.width, it.height).toDouble() / minOf(it.width, it.height) - screenAspect) <= ASPECT_TOLERANCE }
            .maxByOrNull { it.width * it.height }
            ?: parameters.previewSize
        return Point(best.width, best.height)
    }

    private companion object {
        const val ASPECT_TOLERANCE = 0.15
    }
}

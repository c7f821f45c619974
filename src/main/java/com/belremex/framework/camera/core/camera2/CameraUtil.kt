/*
 * Reads camera facts from CameraManager and CameraCharacteristics: whether a lens direction has a
 * flash, which camera id to open, how far to rotate output, and which preview size to use. Each
 * call queries the camera service afresh, and nothing is cached between calls. Only
 * isFlashAvailable catches CameraAccessException; in the other functions it reaches the caller.
 */
package com.belremex.framework.camera.core.camera2

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import com.belremex.framework.camera.core.CompareSizesByArea
import com.belremex.framework.core.common.api.Tracer

object CameraUtil {

    /**
     * True when a camera whose lens faces [lensFacing] (a CameraCharacteristics.LENS_FACING_*
     * value) has a flash unit.
     */
    fun isFlashAvailable(context: Context, lensFacing: Int): Boolean {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        return try {
            // any stops at the first match, so one camera with a flash on that side is enough.
            cameraManager.cameraIdList.any { id ->
                val characteristics = cameraManager.getCameraCharacteristics(id)
                characteristics.get(CameraCharacteristics.LENS_FACING) == lensFacing &&
                    characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        } catch (ex: CameraAccessException) {
            Tracer.traceError(ex, "Unable to read the cameras' flash availability")
            // An access failure is traced and then answered as no flash.
            false
        }
    }

    /**
     * The clockwise degrees to turn the camera image so it is upright on a display turned by
     * [displayRotation] (a Surface.ROTATION_* value), for a sensor mounted at [sensorOrientation]
     * degrees.
     */
    fun getOrientation(sensorOrientation: Int, displayRotation: Int): Int =
        (sensorOrientation - displayRotation * 90 + 360) % 360

    /**
     * The id of the first camera whose lens faces [lensFacing], or null when there is none.
     */
    fun findBestCamera(cameraManager: CameraManager, lensFacing: Int): String? =
        cameraManager.cameraIdList.firstOrNull { id ->
            cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) == lensFacing
        }

    /**
     * The largest preview size that fits the screen (and 1920x1080) with the aspect ratio of
     * [aspectWidth] by [aspectHeight]; without one, the largest that fits; else the first offered.
     * Sizes are in the sensor's landscape orientation.
     */
    fun getBestPreviewSize(activity: Activity, characteristics: CameraCharacteristics, aspectWidth: Int, aspectHeight: Int): Size {
        // The !! throws if the characteristics lack a stream configuration map.
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
        val choices = map.getOutputSizes(SurfaceTexture::class.java)
        val displaySize = Point()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getSize(displaySize)
        // Output sizes are landscape, so width is capped by the longer screen side and height by
        // the shorter: a 1080x2340 screen gives caps of 1920 and 1080.
        val maxWidth = minOf(maxOf(displaySize.x, displaySize.y), MAX_PREVIEW_WIDTH)
        val maxHeight = minOf(minOf(displaySize.x, displaySize.y), MAX_PREVIEW_HEIGHT)
        val fitting = choices.filter { it.width <= maxWidth && it.height <= maxHeight }
        // Cross-multiplying in Long tests the ratio exactly without division: for 16:9, 1920x1080
        // passes because 1920*9 and 1080*16 are both 17280.
        return fitting.filter { it.width.toLong() * aspectHeight == it.height.toLong() * aspectWidth }
            .maxWithOrNull(CompareSizesByArea())
            ?: fitting.maxWithOrNull(CompareSizesByArea())
            ?: choices[0]
    }

    private const val MAX_PREVIEW_WIDTH = 1920
    private const val MAX_PREVIEW_HEIGHT = 1080
}

/*
 * Helpers for the legacy camera API. They map touch rectangles into the camera's focus coordinate
 * space, choose picture and preview sizes by aspect ratio and resolution, set the display
 * orientation and list camera ids by facing. Size choices compare by area through
 * CompareSizesByArea and fall back to a broader list when filtering finds nothing.
 */
package com.belremex.framework.camera.core.camera1

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.hardware.Camera
import android.util.Size
import android.view.WindowManager
import com.belremex.framework.camera.core.CompareSizesByArea
import com.belremex.framework.core.android.videoCapture.camera.open.CameraFacing
import com.belremex.framework.core.common.api.Tracer
import java.util.Collections
import kotlin.math.abs

class CameraUtil {
    companion object {
        // Extent of the camera coordinate space that touch regions are mapped into
        private val CAMERA_MAX_SIZE: Size = Size(2000, 2000)

        /**
         * Scales each edge by 2000 over the view dimension and shifts it by 1000, so edges inside
         * the view land in -1000..1000; in a 1000x500 view, left 250 maps to -500 and top 100 to
         * -600. Integer division truncates, results are not clamped, and a zero view dimension
         * throws.
         */
        fun convertTouchRegionToCameraCoordinates(
            focusRegion: Rect,
            viewSize: Size
        ): Rect {
            val cameraMaxWidth = CAMERA_MAX_SIZE.width / 2

            return Rect(
                focusRegion.left * CAMERA_MAX_SIZE.width / viewSize.width - cameraMaxWidth,
                focusRegion.top * CAMERA_MAX_SIZE.width / viewSize.height - cameraMaxWidth,
                focusRegion.right * CAMERA_MAX_SIZE.width / viewSize.width - cameraMaxWidth,
                focusRegion.bottom * CAMERA_MAX_SIZE.width / viewSize.height - cameraMaxWidth,
            )
        }

        fun getOptimalPictureSize(
            targetAspectRatio: Float,
            supportedPictureSizes: List<Size>,
            supportedPreviewSizes: List<Size>,
            isFrontFacing: Boolean
        ): Size {
            // Passed as the minimum megapixel count: 2 MP for front cameras, 4 MP for back
            // cameras.
            val maxResolutionMp = if (isFrontFacing) 2 else 4
            val preferredPictureSize = getPreferredPictureSizes(
                targetAspectRatio,
                0.05,
                maxResolutionMp.toDouble(),
                supportedPictureSizes
            )
            // The preferred list is empty only when supportedPictureSizes is, and then
            // Collections.max throws; an empty preview list throws on the next line as well.
            val bestPictureSize = Collections.max(preferredPictureSize, CompareSizesByArea())
            val maxPreviewSize = Collections.max(supportedPreviewSizes, CompareSizesByArea())
            val previewAspectRatio = maxPreviewSize.width * 1.0 / maxPreviewSize.height
            // The best preferred size is used only when the largest preview's ratio is within 0.05
            // of the target; target 1.333 with a 1920x1080 preview (1.778) returns the largest
            // picture size of any ratio.
            return if (previewAspectRatio < targetAspectRatio + 0.05 && previewAspectRatio > targetAspectRatio - 0.05) bestPictureSize else Collections.max(
                supportedPictureSizes,
                CompareSizesByArea()
            )
        }

        //We want to filter picture sizes by aspect ratio, and we prefer high resolutions
        fun getPreferredPictureSizes(
            targetAspectRatio: Float,
            aspectRatioTolerance: Double,
            minResolution: Double,
            supportedPictureSizes: List<Size>
        ): List<Size> {
            val list = mutableListOf<Size>()
            for (pictureSize in supportedPictureSizes) {
                val ratio = pictureSize.width * 1.0 / pictureSize.height
                if (ratio < targetAspectRatio + aspectRatioTolerance && ratio > targetAspectRatio - aspectRatioTolerance) {
                    list.add(pictureSize)
                }
            }
            val preferredSizes = mutableListOf<Size>()
            for (size in list) {
                // Megapixels; the aspect tolerance is reused as slack, so with minResolution 4 and
                // tolerance 0.05 anything from 3.95 MP passes, such as 2592x1944 at 5.04 MP.
                val res = size.width * 1.0 * size.height / 1000000
                if (res >= minResolution - aspectRatioTolerance) preferredSizes.add(size)
            }
            // Every supported size is returned when nothing matches both ratio and resolution, so
            // the result is empty only when the input is.
            return preferredSizes.ifEmpty { supportedPictureSizes }
        }

        fun configurePreviewDisplay(
            camera: Camera,
            previewSizes: List<Size>,
            targetSize: Size,
            sensorOrientation: Int,
            context: Context
        ): Size {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val displaySize = Point()
            display.getSize(displaySize)

            val orientation = com.belremex.framework.camera.core.camera2.CameraUtil.getOrientation(
                sensorOrientation,
                display.rotation
            )
            camera.setDisplayOrientation(orientation)
            // getOptimalPreviewSize returns null here only for an empty list, and first() then
            // throws.
            val largestPreviewSize = getOptimalPreviewSize(previewSizes,
                targetSize.width,
                targetSize.height
            ) ?: previewSizes.first()
            Tracer.traceDebug("setDisplayOrientation = $orientation")
            Tracer.traceDebug("bestPreviewSize is = $largestPreviewSize")
            return Size(largestPreviewSize.width, largestPreviewSize.height)


        }

        fun getOptimalPreviewSize(sizes: List<Size>?, w: Int, h: Int): Size? {
            val mAspectTolerance = 0.1
            val targetRatio = w.toDouble() / h
            if (sizes == null) return null

            var optimalSize: Size? = null
            var minDiff = Double.MAX_VALUE

            // Try to find an size match aspect ratio and size
            for (size in sizes) {
                val ratio = size.width.toDouble() / size.height
                if (abs(ratio - targetRatio) > mAspectTolerance) continue
                // Strict less-than keeps the first of equal candidates; for a 1920x1080 target,
                // 1280x720 (diff 360) and then 1920x1080 (diff 0) leave 1920x1080.
                if (abs(size.height - h) < minDiff) {
                    optimalSize = size
                    minDiff = abs(size.height - h).toDouble()
                }
            }

            // Cannot find the one match the aspect ratio, ignore the requirement
            if (optimalSize == null) {
                minDiff = Double.MAX_VALUE
                // The second pass ignores height and takes the size whose ratio is closest to the
                // target.
                for (size in sizes) {
                    val ratio = size.width.toDouble() / size.height
                    if (abs(ratio - targetRatio) < minDiff) {
                        optimalSize = size
                        minDiff = abs(ratio - targetRatio)
                    }
                }
            }
            return optimalSize
        }

        fun getAvailableCameraIds(facing: CameraFacing): List<Int> {
            val numCameras = Camera.getNumberOfCameras()
            val list = mutableListOf<Int>()
            for (i in 0 until numCameras) {
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(i, info)
                // A camera matches only when the enum's ordinal equals the Camera.CameraInfo
                // facing constant, where back is 0 and front is 1.
                if (info.facing == facing.ordinal) {
                    list.add(i)
                }
                print("CameraInfo: Facing=$info.facing, ")
            }

            return list
        }

    }
}

/*
 * Turns a tap point into a 50-pixel square focus region, clamped near the viewfinder edges, and
 * passes it to the camera controller; any exception is reported through onCameraError wrapped in a
 * CCCCameraException.
 */
package com.belremex.framework.camera

import android.graphics.PointF
import android.graphics.Rect
import com.belremex.framework.camera.core.CCCCameraException

internal fun CameraFragment.applyFocalPoint(focalPoint: PointF) {
    try {

        val focalPointLeft = focalPoint.x.toInt() - 25

        // Example with viewFinder.right 1020: x 10 gives left 0, and x 1000 gives 1050 > 1020, so
        // left is 970; otherwise left is x minus 25.
        val calculatedLeft : Int =
            when {
                focalPointLeft < 0 -> {
                    0
                }
                (focalPoint.x + 50) > viewFinder.right -> {
                    viewFinder.right - 50
                }
                else -> {
                    focalPoint.x.toInt() - 25
                }
            }

        val focalPointTop = focalPoint.y.toInt() - 25
        val calculatedTop : Int =
            when {
                focalPointTop < 0 -> {
                    0
                }
                (focalPoint.y + 50) > viewFinder.bottom -> {
                    viewFinder.bottom - 50
                }
                else -> {
                    focalPoint.y.toInt() - 25
                }
            }

        val focusRect = Rect(calculatedLeft, calculatedTop, calculatedLeft + 50, calculatedTop + 50)

        cameraController.setFocusRegion(focusRect)
    } catch (e: Exception) {
        onCameraError(CCCCameraException("Failed to set Camera Focus region", e))
    }
}

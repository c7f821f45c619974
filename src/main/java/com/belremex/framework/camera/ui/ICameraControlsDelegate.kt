/*
 * Callbacks CameraControls sends for user actions; the string returned from onZoomLevelChanged is
 * handed back to the zoom control.
 */
package com.belremex.framework.camera.ui

import android.graphics.PointF
import com.belremex.framework.camera.core.FlashMode

interface ICameraControlsDelegate {
    fun onFlashModeChanged(flashMode: FlashMode)
    fun onShutterReleased()
    fun onSwitchFrontOrBackCamera()
    fun onFocalPointChanged(focalPoint: PointF)
    fun onExposureCompensationChanged(exposureCompenstation: Int)
    fun onZoomLevelChanged(zoom: Float): String?
    fun onResetZoom()
}

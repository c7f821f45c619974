/*
 * Declares the camera controller operations: opening a camera into a View used as the preview
 * layer, switching between front and back cameras, starting and stopping preview, and setting
 * flash, zoom, exposure compensation and focus region, with capabilities exposed through
 * cameraSettings.
 */
package com.belremex.framework.camera.core

import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.util.Size
import android.view.View

interface ICameraController {
    val cameraId: Int
    val cameraOrientation: Int?
    var previewSize: Size
    val cameraSettings: ICameraSettings
    val isCameraWideAngle: Boolean

    @Throws(CameraAccessException::class)
    fun <TPreviewLayer: View> switchFrontOrBackCamera(
        previewLayer: TPreviewLayer,
        onCompleted: () -> Unit,
        onError: (Throwable) -> Unit
    )
    fun <TPreviewLayer: View> openCamera(previewLayer: TPreviewLayer)
    fun restoreCameraId(id: Int)
    fun startPreviewAsync()
    @Throws(CameraAccessException::class)
    fun stopPreviewAsync(releaseCam: Boolean = true, stopped: (() -> Unit)? = null)
    fun setFlashMode(flashMode: FlashMode)
    fun setZoomLevel(zoomLevel: Float): String?
    fun setExposureCompensation(exposureCompensation: Int)
    fun resetZoom()
    fun setFocusRegion(region: Rect? = null)

}

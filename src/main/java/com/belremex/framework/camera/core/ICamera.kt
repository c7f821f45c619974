/*
 * A contract for one camera device: flash mode, crop region, preview size and settings, plus
 * callback-based steps to initialize the camera, set up the preview surface, start and stop
 * preview, focus, take a photo and release it. The async methods report completion through an
 * optional callback instead of returning a value. Two constants hold a general error title and
 * message to show the user.
 */
package com.belremex.framework.camera.core

import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.util.Size
import android.view.View

interface ICamera {

    var flashMode: FlashMode

    var cropRegion: Rect?

    val previewSize: Size
    val settings: ICameraSettings

    fun isCameraStateReady() : Boolean

    fun initializeCameraAsync(shouldResetZoom: Boolean? = null, completion: (() -> Unit)? = null)

    fun takePhotoAsync(completion: (TakePhotoResult) -> Unit)

    fun setFocusAtRegion(focusRegion: Rect? = null)

    fun initializePreviewSurface(previewLayer: View, previewSize: Size)

    fun releaseCameraAsync(completion: (() -> Unit)? = null)

    fun startPreviewAsync(completion: (() -> Unit)? = null)

    @Throws(CameraAccessException::class)
    fun stopPreviewAsync(completion: (() -> Unit)? = null)
}

const val GENERAL_CAMERA_ERROR_TITLE = "Unable to capture photo."

const val GENERAL_CAMERA_ERROR_MESSAGE = "A camera error has occurred.  Please try again."

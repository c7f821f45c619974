/*
 * Presents a BlockingCamera2 as a BaseCameraController: it opens the camera on a TextureView,
 * turns zoom levels into sensor crop regions, forwards tap-to-focus and offers a suspending
 * takePhoto. It also receives the camera's state callbacks, passed in as this, and hands focus
 * results to a BlockingFocusLocker. Coroutines run in its own CoroutineScope, and the casts to
 * CCCCamera2 require the camera to be one.
 */
package com.belremex.framework.camera.core.camera2

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.view.TextureView
import android.view.View
import com.belremex.framework.camera.core.BaseCameraController
import com.belremex.framework.camera.core.CameraCaptureState
import com.belremex.framework.camera.core.CameraFocusState
import com.belremex.framework.camera.core.IBlockingCamera
import com.belremex.framework.camera.core.ICameraControllerDelegate
import com.belremex.framework.camera.core.ICameraSettings
import com.belremex.framework.camera.core.TakePhotoResult
import com.belremex.framework.camera.core.camera2.blocking.BlockingCamera2
import com.belremex.framework.camera.core.camera2.blocking.BlockingFocusLocker
import com.belremex.framework.core.android.videoCapture.camera.open.CameraFacing
import com.belremex.framework.core.common.api.Tracer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Camera2Controller(
    context: Context,
    delegate: ICameraControllerDelegate
) : BaseCameraController(delegate), CoroutineScope {

    override var camera: IBlockingCamera = BlockingCamera2(context, this)

    private val focusLocker: BlockingFocusLocker by lazy {
        BlockingFocusLocker(camera as CCCCamera2)
    }


    /**
     * Makes the view visible and sets up the preview surface only after camera initialization,
     * passing the view's current width and height as the preview region size.
     */
    override fun <TPreviewLayer : View> openCamera(previewLayer: TPreviewLayer) {
        val textureView = previewLayer as TextureView
        camera.initializeCameraAsync {
            //todo: We need to see what is the case that camera was initialized
            // but previewSurface was not initialized
            textureView.visibility = View.VISIBLE
            camera.initializePreviewSurface(textureView, Size(textureView.width, textureView.height))
        }
    }

    override fun <TPreviewLayer : View> switchFrontOrBackCamera(
        previewLayer: TPreviewLayer,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
    }

    override val cameraSettings: ICameraSettings
        get() = camera.settings

    override val cameraId: Int
        get() = CameraFacing.BACK.ordinal


    override fun restoreCameraId(id: Int) {
    }

    override var previewSize: Size
        get() = camera.previewSize
        set(value) {}

    override val cameraOrientation: Int?
        get() = (camera as CCCCamera2).cameraCharacteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION)

    override fun resetZoom() {
    }

    /**
     * Returns null on every path. It does nothing before a preview builder exists, because the
     * cropRegion setter needs one.
     */
    override fun setZoomLevel(zoomLevel: Float) : String? {
        if (cameraDeviceState.previewRequestBuilder == null) {
            return null
        }
        Tracer.traceDebugC("Camera", "Setting Zoom to $zoomLevel")
        val finalCropRegion = calculateCropRegionWithZoom(zoomLevel)

        camera.cropRegion = finalCropRegion
        return null
    }

    /**
     * Clamps the zoom to maxZoomLevel (1 when that is null) and centres a shrunken rectangle on
     * the sensor. Example: a 4000x3000 sensor at zoom 2 with maximum 4 gives a 2000x1500 crop,
     * Rect(1000, 750, 3000, 2250).
     */
    private fun calculateCropRegionWithZoom(zoomLevel: Float): Rect {
        val sensorRect = (camera as CCCCamera2).capabilities.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)

        val maxZoom = (min(cameraSettings.maxZoomLevel ?: 1f, zoomLevel))

        val croppedWidth = sensorRect.width() / maxZoom
        val croppedHeight = sensorRect.height() / maxZoom

        return Rect(sensorRect.centerX() - (croppedWidth / 2).toInt(),
                       sensorRect.centerY() - (croppedHeight / 2).toInt(),
                       sensorRect.centerX() + (croppedWidth / 2).toInt(),
                       sensorRect.centerY() + (croppedHeight / 2).toInt())
    }

    override fun setExposureCompensation(exposureCompensation: Int) {
        throw NotImplementedError("ExposureCompensation is not implemented for Camera2")
    }

    override fun setFocusRegion(region: Rect?) {
        camera.setFocusAtRegion(region)
    }

    override val isCameraWideAngle: Boolean = false

    /**
     * Runs the camera's suspending takePhoto in this scope and passes either its result or its
     * exception to the waiting caller.
     */
    override suspend fun takePhoto() = suspendCoroutine<TakePhotoResult> { continuation ->
        launch {
            try {
                val picture = camera.takePhoto()
                continuation.resume(picture)
            } catch (ex: Exception) {
                continuation.resumeWithException(ex)
            }
        }
    }

    /**
     * When the capture machine reaches ReadyToCapturePhoto, the focus state last recorded in
     * cameraDeviceState is handed to the locker.
     */
    override fun onCameraCaptureStateChanged(captureState: CameraCaptureState) {
        when (captureState) {
            CameraCaptureState.ReadyToCapturePhoto -> {
                cameraDeviceState.autoFocusState?.let { focusLocker.onLockFocusCompleted(it) }
            }
            else -> {}
        }
    }

    /**
     * Notifies the delegate right away, then in a coroutine passes Focused or FocusFailed to the
     * locker; Focusing does nothing.
     */
    override fun onFocusStateChanged(state: CameraFocusState) {
        delegate.onAutoFocusStateChanged(state)
        Tracer.traceDebugC("Camera", state.name)
        launch {
            when (state) {
                CameraFocusState.Focusing -> {

                }
                CameraFocusState.Focused -> {
                    focusLocker.onLockFocusCompleted(state)
                }
                CameraFocusState.FocusFailed -> {
                    focusLocker.onLockFocusCompleted(state)
                }
            }
        }
    }

    private val cameraDeviceState: CameraDeviceState
        get() = (camera as CCCCamera2).cameraDeviceState
}

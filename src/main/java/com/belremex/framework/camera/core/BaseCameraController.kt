/*
 * Sits between a camera and a delegate: camera events arrive through the ICameraCallback methods
 * and are passed on to the delegate with trace logging, while control calls are sent to the camera
 * that a subclass provides. When the camera reports it is ready for preview, the delegate is told
 * first and preview is then started in a coroutine on this controller's own dispatcher, and any
 * failure reaches the delegate as a CCCCameraException. Stopping preview chains stop, then an
 * optional release, and only then calls the caller's completion.
 */
package com.belremex.framework.camera.core

import android.hardware.camera2.CameraAccessException
import android.view.View
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.singleThreadDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.launch

abstract class BaseCameraController(val delegate: ICameraControllerDelegate) : ICameraCallback, IBlockingCameraController, CoroutineScope {
    /**
     * Coroutines launched from this scope, such as the preview start in onCameraReadyForPreview,
     * run on the dispatcher created here for this instance.
     */
    override val coroutineContext: ExecutorCoroutineDispatcher = singleThreadDispatcher()

    /**
     * Null means no zoom level is pending; resetZoom sets it back to null.
     */
    protected var lastRequestedZoomLevel: Float? = null

    protected abstract var camera : IBlockingCamera

    override val cameraSettings: ICameraSettings
        get() = camera.settings

    override fun onCameraClosed(cameraId: Int) {
        delegate.onCameraClosed(cameraId)
        Tracer.traceInfo("Camera id(${cameraId}) closed successfully")
    }

    override fun onCameraOpened(cameraId: Int, isFlashSupported: Boolean, shouldResetZoom: Boolean?) {
        delegate.onCameraOpened(cameraId, isFlashSupported, shouldResetZoom)
        Tracer.traceInfo("Camera id(${cameraId}) opened successfully")
    }

    override fun onCameraReadyForPreview() {
        // The delegate is notified before startPreviewAsync, so it can get ready before frames
        // arrive.
        launch {
            try {
                delegate.onCameraReadyForPreview()
                startPreviewAsync()
            }
            catch (ex: Exception)
            {
                // An exception from either call is wrapped with the default Unknown failed state
                // instead of escaping the coroutine.
                delegate.onCameraError(CCCCameraException("An error occurred while trying to start camera preview", ex))
            }
        }
    }

    /**
     * Left empty on purpose; subclasses can override it to react to preview state.
     */
    override fun onCameraPreviewingStateChanged(isPreviewing: Boolean) {}

    protected open fun onCameraPreviewStarting() {
        Tracer.traceInfo("Preview starting for Camera id: " + cameraId)
    }
    protected open fun onCameraPreviewStarted() {
        Tracer.traceInfo("Preview started for Camera id: " + cameraId)
    }

    override fun onShutterStateChanged(state: ShutterState) {
        delegate.onShutterStateChanged(state)
    }

    override fun onCameraFailedInitialization(err: Exception) {
        delegate.onCameraError(err)
    }

    override fun onCameraError(err: Exception) {
        delegate.onCameraError(err)
    }

    override fun onCameraCaptureStateChanged(captureState: CameraCaptureState) {
        delegate.onCameraCaptureStateChanged(captureState)
    }

    override fun onFocusStateChanged(state: CameraFocusState) {
        delegate.onAutoFocusStateChanged(state)
    }

    override suspend fun takePhoto(): TakePhotoResult {

        return camera.takePhoto()
    }

    override fun startPreviewAsync() {
        Tracer.traceInfo("BaseCameraController::StartPreviewAsync")

        onCameraPreviewStarting()

        // onCameraPreviewStarted runs only in the camera's completion callback, after the camera
        // reports that preview has started.
        camera.startPreviewAsync {
            onCameraPreviewStarted()
            Tracer.traceInfo("Preview started for Camera id: " + cameraId)
        }
    }

    override fun resetZoom() {
        lastRequestedZoomLevel = null
    }

    @Throws(CameraAccessException::class)
    override fun stopPreviewAsync(releaseCam: Boolean, stopped: (() -> Unit)?) {
        Tracer.traceInfo("Stopping preview for Camera id: " + cameraId)
        // Release begins only after the stop completion fires, and stopped is called exactly once,
        // after release when releaseCam is true.
        camera.stopPreviewAsync {
            Tracer.traceInfo("Camera id: " + cameraId + " stopped for camera")
            if (releaseCam) {
                camera.releaseCameraAsync {
                    Tracer.traceInfo("Camera id: " + cameraId + " stopped and released")
                    stopped?.invoke()
                }
            } else {
                Tracer.traceInfo("Camera id: " + cameraId + " stopped")
                stopped?.invoke()
            }
        }
    }

    override fun setFlashMode(flashMode: FlashMode) {
        // A failure to set the flash mode is only logged and not rethrown, so callers get no
        // error.
        try {
            camera.flashMode = flashMode
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to set flash mode to " + flashMode.name)
        }
    }

    /**
     * Subclasses open their camera and connect it to the given preview view.
     */
    abstract override fun <TPreviewLayer : View> openCamera(previewLayer: TPreviewLayer)
}

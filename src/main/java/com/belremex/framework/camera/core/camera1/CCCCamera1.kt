/*
 * Wraps a legacy android.hardware.Camera device behind ICamera. It opens and releases the device,
 * sizes the picture and preview, runs the preview and captures JPEG photos, and reports each
 * transition through the optional ICameraCallback. Most work runs as coroutines on a single-thread
 * dispatcher owned by the instance, while opening runs on Dispatchers.Main. cameraState, checked
 * through isCameraStateReady, gates device calls. The expected order is initializeCameraAsync,
 * then initializePreviewSurface once open, then startPreviewAsync after onCameraReadyForPreview,
 * then takePhotoAsync. The context must be a LifecycleOwner, and on ON_DESTROY the dispatcher is
 * cancelled and closed.
 */
package com.belremex.framework.camera.core.camera1

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.belremex.framework.camera.core.AutoFitTextureView
import com.belremex.framework.camera.core.CCCCameraException
import com.belremex.framework.camera.core.CameraCaptureState
import com.belremex.framework.camera.core.CameraFailedState
import com.belremex.framework.camera.core.CameraFocusState
import com.belremex.framework.camera.core.CameraState
import com.belremex.framework.camera.core.FlashMode
import com.belremex.framework.camera.core.ICamera
import com.belremex.framework.camera.core.ICameraCallback
import com.belremex.framework.camera.core.ICameraSettings
import com.belremex.framework.camera.core.PhotoCaptureResultParams
import com.belremex.framework.camera.core.ShutterState
import com.belremex.framework.camera.core.TakePhotoError
import com.belremex.framework.camera.core.TakePhotoException
import com.belremex.framework.camera.core.TakePhotoResult
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.singleThreadDispatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Registers itself as a lifecycle observer after each successful open. androidCameraId reads the
 * mutable cameraId on every call, so changing cameraId before initializeCameraAsync selects which
 * device is opened.
 */
internal open class CCCCamera1(
    private val context: Context,
    private val callback: ICameraCallback? = null,
    var cameraId: Int
) : ICamera, IAndroidCamera1, CoroutineScope, LifecycleObserver {

    /**
     * Reads return the stored value. Writes go through applyFlashMode, which drops the assignment
     * when settings report no flash support, so a read after a set can still return the old mode.
     */
    override var flashMode: FlashMode
        get() = flashModeValue
        set(value) = applyFlashMode(value)
    /**
     * Id 1 starts with flash off and any other id starts with Auto; this is only the starting
     * value before flashMode is set.
     */
    private var flashModeValue = if (cameraId == 1) FlashMode.Off else FlashMode.Auto

    /**
     * Setting this only stores the rect and touches no camera parameter. setFocusAtRegion writes
     * the same backing field.
     */
    override var cropRegion: Rect?
        get() = cropRegionValue
        set(value) = applyCropRegion(value)
    private var cropRegionValue: Rect? = null

    /**
     * Null before tryOpenCamera succeeds and again after releaseCameraAsync clears it.
     */
    override val cameraInstance: Camera? get() = camera
    private var camera: Camera? = null

    /**
     * Only initializeCameraAsync sets Opening, only tryOpenCamera sets Open, and
     * releaseCameraAsync sets Closing or Closed. Only Open with a non-null camera counts as ready.
     */
    private var cameraState: CameraState = CameraState.Closed
    /**
     * Set by startPreviewAsync and cleared by stopPreviewAsync or a restart; takePhotoAsync
     * captures only while it is true.
     */
    var isPreviewing = false
        private set

    /**
     * Set and cleared by the surface and texture callbacks. initializePreviewSurface uses it to
     * decide between attaching the preview immediately and waiting for a listener.
     */
    private var hasSurface = false

    override val previewSize: Size
        get() = previewSizeValue
    /**
     * Stays 0x0 until initializePreviewSurface computes it; both surface callbacks apply this
     * value when the surface appears.
     */
    private var previewSizeValue: Size = Size(0, 0)

    private var cameraCaptureState: CameraCaptureState? = null

    /**
     * Callbacks fire only on an actual change, so repeating the same state is silent. Entering
     * WaitingNonPrecapture also reports the shutter closed before the capture-state event. A null
     * state is stored but not reported.
     */
    private fun updateCaptureState(captureState: CameraCaptureState?) {
        if (cameraCaptureState != captureState) {
            cameraCaptureState = captureState
            if (cameraCaptureState == CameraCaptureState.WaitingNonPrecapture) callback?.onShutterStateChanged(ShutterState.Closed)
            captureState?.let { callback?.onCameraCaptureStateChanged(it) }
        }
    }

    override val settings: ICameraSettings
        get() = settingsValue
    /**
     * Replaced in tryOpenCamera with settings built from the opened device, so supported sizes and
     * flash support reflect the real camera only after open.
     */
    private var settingsValue: ICameraSettings = DefaultCamera1Settings

    private fun applyCropRegion(region: Rect?) {
        cropRegionValue = region
    }

    var surfaceView: SurfaceView? = null
    /**
     * Public so the owner can add it to the SurfaceView holder; onActivityDestroy removes it from
     * the current surfaceView.
     */
    val surfaceCallback = SurfaceCallback()

    var textureView: TextureView? = null
    private val textureListener = TextureListener()

    override val androidCameraId: Int get() = cameraId

    /**
     * A single thread, so blocks launched without another dispatcher run one at a time in launch
     * order.
     */
    override val coroutineContext: ExecutorCoroutineDispatcher = singleThreadDispatcher()

    /**
     * Cancels pending jobs before closing the executor. Any failure, including a context that is
     * not a LifecycleOwner, is traced rather than thrown out of the lifecycle event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        try {
            Tracer.traceInfo("Camera Activity has been destroyed")
            coroutineContext.cancel()
            coroutineContext.close()
            (context as LifecycleOwner).lifecycle.removeObserver(this)
            surfaceView?.holder?.removeCallback(surfaceCallback)
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed while trying to cancel camera coroutine context")
        }
    }

    override fun isCameraStateReady(): Boolean {
        return when(this.cameraState) {
            CameraState.Opening,
            CameraState.Closing,
            CameraState.Closed -> false
            CameraState.Open -> {
                this.cameraInstance != null
            }
        }
    }

    /**
     * Requires an open camera. Readiness is checked again after applyParameters because a queued
     * release can clear the camera meanwhile.
     */
    override fun initializePreviewSurface(previewLayer: View, previewSize: Size) {
        Tracer.traceInfo("Camera initializingPreviewSurface...")
        if (!isCameraStateReady()) {
            Tracer.traceInfo("Camera has been released while initializing the preview layer.  Aborting.")
            return
        }

        val androidCameraId = this.androidCameraId
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(androidCameraId, info)

        val isFront = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        // A front sensor orientation has 180 taken off, so 270 gives 90; a back camera uses the
        // value unchanged.
        val rotation = if (isFront) {
            info.orientation - 180
        } else {
            info.orientation
        }

        // Pictures are sized for a fixed 16:9 aspect ratio
        val optimalPictureSize = CameraUtil.getOptimalPictureSize(16f / 9f,
            this.settings.supportedPictureSizes, this.settings.supportedPreviewSizes, isFront)

        this.applyParameters({ it.setPictureSize(optimalPictureSize.width, optimalPictureSize.height) })

        Tracer.traceDebug("Configuring Preview Display...CameraIsNull?=${this.cameraInstance == null}, State = ${this.cameraState}, HasSurface=${this.hasSurface}")
        if (!isCameraStateReady()) {
            Tracer.traceInfo("Camera has been released while initializing the preview layer.  Aborting.")
            return
        }
        // The computed size is stored for the surface callbacks, which apply it once a surface
        // exists.
        this.cameraInstance?.let {
            this.previewSizeValue = CameraUtil.configurePreviewDisplay(
                it,
                settings.supportedPreviewSizes,
                optimalPictureSize,
                rotation,
                context
            )
        }

        // When previewLayer is neither a TextureView nor a SurfaceView, both fields become null
        // and no preview target is attached.
        this.textureView = previewLayer as? TextureView
        this.surfaceView = previewLayer as? SurfaceView

        // Without a surface, only a TextureView gets a listener here; a SurfaceView relies on
        // surfaceCallback. With a surface, the preview is attached now and readiness is signalled
        // directly.
        if (!this.hasSurface) {
            this.textureView?.surfaceTextureListener = this.textureListener
        }
        else {
            this.surfaceView?.let {
                this.cameraInstance?.setPreviewDisplay(it.holder)
            }
            this.textureView?.let {
                this.cameraInstance?.setPreviewTexture(it.surfaceTexture)
            }
            callback?.onCameraReadyForPreview()
        }
    }

    /**
     * Ignored while already Opening. onCameraOpened and function run only when tryOpenCamera
     * returns true; on failure tryOpenCamera has already reported the error and set Closed. The
     * catch handles failures from those callbacks.
     */
    override fun initializeCameraAsync(
        shouldResetZoom: Boolean?,
        function: (() -> Unit)?
    ) {
        Tracer.traceInfo("CCCCamera1::InitializingCameraAsync")
        if (cameraState == CameraState.Opening) {
            Tracer.traceInfo("InitializingCameraAsync was aborted as camera is currently transition from opening to open state")
            return
        }
        cameraState = CameraState.Opening

        launch(Dispatchers.Main) {
            try {
                if (tryOpenCamera(this@CCCCamera1.androidCameraId)) {
                    callback?.onCameraOpened(this@CCCCamera1.androidCameraId, this@CCCCamera1.settings.isFlashSupported, shouldResetZoom)
                    function?.invoke()
                }
            }
            catch (e: Exception) {
                callback?.onCameraError(CCCCameraException("Failed to initialize camera", e, CameraFailedState.OpenFailed))
                cameraState = CameraState.Closed
            }
        }
    }

    /**
     * Refused while Opening. The camera at call time is captured as target, and the locked block
     * releases only if the field still holds that same object. This keeps a stale request from
     * closing a camera opened later. function runs even when nothing was released.
     */
    override fun releaseCameraAsync(function: (() -> Unit)?) {
        Tracer.traceInfo("Releasing Camera id: ${this.cameraId} at state [${this.cameraState}]")
        if (cameraState == CameraState.Opening) {
            Tracer.traceWarning("Not Releasing Camera ${this.cameraId} at state [${this.cameraState}]")
            return
        }
        // With no camera the state becomes Closed at once, so the queued block only runs function.
        cameraState = if (camera == null) CameraState.Closed else CameraState.Closing
        val target = camera

        launch {
            try {
                val released = synchronized(this@CCCCamera1) {
                    if (camera === target) camera?.also {
                        cameraState = CameraState.Closed
                        camera = null
                    } else null
                }
                released?.let {
                    Tracer.traceInfo("Native Releasing Camera id: ${this@CCCCamera1.cameraId}...")
                    // The native release happens outside the lock, after the field is already
                    // null, so readiness checks fail from this point.
                    it.release()
                    Tracer.traceInfo("Native Released Camera id: ${this@CCCCamera1.cameraId}")
                    this@CCCCamera1.callback?.onCameraClosed(this@CCCCamera1.androidCameraId)
                }
                function?.invoke()
            } catch (e: Exception) {
                callback?.onCameraError(CCCCameraException("Failed to release camera id: ${this@CCCCamera1.cameraId}", e, CameraFailedState.ReleaseFailed))
            }
        }
    }

    /**
     * An active preview is stopped synchronously on the caller's thread before the start is
     * queued. function runs before the previewing callback and the Previewing state update.
     */
    override fun startPreviewAsync(function: (() -> Unit)?) {
        if (isPreviewing) {
            this.camera?.stopPreview()
            isPreviewing = false
        }
        Tracer.traceInfo("Starting preview....")
        launch {
            try {
                if (!isCameraStateReady()) {
                    Tracer.traceInfo("Previewing did not start because camera state is not ready.  ${cameraState}")
                    return@launch
                }
                if (isPreviewing) {
                    function?.invoke()
                    return@launch
                }
                camera?.let {
                    it.startPreview()
                    isPreviewing = true
                    Tracer.traceInfo("Preview Started.")
                    function?.invoke()
                    callback?.onCameraPreviewingStateChanged(isPreviewing = true)
                    updateCaptureState(CameraCaptureState.Previewing)
                }
            } catch (e: Exception) {
                callback?.onCameraError(CCCCameraException("Failed to start preview", e, CameraFailedState.StartPreviewFailed))
            }
        }
    }

    /**
     * When the camera is null or not ready, nothing runs, including function and the callbacks.
     */
    override fun stopPreviewAsync(function: (() -> Unit)?) {
        launch {
            try {
                this@CCCCamera1.camera?.let {
                    if (isCameraStateReady()) {
                        Tracer.traceInfo("Camera stopping preview....")
                        it.stopPreview()
                        Tracer.traceInfo("Camera preview stopped")
                        isPreviewing = false
                        function?.invoke()
                        callback?.onCameraPreviewingStateChanged(isPreviewing = false)
                        updateCaptureState(CameraCaptureState.WaitingPreview)
                    }
                }
            } catch (e: Exception) {
                callback?.onCameraError(CCCCameraException("Failed to stop preview", e, CameraFailedState.StopPreviewFailed))
            }
        }
    }

    /**
     * Without a ready, previewing camera, the result has null bytes and no error. Otherwise the
     * sequence is WaitingNonPrecapture, shutter Opening, shutter Opened from the shutter callback,
     * shutter Closed from the JPEG callback, the result, then a preview restart.
     */
    override fun takePhotoAsync(function: (TakePhotoResult) -> Unit) {
        try {
            if (this.isCameraStateReady() && this.isPreviewing) {
                camera?.let { cam ->
                    updateCaptureState(CameraCaptureState.WaitingNonPrecapture)

                    // Forces JPEG at quality 100, the top of the 1–100 range, by writing the whole
                    // parameter set back before each capture.
                    cam.parameters = cam.parameters?.also {
                        it?.pictureFormat = ImageFormat.JPEG
                        it?.jpegQuality = 100
                    }

                    // Replaced on every capture; a device error returns its code in TakePhotoError
                    // and moves the state to ReadyToCapturePhoto.
                    cam.setErrorCallback { error, _ ->
                        callback?.onShutterStateChanged(ShutterState.Closed)
                        function.invoke(TakePhotoResult(null, TakePhotoError(error)))
                        updateCaptureState(CameraCaptureState.ReadyToCapturePhoto)
                    }

                    this@CCCCamera1.callback?.onShutterStateChanged(ShutterState.Opening)
                    cam.takePicture({ onQuickShutter() }, null, Camera.PictureCallback { jpegBytes, _ ->
                        this@CCCCamera1.callback?.onShutterStateChanged(ShutterState.Closed)
                        // Parameters are re-read after capture for metadata. If that read fails,
                        // an exception result is returned and the preview is not restarted.
                        val cameraParams = try { cam.parameters } catch (e: Exception) {
                            function.invoke(TakePhotoResult(null, TakePhotoException(e)))
                            updateCaptureState(CameraCaptureState.ReadyToCapturePhoto)
                            return@PictureCallback
                        }
                        val params = createPhotoCaptureResultParams(cameraParams)
                        function.invoke(TakePhotoResult(jpegBytes, captureResultParams = params))

                        // Camera1 leaves the preview stopped after takePicture, so it is restarted
                        // here only if the camera is still ready; isPreviewing stays true
                        // throughout.
                        if (this@CCCCamera1.isCameraStateReady()) {
                            cam.startPreview()
                            updateCaptureState(CameraCaptureState.Previewing)
                        }
                    })
                }
            } else function.invoke(TakePhotoResult(null))
        } catch (e: Exception) {
            function.invoke(TakePhotoResult(null, TakePhotoException(e)))
            updateCaptureState(CameraCaptureState.ReadyToCapturePhoto)
        }
    }

    private fun createPhotoCaptureResultParams(cameraParams: Camera.Parameters): PhotoCaptureResultParams {
        return PhotoCaptureResultParams(
            zoomLevel = getZoomNumber(cameraParams.zoom, cameraParams.zoomRatios),
            flashMode = this.flashMode,
            exposure = cameraParams.exposureCompensation,
            params = cameraParams.flatten()
        )
    }

    /**
     * Zoom ratios are in hundredths, indexed by the zoom level, so a ratio of 250 gives 2.5. A
     * null list gives 1.0.
     */
    private fun getZoomNumber(zoomLevel: Int, zoomRatios: MutableList<Int>?): Double {
        return zoomRatios?.let {
            zoomRatios[zoomLevel] / 100.0
        } ?: 1.0
    }

    /**
     * Runs as the shutter callback at the moment of exposure, before the JPEG arrives.
     */
    private fun onQuickShutter() {
        Tracer.traceInfo("Shutter pressed, about to receive an picture callback...")
        callback?.onShutterStateChanged(ShutterState.Opened)
    }

    /**
     * Maps the mode to Camera.Parameters flash strings that are compared against
     * supportedFlashModes.
     */
    private val currentFlashMode: String get() = when(this.flashMode) {
        FlashMode.Auto -> "auto"
        FlashMode.On -> "on"
        FlashMode.Off -> "off"
        FlashMode.Torch -> "torch"
    }

    /**
     * The stored mode changes even when the device does not list that string. In that case the
     * device keeps its previous flash mode.
     */
    private fun applyFlashMode(flashMode: FlashMode) {
        if (!settings.isFlashSupported) return
        this.flashModeValue = flashMode
        this.applyParameters({
            if (it.supportedFlashModes.contains(this.currentFlashMode)) {
                it.flashMode = this.currentFlashMode
            }
        })
    }

    override fun setFocusAtRegion(focusRegion: Rect?) {
        this.cropRegionValue = focusRegion
    }

    /**
     * Any previously held camera is released under the lock before opening. Settings are built
     * before the field is assigned, so readers never see the new camera with the old settings.
     * Failures are reported here and return false.
     */
    private fun tryOpenCamera(camId: Int): Boolean {
        return try {
            Tracer.traceInfo("Opening Camera.  Id: ${camId}")
            synchronized(this) {
                camera?.release()
                val newCamera = Camera.open(camId)!!
                this.settingsValue = Camera1SettingsFactory(newCamera).createInstance()
                this.camera = newCamera
                cameraState = CameraState.Open
            }
            (context as LifecycleOwner).lifecycle.addObserver(this)
            Tracer.traceInfo("Camera Id: ${camId} opened.")
            true
        } catch (e: Exception) {
            callback?.onCameraError(CCCCameraException("Failed to open Camera id: $camId", e, CameraFailedState.OpenFailed))
            cameraState = CameraState.Closed
            false
        }
    }

    /**
     * surfaceCreated attaches the holder, applies previewSize and signals readiness;
     * surfaceDestroyed only clears hasSurface.
     */
    inner class SurfaceCallback: SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            Tracer.traceInfo("surfaceChanged")
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            Tracer.traceInfo("onSurfaceDestroyed")
            this@CCCCamera1.hasSurface = false
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            Tracer.traceInfo("onSurfaceCreated")
            // Recorded before the readiness check, so a surface created before open is remembered
            // and later attached directly by initializePreviewSurface.
            this@CCCCamera1.hasSurface = true
            try {
                if (!isCameraStateReady()) {
                    Tracer.traceInfo("Camera has been released while setting the preview display.  Aborting.")
                    return
                }
                val cam = this@CCCCamera1.camera
                cam?.let { currentCam ->
                    cam.setPreviewDisplay(holder)

                    // Applies the stored previewSize, which is 0x0 unless initializePreviewSurface
                    // ran first.
                    val parameters = currentCam.parameters
                    parameters?.let {
                        parameters.setPreviewSize(previewSize.width, previewSize.height)
                        currentCam.parameters = parameters
                    }

                    callback?.onCameraReadyForPreview()
                }
            } catch (e: Exception) {
                callback?.onCameraError(CCCCameraException("Failed to set Camera preview display", e, CameraFailedState.PreviewDisplayFailed))
            }
        }
    }

    /**
     * Mirrors SurfaceCallback for a TextureView and also sizes the view through
     * AutoFitTextureView.
     */
    inner class TextureListener: TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            Tracer.traceInfo("onSurfaceTextureSizeChanged")
            // Requires the context to be an Activity and textureView to be an AutoFitTextureView;
            // this method has no try, so a failed cast propagates.
            this@CCCCamera1.context.let {
                val rotation = (it as Activity).windowManager.defaultDisplay.rotation
                (this@CCCCamera1.textureView as AutoFitTextureView).configureTransform(rotation, previewSize, width, height)
            }
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            Tracer.traceInfo("onSurfaceTextureDestroyed")
            this@CCCCamera1.hasSurface = false
            // Returning true tells TextureView to release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            try {
                Tracer.traceInfo("onSurfaceTextureAvailable")
                this@CCCCamera1.hasSurface = true

                if (!isCameraStateReady()) {
                    Tracer.traceInfo("Camera has been released while setting the preview texture.  Aborting.")
                    return
                }

                // Landscape keeps width and height. Portrait swaps them, so a 1920x1080 surface
                // gets setAspectRatio(1080, 1920).
                val orientation = context.resources.configuration.orientation
                run {
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        (this@CCCCamera1.textureView as AutoFitTextureView).setAspectRatio(width, height)
                    } else {
                        (this@CCCCamera1.textureView as AutoFitTextureView).setAspectRatio(height, width)
                    }
                }
                camera?.let { cam ->
                    cam.setPreviewTexture(surface)
                    val parameters = cam.parameters
                    parameters?.setPreviewSize(previewSize.width, previewSize.height)
                    callback?.onCameraReadyForPreview()
                }
            } catch (e: Exception) {
                callback?.onCameraError(CCCCameraException("Failed to set Camera preview display", e, CameraFailedState.PreviewDisplayFailed))
            }
        }

        /**
         * No per-frame work is done.
         */
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    private fun getCamera1OrThrow(): Camera {
        return this.cameraInstance ?: throw IllegalStateException("Camera has not been open and cannot be used at this time")
    }

    /**
     * Returns null when not ready, which makes applyParameters skip both the builder and
     * appliedBlock.
     */
    private fun getCameraParameters(): Camera.Parameters? {
        if (!isCameraStateReady()) return null
        return this.getCamera1OrThrow().parameters
    }

    private fun setCameraParameters(params: Camera.Parameters) {
        if (!isCameraStateReady()) {
            Tracer.traceInfo("Camera has been released while setting camera parameters.  Aborting.")
            return
        }
        this.getCamera1OrThrow().parameters = params
        Tracer.traceInfo("Camera1 parameters have been applied at state [${cameraState}]")
    }

    /**
     * Read-modify-write: fetch the parameters, let paramBuilder edit them, write them back, then
     * re-read so appliedBlock sees what the device accepted. Unlike the async methods, any failure
     * is rethrown as CCCCameraException instead of going to the callback.
     */
    override fun applyParameters(paramBuilder: (Camera.Parameters) -> Unit,  appliedBlock: ((Camera.Parameters) -> Unit)?) {
        try {
            Tracer.traceInfo("Applying Camera parameters at state [${cameraState}]")
            val params = this.getCameraParameters()
            params?.let {
                paramBuilder.invoke(it)
                this.setCameraParameters(it)
            }

            val updatedParam = this.getCameraParameters()
            updatedParam?.let { appliedBlock?.invoke(updatedParam) }
        }
        catch (e: Exception) {
            throw CCCCameraException("Failed to apply new camera parameters at state [${cameraState}]", e)
        }
    }

    /**
     * Only forwards to the callback; no focus state is kept here.
     */
    fun notifyOnFocusChanged(focusState: CameraFocusState) {
        callback?.onFocusStateChanged(focusState)
    }

    private fun getBackCameraId(): Int {
        return 0
    }
}

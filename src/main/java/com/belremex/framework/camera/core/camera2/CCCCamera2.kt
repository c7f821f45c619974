/*
 * Drives a back-facing camera through the Camera2 API: initializeCameraAsync starts a callback
 * thread and loads the camera's characteristics, initializePreviewSurface opens the device once
 * its TextureView is available, and the device callback then builds a capture session with a
 * preview surface and a JPEG ImageReader. startPreviewAsync starts the repeating preview request.
 * takePhotoAsync runs a capture state machine (Previewing, WaitingAFLock, optionally
 * WaitingPrecapture and WaitingNonPrecapture, then ReadyToCapturePhoto), which
 * processCaptureResult advances as capture results are passed to it. The still image is delivered
 * through an ImageReader listener. Shared device data lives in cameraDeviceState, which is
 * replaced with copies through updateDeviceState, while several fields here hold the same session
 * and builder for direct use.
 */
package com.belremex.framework.camera.core.camera2

import android.media.MediaActionSound
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureRequest.Builder
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.MeteringRectangle
import android.media.AudioManager
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.core.content.ContextCompat
import com.belremex.framework.camera.core.AutoFitTextureView
import com.belremex.framework.camera.core.CCCCameraException
import com.belremex.framework.camera.core.CameraCaptureState
import com.belremex.framework.camera.core.CameraFocusState
import com.belremex.framework.camera.core.CaptureDeviceNotReady
import com.belremex.framework.camera.core.CompareSizesByArea
import com.belremex.framework.camera.core.FlashMode
import com.belremex.framework.camera.core.ICamera
import com.belremex.framework.camera.core.ICameraCallback
import com.belremex.framework.camera.core.ICameraSettings
import com.belremex.framework.camera.core.NoImageError
import com.belremex.framework.camera.core.PhotoCaptureFailed
import com.belremex.framework.camera.core.TakePhotoResult
import com.belremex.framework.core.common.api.Tracer
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.max

const val MAX_PREVIEW_WIDTH = 1920
const val MAX_PREVIEW_HEIGHT = 1080
/**
 * Created and loaded once for the whole file and shared by every instance; OnImageReadyHandler
 * plays it only when the ringer is in normal mode.
 */
private val shutterSound = MediaActionSound().apply { load(MediaActionSound.SHUTTER_CLICK) }

open class CCCCamera2(
    private val context: Context,
    private val callback: ICameraCallback? = null
) : ICamera, ICameraAutoFocusListener {

    /**
     * Created on first access and given this instance, which implements ICameraAutoFocusListener
     * through onFocusing, onFocused and onFocusFailed below.
     */
    val autoFocusManager: CameraAutoFocusManager by lazy { CameraAutoFocusManager(this) }

    private val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private val cameraManager: CameraManager by lazy {
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * Set by initializeCameraAsync; openCamera force-unwraps it, so initialization must run before
     * the camera is opened.
     */
    private var camId: String? = null

    /**
     * Loaded in initializeCameraAsync; setupCameraOutputs, startCapturingFrames and still requests
     * force-unwrap it, so those fail if it is missing.
     */
    var cameraCharacteristics: CameraCharacteristics? = null
        private set

    /**
     * Never mutated in place: every change goes through updateDeviceState with a copy, so a
     * reference held elsewhere keeps showing the older values.
     */
    var cameraDeviceState: CameraDeviceState = CameraDeviceState()
        protected set

    /**
     * Set in onOpened and cleared by closeCamera; together with isCameraDeviceClosed it decides
     * isCameraClosed.
     */
    protected var cameraDevice: CameraDevice? = null

    private val cameraCaptureCallback = CameraCaptureCallback(this)

    protected var cameraHandler: Handler? = null

    protected var cameraCaptureSession: CameraCaptureSession? = null

    /**
     * takePhotoAsync only starts a photo from Previewing, and processCaptureResult acts only in
     * the three waiting states, so this value rejects a second photo while one is in progress.
     */
    private var captureState: CameraCaptureState = CameraCaptureState.Previewing

    private var cropRegionValue: Rect? = null

    private var flashModeValue: FlashMode = FlashMode.Off

    private var handlerThread: HandlerThread? = null

    protected var imageReader: ImageReader? = null

    private var isPreviewing = false

    /**
     * Highest frame number whose AF state has been processed, so older results that arrive late
     * are ignored; closeCamera resets it to 0 so frame numbers from a new session are accepted.
     */
    private var lastAfStateFrameNumber: Long = 0

    private var pendingStillPhotoCapture = false

    private var previewLayer: TextureView? = null

    /**
     * Built in createPreviewSession and reused for the repeating preview and for one-shot AF and
     * AE trigger captures; each trigger is set, captured once and then put back to idle on this
     * builder.
     */
    private var previewRequestBuilder: Builder? = null

    private var previewSurface: Surface? = null

    /**
     * Read from SENSOR_ORIENTATION in setupCameraOutputs and combined with the display rotation to
     * set the JPEG orientation of stills.
     */
    private var sensorOrientation: Int = 0

    val capabilities: CameraCapabilities = CameraCapabilities(this)

    private var settingsValue: ICameraSettings = getDefaultCamera2Settings()

    override val settings: ICameraSettings
        get() = settingsValue

    /**
     * Passed to createCaptureSession in createPreviewSession; its methods run on the cameraHandler
     * thread.
     */
    private val cameraPreviewStateCallback = object : CameraCaptureSession.StateCallback() {
        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
            // A session configured after the device has closed is ignored, so no stale session is
            // stored or announced.
            if (!isCameraClosed()) {
                try {
                    this@CCCCamera2.cameraCaptureSession = cameraCaptureSession
                    updateDeviceState(
                        cameraDeviceState.copy(
                            captureSession = cameraCaptureSession,
                            captureCallback = cameraCaptureCallback,
                            isCaptureSessionClosed = false
                        )
                    )
                    // Only announces that the session is ready; frames start flowing once
                    // startPreviewAsync sets the repeating request.
                    callback?.onCameraReadyForPreview()
                } catch (ex: Exception) {
                    callback?.onCameraError(ex)
                    Tracer.traceError(ex, "Failed to start capturing frames")
                }
            }
        }

        // Marks the session closed so the state does not report a session that never became
        // usable.
        override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
            callback?.onCameraError(CCCCameraException("Failed to configure camera preview capture session"))
            updateDeviceState(cameraDeviceState.copy(isCaptureSessionClosed = true))
        }

        override fun onReady(session: CameraCaptureSession) {
            updateDeviceState(cameraDeviceState.copy(isCaptureSessionClosed = false))
            if (pendingStillPhotoCapture) {
                Tracer.traceDebug("CaptureSession Ready....Requesting still photo...")
                requestStillPictureInternal()
                pendingStillPhotoCapture = false
            }
        }

        override fun onClosed(session: CameraCaptureSession) {
            super.onClosed(session)
            updateDeviceState(cameraDeviceState.copy(isCaptureSessionClosed = true))
        }
    }

    /**
     * Passed to cameraManager.openCamera in openCamera, so these methods run on the cameraHandler
     * thread.
     */
    private val cameraStateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            updateDeviceState(cameraDeviceState.copy(isCameraDeviceClosed = false))
            try {
                // Relies on previewLayer and previewSize having been set by
                // initializePreviewSurface and setupCameraOutputs; a null here throws and is
                // reported through onCameraError.
                createPreviewSession(previewLayer!!, cameraDeviceState.previewSize!!)
                val flashSupported = settings.isFlashSupported
                callback?.onCameraOpened(0, flashSupported)
                Tracer.traceDebug("Camera opened")
            } catch (ex: Exception) {
                Tracer.traceError(ex, "Failed to start Camera previewing")
                callback?.onCameraError(ex)
            }
        }

        override fun onClosed(camera: CameraDevice) {
            // closeCamera calls close() on the device, which later triggers this method; when
            // onDisconnected or onError has already marked the device closed, the early return
            // stops closeCamera from running a second time.
            if (cameraDeviceState.isCameraDeviceClosed == true) {
                return
            }
            updateDeviceState(cameraDeviceState.copy(isCameraDeviceClosed = true))
            Tracer.traceDebug("Camera closed")
            closeCamera()
        }

        override fun onDisconnected(camera: CameraDevice) {
            updateDeviceState(cameraDeviceState.copy(isCameraDeviceClosed = true))
            Tracer.traceDebug("Camera disconnected")
            closeCamera()
        }

        override fun onError(camera: CameraDevice, error: Int) {
            updateDeviceState(cameraDeviceState.copy(isCameraDeviceClosed = true))
            Tracer.traceDebug("Camera error $error")
            closeCamera()
        }
    }

    /**
     * The setter writes the crop into the stored preview builder and restarts the repeating
     * request; it force-unwraps that builder, and startPreviewAsync throws if no session is
     * stored, so zoom can only change once a preview session exists.
     */
    override var cropRegion: Rect?
        get() = cropRegionValue
        set(region) {
            cropRegionValue = region
            CaptureRequestSettings.setCropRegion(cameraDeviceState.previewRequestBuilder!!, cropRegionValue)

            startPreviewAsync {
                Tracer.traceDebugC("Camera", "Previewing has been restarted after changing zoom")
            }
        }

    /**
     * Reports a 0x0 size until setupCameraOutputs has chosen a preview size.
     */
    override val previewSize: Size
        get() = cameraDeviceState.previewSize ?: Size(0, 0)

    /**
     * Applies 3A, AF regions and flash to the builder and replaces the repeating request, so every
     * caller (flash change, AF metering, unlocking focus, zoom) also puts the state machine back
     * to Previewing.
     */
    protected fun startCapturingFrames(builder: Builder, cameraCaptureSession: CameraCaptureSession) {
        if (isCameraClosed()) {
            return
        }

        CaptureRequestSettings.set3Auto(builder, cameraCharacteristics!!, flashMode)
        // Uses the regions stored in cameraDeviceState, so regions set while no session existed
        // take effect here.
        configureAFWithMetering(builder, cameraDeviceState.meteringRegions)

        if (settings.isFlashSupported) {
            CaptureRequestSettings.setFlash(builder, flashMode, capabilities.hardwareLevel)
        }

        cameraCaptureSession.setRepeatingRequest(builder.build(), cameraCaptureCallback, cameraHandler)

        setCaptureState(CameraCaptureState.Previewing)
        Tracer.traceDebug("previewing video frames started")
    }

    /**
     * When explicit regions are given it switches AF to AUTO mode so the lens focuses on them;
     * with null it leaves the AF mode as it is and uses the default region from
     * getDefaultAfRegions.
     */
    protected fun configureAFWithMetering(builder: Builder, meteringRegions: Array<MeteringRectangle>?) {
        if (!settings.isAutoFocusSupported) {
            return
        }

        if (meteringRegions != null) {
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
        }

        builder.set(CaptureRequest.CONTROL_AF_REGIONS, meteringRegions ?: getDefaultAfRegions())
    }

    /**
     * Notifies the callback only when the value really changes, so setting the same state twice
     * does not send a second callback.
     */
    private fun setCaptureState(value: CameraCaptureState) {
        if (captureState != value) {
            captureState = value
            Tracer.traceDebug("Camera Capture State changed to ${value.name}")
            callback?.onCameraCaptureStateChanged(value)
        }
    }

    /**
     * Sends one still-capture request; the JPEG reaches imageReader and is handled by the
     * OnImageReadyHandler registered in takePhotoAsync. Both cameraDevice and imageReader are
     * force-unwrapped, and closeCamera clears them.
     */
    protected fun requestStillPictureInternal() {
        if (!isCameraClosed()) {
            val stillRequest = createStillPictureRequestBuilder(
                cameraDevice!!, imageReader!!
            ).build()

            cameraCaptureSession?.capture(stillRequest, cameraCaptureCallback, cameraHandler)
        }
    }

    protected fun isCameraClosed(): Boolean {
        // isCameraDeviceClosed is nullable and null counts as open here, while isCameraStateReady
        // below treats null as not ready.
        return cameraDevice == null || cameraDeviceState.isCameraDeviceClosed == true
    }

    /**
     * Only CameraAccessException is caught and reported; any other exception from the request
     * reaches the caller.
     */
    protected fun beginRequestStillPicture() {
        try {
            requestStillPictureInternal()
        } catch (ex: CameraAccessException) {
            Tracer.traceError(ex, "Failed to capture still image")
            callback?.onCameraError(ex)
        }
    }

    /**
     * The three focus listener methods record the new state in cameraDeviceState before forwarding
     * it, so a reader of cameraDeviceState during the callback already sees the new value.
     */
    override fun onFocusFailed(isLensLocked: Boolean) {
        Tracer.traceDebug("AutoFocus Failed!  isLensLocked: $isLensLocked")

        updateDeviceState(cameraDeviceState.copy(autoFocusState = CameraFocusState.FocusFailed))
        callback?.onFocusStateChanged(cameraDeviceState.autoFocusState!!)
    }

    override fun onFocusing() {
        Tracer.traceDebug("AutoFocus Focusing...")

        updateDeviceState(cameraDeviceState.copy(autoFocusState = CameraFocusState.Focusing))
        callback?.onFocusStateChanged(cameraDeviceState.autoFocusState!!)
    }

    override fun onFocused(isLensLocked: Boolean) {
        Tracer.traceDebug("AutoFocus Focused.  isLensLocked: $isLensLocked")

        updateDeviceState(cameraDeviceState.copy(autoFocusState = CameraFocusState.Focused))
        callback?.onFocusStateChanged(cameraDeviceState.autoFocusState!!)
    }

    @Suppress("MagicNumber", "ComplexMethod")
    fun processCaptureResult(result: CaptureResult, isCaptureComplete: Boolean = false) {
        val afState = result.get(CaptureResult.CONTROL_AF_STATE)
        // Results without an AF state are dropped; the >= comparison still lets several results
        // for the same frame through.
        if (result.frameNumber >= lastAfStateFrameNumber && afState != null) {
            lastAfStateFrameNumber = result.frameNumber

            when (captureState) {
                CameraCaptureState.WaitingAFLock -> {
                    // Passive focused and passive unfocused states count as settled as well, so
                    // continuous AF that has stopped scanning does not wait for an explicit lock.
                    if (!isLensLocked(afState) && !isLensPassiveLocked(afState)) {
                        restartAutoFocus()
                        return
                    }

                    val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                    // A missing AE state skips the precapture sequence and goes straight to the
                    // capture.
                    if (aeState != null && !autoExposureConverged(aeState)) {
                        runPrecaptureSequence()
                        return
                    }

                    setCaptureState(CameraCaptureState.ReadyToCapturePhoto)
                    onImageCaptureReady()
                }
                CameraCaptureState.WaitingPrecapture -> {
                    val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                    // Any of PRECAPTURE, FLASH_REQUIRED or CONVERGED, or no AE state at all, means
                    // the trigger was seen and the next step is to wait for it to end.
                    if (aeState == null || precaptureStarted(aeState)) {
                        setCaptureState(CameraCaptureState.WaitingNonPrecapture)
                    }
                }
                CameraCaptureState.WaitingNonPrecapture -> {
                    val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                    // Any AE state other than PRECAPTURE, or none at all, counts as finished.
                    if (aeState == null || didPrecaptureFinish(aeState)) {
                        setCaptureState(CameraCaptureState.ReadyToCapturePhoto)
                        onImageCaptureReady()
                    }
                }
                else -> {}
            }
        }
    }

    protected fun onImageCaptureReady() = beginRequestStillPicture()

    /**
     * A single zero-size rectangle at the origin with the minimum weight, used wherever no
     * metering region has been chosen.
     */
    private fun getDefaultAfRegions(): Array<MeteringRectangle> {
        return arrayOf(MeteringRectangle(0, 0, 0, 0, MeteringRectangle.METERING_WEIGHT_MIN))
    }

    /**
     * Builds a separate preview-template request that starts the AE precapture trigger using the
     * stored metering regions, crop and flash mode. Each call wraps the TextureView's texture in a
     * new Surface, and the session is taken from cameraDeviceState.
     */
    @Throws(CameraAccessException::class)
    protected fun triggerAERequest() {
        val aeRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(Surface(previewLayer!!.surfaceTexture))
            set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
            set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
            set(CaptureRequest.CONTROL_AE_REGIONS, cameraDeviceState.meteringRegions)
            set(CaptureRequest.CONTROL_AF_REGIONS, cameraDeviceState.meteringRegions)
            set(CaptureRequest.SCALER_CROP_REGION, cropRegion)
            CaptureRequestSettings.setFlash(this, flashMode, capabilities.hardwareLevel)
        }

        cameraDeviceState.captureSession!!.capture(aeRequestBuilder.build(), cameraCaptureCallback, cameraHandler)
    }

    /**
     * Null restores the default regions. Otherwise the touch width becomes a square side, and the
     * touch point is scaled by sensor size over preview size, with the scaled top used as the
     * rectangle's x and the scaled left as its y. Example: preview 1920x1080, sensor 4000x3000,
     * touch left 500, top 900, right 600 gives side 100, x = 900*4000/1080 - 50 = 3283 and y =
     * 500*3000/1920 - 50 = 731. Integer division is used throughout, and results below 0 are
     * clamped to 0.
     */
    override fun setFocusAtRegion(focusRegion: Rect?) {
        if (focusRegion == null) {
            setAFMeteringRegions(null)

            return
        }

        val touchAreaSize = focusRegion.right - focusRegion.left
        val sensorArraySize: Rect =
            capabilities.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)!!
        val fixedTop = (focusRegion.top * sensorArraySize.width() / cameraDeviceState.previewSize!!.height)
        val fixedLeft = (focusRegion.left * sensorArraySize.height() / cameraDeviceState.previewSize!!.width)
        val meteringRectangle = MeteringRectangle(
            max(0, fixedTop - touchAreaSize / 2),
            max(0, fixedLeft - touchAreaSize / 2),
            touchAreaSize,
            touchAreaSize,
            1
        )

        Tracer.traceDebugC("Camera", "AutoFocus metering region is $meteringRectangle")

        setAFMeteringRegions(arrayOf(meteringRectangle))
    }

    /**
     * Does nothing if AF metering is unsupported. The regions are stored even if no session
     * exists, so startCapturingFrames applies them later. When a session exists it cancels the
     * current AF, sends one AUTO-mode AF trigger on the new regions, and restarts the repeating
     * preview.
     */
    protected fun setAFMeteringRegions(meteringRegions: Array<MeteringRectangle>?) {
        if (!settings.isAFMeteringSupported) {
            return
        }

        updateDeviceState(
            cameraDeviceState.copy(
                meteringRegions = meteringRegions ?: getDefaultAfRegions()
            )
        )

        val camCaptureSession = cameraCaptureSession
        val camDevice = cameraDevice
        val localPreviewRequestBuilder = previewRequestBuilder
        val localPreviewSurface = previewSurface
        val localPreviewLayer = previewLayer

        if (localPreviewRequestBuilder == null ||
            camCaptureSession == null ||
            camDevice == null ||
            localPreviewSurface == null ||
            localPreviewLayer == null
        ) {
            return
        }

        try {
            val cancelRequest = camDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

            if (settings.isAutoFocusSupported) {
                // Clears the previous lock on the preview builder before the new trigger request
                // is sent.
                cancelAutoFocus(localPreviewRequestBuilder, camCaptureSession)

                cancelRequest.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
                CaptureRequestSettings.setAutoFocusTriggerStart(cancelRequest)
                cancelRequest.set(CaptureRequest.CONTROL_AF_REGIONS, cameraDeviceState.meteringRegions)
            }

            // The one-shot request carries the current crop region so it matches the preview's
            // zoom.
            cropRegion?.let { CaptureRequestSettings.setCropRegion(cancelRequest, it) }

            cancelRequest.addTarget(localPreviewSurface)
            camCaptureSession.capture(cancelRequest.build(), cameraCaptureCallback, cameraHandler)

            startCapturingFrames(localPreviewRequestBuilder, camCaptureSession)
        } catch (ex: CameraAccessException) {
            Tracer.traceError(ex, "Failed to resume previewing after changing AF Metering")
        }
    }

    override var flashMode: FlashMode
        get() = flashModeValue
        set(flashMode) = applyFlashMode(flashMode)

    /**
     * Always stores the mode; the preview restarts only when both a builder and a session exist.
     * Otherwise the value waits for the next startCapturingFrames or still request.
     */
    private fun applyFlashMode(flashMode: FlashMode) {
        this.flashModeValue = flashMode

        previewRequestBuilder?.let { camRequest ->
            cameraCaptureSession?.let { cameraSession ->
                try {
                    Tracer.traceDebug("FlashMode changed to ${flashMode.name}.  Restarting preview...")
                    startCapturingFrames(camRequest, cameraSession)
                } catch (ex: CameraAccessException) {
                    Tracer.traceError(ex, "Failed to resume previewing after changing flash mode")
                }
            }
        }
    }

    /**
     * Initializes the listeners on the surface textures required to properly
     * manage when to open the camera and when to transform the image displayed
     * on the texture view.
     */
    override fun initializePreviewSurface(previewLayer: View, previewSize: Size) {
        // Any View that is not a TextureView throws ClassCastException here.
        val textureView = previewLayer as TextureView
        this.previewLayer = textureView

        // If the surface already exists the camera opens now; if not, opening waits for
        // onSurfaceTextureAvailable. Both paths require the context to be an Activity.
        if (textureView.isAvailable) {
            openCamera(previewSize.width, previewSize.height)
        } else {
            textureView.surfaceTextureListener = CameraPreviewSurfaceListener(
                textureView, this, context as Activity
            )
        }
    }

    /**
     * Picks the largest JPEG output by area for stills and the ImageReader, asks CameraUtil for a
     * preview size to match, sizes an AutoFitTextureView to that aspect ratio and stores
     * previewSize in state. Requires cameraCharacteristics.
     */
    private fun setupCameraOutputs(sizeOfPreviewRegion: Size, previewRegion: TextureView, activity: Activity) {
        val map = cameraCharacteristics!!.get(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
        )!!

        val imageSize = Collections.max(map.getOutputSizes(ImageFormat.JPEG).asList(), CompareSizesByArea())
        val optimalSize = CameraUtil.getBestPreviewSize(
            activity, cameraCharacteristics!!, imageSize.width, imageSize.height
        )

        val orientation = activity.getResources().getConfiguration().orientation
        if (previewRegion is AutoFitTextureView) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                previewRegion.setAspectRatio(optimalSize.width, optimalSize.height)
            } else {
                // In portrait the ratio is flipped, so for example an optimal size of 1920x1080
                // gives the view an aspect ratio of 1080:1920.
                previewRegion.setAspectRatio(optimalSize.height, optimalSize.width)
            }

            val displayRotation = activity.windowManager.defaultDisplay.rotation
            previewRegion.configureTransform(displayRotation, optimalSize, sizeOfPreviewRegion.width, sizeOfPreviewRegion.height)
        }

        updateDeviceState(cameraDeviceState.copy(previewSize = optimalSize))
        sensorOrientation = cameraCharacteristics!!.get(CameraCharacteristics.SENSOR_ORIENTATION)!!

        // Create the ImageReader where we can access the camera data.
        imageReader = ImageReader.newInstance(imageSize.width, imageSize.height, ImageFormat.JPEG, 1)
    }

    /**
     * Runs synchronously despite its name. Completion runs in finally, so it is called even when
     * no back camera is found, just before that exception reaches the caller.
     */
    override fun initializeCameraAsync(shouldResetZoom: Boolean?, completion: (() -> Unit)?) {
        try {
            val thread = HandlerThread("CameraCallbackThread")
            thread.start()
            cameraHandler = Handler(thread.looper)
            // The handler is kept both in the field and in cameraDeviceState.
            updateDeviceState(cameraDeviceState.copy(handler = cameraHandler))
            this.handlerThread = thread
            this.camId = CameraUtil.findBestCamera(cameraManager, CameraCharacteristics.LENS_FACING_BACK)

            if (camId.isNullOrEmpty()) {
                throw IllegalStateException("Unable to initialize camera.  No back facing camera was found.")
            }

            cameraCharacteristics = cameraManager.getCameraCharacteristics(camId!!)
        } finally {
            completion?.invoke()
        }
    }

    /**
     * quitSafely lets messages already due run first, and join blocks until the thread ends. If
     * the join is interrupted, handlerThread and cameraHandler stay set. Completion always runs.
     * The camera device itself is not closed here.
     */
    override fun releaseCameraAsync(completion: (() -> Unit)?) {
        handlerThread?.quitSafely()

        try {
            handlerThread?.join()
            handlerThread = null
            cameraHandler = null
        } catch (ex: InterruptedException) {
        } finally {
            completion?.invoke()
        }
    }

    /**
     * Throws IllegalStateException until createPreviewSession has stored the builder and
     * onConfigured has stored the session. Otherwise it starts the repeating preview, then runs
     * completion and reports that previewing started.
     */
    override fun startPreviewAsync(completion: (() -> Unit)?) {
        val localPreviewRequestBuilder = previewRequestBuilder
            ?: throw IllegalStateException("Camera preview request builder has not been initialized.")

        val localCameraCaptureSession = cameraCaptureSession
            ?: throw IllegalStateException("Camera capture session has not been initialized.")

        if (localPreviewRequestBuilder != null && localCameraCaptureSession != null) {
            startCapturingFrames(localPreviewRequestBuilder, localCameraCaptureSession)
            completion?.invoke()
            callback?.onCameraPreviewingStateChanged(true)
        }
    }

    @Throws(CameraAccessException::class)
    override fun stopPreviewAsync(completion: (() -> Unit)?) {
        if (!isCameraClosed()) {
            cameraCaptureSession?.stopRepeating()
            closeCamera()

            isPreviewing = false
            completion?.invoke()
            callback?.onCameraPreviewingStateChanged(false)
        }
    }

    /**
     * Closes the device first, then the session and the reader. It does not set
     * isCameraDeviceClosed (the device callbacks do that), and it leaves the preview builder and
     * metering regions in state.
     */
    protected fun closeCamera() {
        cameraDevice?.close()
        cameraDevice = null

        cameraCaptureSession?.close()
        cameraCaptureSession = null

        imageReader?.close()
        imageReader = null

        isPreviewing = false
        lastAfStateFrameNumber = 0

        updateDeviceState(cameraDeviceState.copy(captureSession = null))
    }

    /**
     * Assigns only when the new state differs from the current one.
     */
    protected fun updateDeviceState(newState: CameraDeviceState) {
        if (cameraDeviceState != newState) {
            cameraDeviceState = newState
        }
    }

    /**
     * Fails at once with CaptureDeviceNotReady unless in Previewing. With AF, it locks focus and
     * lets processCaptureResult finish the flow; without AF, it requests the still right away.
     * Each call replaces the ImageReader listener with one bound to this completion, running on
     * cameraHandler.
     */
    override fun takePhotoAsync(completion: (TakePhotoResult) -> Unit) {
        Tracer.traceDebug("Taking photo...")

        if (captureState != CameraCaptureState.Previewing) {
            completion(TakePhotoResult(null, CaptureDeviceNotReady))
        } else {
            if (settings.isAutoFocusSupported) {
                lockFocus()
            } else {
                // if there is no autofocus, then there is no locking focus to wait to finish.
                // so we can begin capturing the still immediately.
                setCaptureState(CameraCaptureState.ReadyToCapturePhoto)
                beginRequestStillPicture()
            }

            imageReader?.setOnImageAvailableListener(
                OnImageReadyHandler(completion = completion), cameraHandler
            )
        }
    }

    /**
     * WaitingPrecapture is set before sending, so the result of this capture is handled in that
     * state. The trigger is then put back to idle on the builder so later repeating requests do
     * not start precapture again.
     */
    protected fun runPrecaptureSequence() {
        Tracer.traceDebug("Running precapture sequence...")

        val localPreviewRequestBuilder = previewRequestBuilder
        val camSession = cameraCaptureSession
        if (localPreviewRequestBuilder != null && camSession != null) {
            try {
                // This is how to tell the camera to trigger.
                setCaptureState(CameraCaptureState.WaitingPrecapture)
                CaptureRequestSettings.setAutoExposurePrecaptureTriggerStart(localPreviewRequestBuilder)

                // Tell capturedCallback to wait for the precapture sequence to be set.
                camSession.capture(localPreviewRequestBuilder.build(), cameraCaptureCallback, cameraHandler)
                CaptureRequestSettings.setAutoExposurePrecaptureTriggerIdle(localPreviewRequestBuilder)
            } catch (ex: CameraAccessException) {
                Tracer.traceError(ex, "Failed to run Camera pre-capture sequence")
            }
        }
    }

    /**
     * Enters WaitingAFLock before the AF trigger is sent, so the results the trigger produces are
     * read by processCaptureResult in that state.
     */
    protected fun lockFocus() {
        val localPreviewRequestBuilder = previewRequestBuilder
        val camSession = cameraCaptureSession
        if (localPreviewRequestBuilder != null && camSession != null) {
            try {
                // First we need to lock the focus.
                // When we get the next callback, we know that the focus is locked
                // and we will initiate the capture of the image.
                setCaptureState(CameraCaptureState.WaitingAFLock)
                setAutoFocus(localPreviewRequestBuilder, camSession)
            } catch (ex: CameraAccessException) {
                Tracer.traceError(ex, "Failed trying to lock focus")
            }
        }
    }

    @Suppress("NestedBlockDepth")
    fun unlockFocus() {
        Tracer.traceDebug("Unlocking focus...")

        val localPreviewRequestBuilder = previewRequestBuilder
        val camSession = cameraCaptureSession
        if (localPreviewRequestBuilder != null && camSession != null) {
            try {
                cancelAutoFocus(localPreviewRequestBuilder, camSession)

                // After this, the camera will go back to the normal state of preview.
                startCapturingFrames(localPreviewRequestBuilder, camSession)
            } catch (ex: CameraAccessException) {
                Tracer.traceError(ex, "Failed trying to unlock focus")
            }
        }
    }

    @Throws(CameraAccessException::class)
    protected fun cancelAutoFocus(builder: Builder, session: CameraCaptureSession) {
        if (isCameraClosed()) {
            return
        }

        CaptureRequestSettings.setAutoFocusTriggerCancel(builder)
        session.capture(builder.build(), cameraCaptureCallback, cameraHandler)
        CaptureRequestSettings.setAutoFocusTriggerIdle(builder)
    }

    @Throws(CameraAccessException::class)
    protected fun setAutoFocus(builder: Builder, session: CameraCaptureSession) {
        if (isCameraClosed()) {
            return
        }

        CaptureRequestSettings.setAutoFocusTriggerStart(builder)

        // Tell whichever callback you specified when calling setRepeatingRequest() or capture()
        // about the updated auto-focus state
        session.capture(builder.build(), cameraCaptureCallback, cameraHandler)
        CaptureRequestSettings.setAutoFocusTriggerIdle(builder)
    }

    @Throws(CameraAccessException::class)
    protected fun createPreviewSession(previewLayer: TextureView, previewSize: Size) {
        val texture = previewLayer.surfaceTexture
        val camera = cameraDevice
        val reader = imageReader

        if (texture != null && camera != null && reader != null) {
            texture.setDefaultBufferSize(previewSize.width, previewSize.height)

            // We set up a CaptureRequest.Builder with the output Surface
            val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                previewSurface = Surface(texture)
                addTarget(previewSurface!!)
            }

            // We create a CameraCaptureSession for camera preview.
            camera.createCaptureSession(
                listOf(previewSurface, reader.surface),
                cameraPreviewStateCallback,
                cameraHandler
            )

            previewRequestBuilder = builder
            updateDeviceState(cameraDeviceState.copy(previewRequestBuilder = builder))
        }
    }

    @Throws(CameraAccessException::class)
    protected fun createStillPictureRequestBuilder(cameraDevice: CameraDevice, imageReader: ImageReader): Builder {

        return cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {

            addTarget(imageReader.surface)
            addTarget(previewSurface!!)
            setTag("imageRequest")

            CaptureRequestSettings.setStillImageDefaults(this)
            CaptureRequestSettings.set3Auto(this, cameraCharacteristics!!, flashMode)
            CaptureRequestSettings.setCropRegion(this, cropRegion)
            configureImageOrientation(this)

            if (settings.isFlashSupported) {
                CaptureRequestSettings.setFlash(this, flashMode, capabilities.hardwareLevel)
            }

            set(CaptureRequest.CONTROL_AF_MODE, previewRequestBuilder?.get(CaptureRequest.CONTROL_AF_MODE))
        }
    }

    /**
     * Casts context to Activity to read the display rotation, so a non-Activity context throws
     * here.
     */
    private fun configureImageOrientation(requestBuilder: CaptureRequest.Builder) {
        val rotation = (context as Activity).windowManager.defaultDisplay.rotation
        requestBuilder.set(CaptureRequest.JPEG_ORIENTATION, CameraUtil.getOrientation(sensorOrientation, rotation))
    }

    @Suppress("MagicNumber")
    private fun resultStateContains(resultState: Int, vararg stateFlags: Int): Boolean {
        return stateFlags.firstOrNull { resultState == it } != null
    }

    /**
     * Any state other than PRECAPTURE counts as finished.
     */
    private fun didPrecaptureFinish(autoExposureState: Int) = !resultStateContains(
        autoExposureState, CaptureResult.CONTROL_AE_STATE_PRECAPTURE
    )

    private fun precaptureStarted(autoExposureState: Int) = resultStateContains(
        autoExposureState,
        CaptureResult.CONTROL_AE_STATE_PRECAPTURE,
        CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED,
        CaptureResult.CONTROL_AE_STATE_CONVERGED
    )

    private fun autoExposureConverged(autoExposureState: Int) = resultStateContains(
        autoExposureState, CaptureResult.CONTROL_AE_STATE_CONVERGED
    )

    private fun isLensPassiveLocked(autoFocusState: Int) = resultStateContains(
        autoFocusState,
        CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED,
        CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED
    )

    private fun isLensLocked(autoFocusState: Int) = resultStateContains(
        autoFocusState,
        CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED,
        CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
    )

    /**
     * Outputs are set up first, so imageReader and previewSize exist when onOpened builds the
     * session. Without CAMERA permission it returns quietly and sends no callback. Requires
     * previewLayer and camId.
     */
    protected fun openCamera(width: Int, height: Int) {
        setupCameraOutputs(Size(width, height), previewLayer!!, context as Activity)

        // The camera is only opened once the camera permission has been granted.
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                cameraManager.openCamera(camId!!, cameraStateCallback, cameraHandler)
            }
        } catch (ex: CameraAccessException) {
            callback?.onCameraError(CCCCameraException("Failed to open camera", ex))
        }
    }

    protected fun restartAutoFocus() {}

    /**
     * Delivers one result to a continuation, a completion or both, whichever are set. The Image is
     * closed in finally so the reader, created with room for one image, can accept the next one.
     */
    protected inner class OnImageReadyHandler(
        private val continuation: Continuation<TakePhotoResult>? = null,
        private val completion: ((TakePhotoResult) -> Unit)? = null
    ) : ImageReader.OnImageAvailableListener {

        override fun onImageAvailable(reader: ImageReader?) {
            Tracer.traceDebug("Image available callback")
            if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                shutterSound.play(0)
            }

            var image: Image? = null

            try {
                image = reader?.acquireLatestImage()
                // acquireLatestImage returns null when no image is queued, and that case, like an
                // image with no planes, yields NoImageError.
                if (image?.planes?.isNotEmpty() == true) {
                    val buffer = image!!.planes[0].buffer
                    val bytes = ByteArray(buffer.remaining()).apply { buffer.get(this) }
                    val result = TakePhotoResult(bytes, null)

                    continuation?.resume(result)
                    completion?.invoke(result)
                } else {
                    val result = TakePhotoResult(null, NoImageError)

                    continuation?.resume(result)
                    completion?.invoke(result)
                }
            } finally {
                image?.close()
            }
        }
    }

    /**
     * Defers openCamera until the TextureView's surface exists, and reapplies the view transform
     * when its size changes.
     */
    inner class CameraPreviewSurfaceListener(
        private val textureView: TextureView,
        private val camera: CCCCamera2,
        private val activity: Activity
    ) : TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            try {
                // previewLayer is null after onSurfaceTextureDestroyed, so a surface that comes
                // back does not reopen the camera until initializePreviewSurface runs again.
                if (previewLayer != null) {
                    openCamera(width, height)
                }
            } catch (ex: Exception) {
                callback?.onCameraError(CCCCameraException("Failed to initialize Camera Preview", ex))
            }
        }

        /**
         * Force-unwraps previewSize, which setupCameraOutputs sets before the camera opens.
         */
        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            val rotation = activity.windowManager.defaultDisplay.rotation
            if (textureView is AutoFitTextureView) {
                textureView.configureTransform(
                    rotation, camera.cameraDeviceState.previewSize!!, width, height
                )
            }
        }

        /**
         * Releases the texture and clears previewLayer so later paths that check previewLayer stop
         * using this view.
         */
        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            surfaceTexture.release()
            previewLayer = null
            return true
        }

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
    }

    /**
     * On completion it only unlocks focus to resume preview, because the image itself comes
     * through the ImageReader listener; only a failed capture resumes the continuation, with
     * PhotoCaptureFailed.
     */
    class OnTakePhotoCaptureCallback(
        private val camera: CCCCamera2,
        private val continuation: Continuation<TakePhotoResult>
    ) : CameraCaptureSession.CaptureCallback() {

        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            Tracer.traceDebug("Taking Photo...onCaptureCompleted.")

            camera.unlockFocus()
        }

        override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
            continuation.resume(TakePhotoResult(null, PhotoCaptureFailed(failure)))
        }
    }

    /**
     * Unlike isCameraClosed, this needs isCameraDeviceClosed to be explicitly false, so a null
     * value counts as not ready.
     */
    override fun isCameraStateReady(): Boolean = cameraDevice != null && cameraDeviceState.isCameraDeviceClosed == false
}

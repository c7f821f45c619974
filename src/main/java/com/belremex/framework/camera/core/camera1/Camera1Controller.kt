/*
 * Drives a legacy android.hardware.Camera behind the shared controller API. It handles opening
 * with a permission check, tap-to-focus and continuous auto-focus, zoom that can hop to a separate
 * wide-angle camera, exposure reset, and JPEG rotation that follows the device orientation.
 * Opening runs wide-angle detection, then the camera wrapper's initialization, then
 * preview-surface setup on the main thread; onCameraOpened and onCameraPreviewingStateChanged then
 * apply rotation, flash and exposure and start auto-focus. Parameter changes go through
 * androidCamera.applyParameters with one block that edits Camera.Parameters and a second block
 * that records or logs the result. Camera switches reopen on the preview surface stored at open
 * time, so openCamera must have run first.
 */
package com.belremex.framework.camera.core.camera1

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.hardware.SensorManager
import android.util.Size
import android.view.OrientationEventListener
import android.view.SurfaceView
import android.view.View

import com.belremex.framework.camera.core.BaseCameraController
import com.belremex.framework.camera.core.CCCCameraException
import com.belremex.framework.camera.core.CameraCaptureState
import com.belremex.framework.camera.core.CameraFocusState
import com.belremex.framework.camera.core.FocusLockResult
import com.belremex.framework.camera.core.IBlockingCamera
import com.belremex.framework.camera.core.ICameraControllerDelegate
import com.belremex.framework.camera.core.ICameraPermissionDelegate
import com.belremex.framework.camera.core.ICameraSettings
import com.belremex.framework.camera.core.TakePhotoResult
import com.belremex.framework.camera.core.camera1.blocking.BlockingCamera1
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import com.belremex.framework.core.android.security.IPermissionManager
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.HiResTimer

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the zoom-change, auto-focus-move and auto-focus callbacks itself, so `this` is what
 * gets registered on the raw Camera in onCameraOpened, beginAutoFocus and setFocusRegion.
 */
class Camera1Controller(
    val context: Context,
    delegate: ICameraControllerDelegate,
    private val appSettings: ApplicationSettingsService,
    private val permissionManager: IPermissionManager,
    private val permissionDelegate: ICameraPermissionDelegate
) : BaseCameraController(delegate), Camera.OnZoomChangeListener, Camera.AutoFocusMoveCallback, Camera.AutoFocusCallback {
    /**
     * Last rotation in degrees passed to Parameters.setRotation. It stays null until
     * initializeCameraOrientation or setCameraImageRotation reaches its second block. Capture and
     * orientation updates compare against it.
     */
    private var currentRotation: Int? = null


    /**
     * Same object as camera, cast once in init; it supplies androidCameraId, the raw
     * cameraInstance and applyParameters.
     */
    private val androidCamera: IAndroidCamera1

    /**
     * Stored by openCameraAsync; switchCameraAsync dereferences it with !!, so a camera switch
     * before the first open throws.
     */
    var previewSurface: SurfaceView? = null

    /**
     * True while onZoomChange reports a zoom still moving; setZoomLevel drops requests during that
     * time.
     */
    private var isZooming: Boolean = false
    /**
     * At most one pending reset is kept: each new schedule cancels the previous job, and
     * stopPreviewAsync cancels it as well.
     */
    internal var resetAutofocusJob: Job? = null
    private var orientationListener: OrientationEventListener? = null
    private val isSwitchingCameras = AtomicBoolean(false)

    /**
     * The init block casts this instance to IAndroidCamera1, so whatever is assigned here must
     * implement that interface or construction fails.
     */
    override var camera: IBlockingCamera =
        BlockingCamera1(context, this, 0)

    init {
        androidCamera = camera as IAndroidCamera1
        // Created here but only enabled while previewing, see onCameraPreviewingStateChanged.
        orientationListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(newOrientation: Int) {
                updateCameraOrientation(newOrientation)
            }
        }


    }

    /**
     * Reads the cached wide-angle id from settings and only runs detection when none is stored.
     * The callback runs inside the launched coroutine after the id is known, whether it was cached
     * or freshly detected.
     */
    private fun detectWideAngleCamera(completed: () -> Unit) {
        launch {
            val wideAngleId: Int? = appSettings.getSetting("WIDE_ANGLE_CAMERA_ID")

            Camera1Manager.instance.wideAngleCameraId = wideAngleId

            //The CameraId for the wide-angle camera is unknown.  Let's detect it now
            if(Camera1Manager.instance.wideAngleCameraId == null) {
                val detectionTimer = HiResTimer()
                detectionTimer.start()
                val id = Camera1Manager().detectWideAngleCamera() ?: -1

                // When detection finds nothing, -1 is persisted, so the next open reads a non-null
                // value and skips detection entirely.
                appSettings.setSetting("WIDE_ANGLE_CAMERA_ID", id)
                Camera1Manager.instance.wideAngleCameraId = id
                detectionTimer.stop()

                Tracer.traceDebug("Wide Angle CameraId is $id.  Took ${detectionTimer.elapsedMillis()} ms to detect")
            }

            completed()
        }

    }

    /**
     * Reported from the wrapped Android camera, so after a switch it reflects the newly opened
     * device.
     */
    override val cameraId: Int
        get() = androidCamera.androidCameraId

    /**
     * Only writes the id on the wrapper; nothing is stopped or reopened here.
     */
    override fun restoreCameraId(id: Int) {
        (camera as CCCCamera1).cameraId = id
    }

    /**
     * Writes go through applyPreviewSize, which logs and swallows any failure instead of throwing.
     */
    override var previewSize: Size
        get() = camera.previewSize
        set(previewSize) = applyPreviewSize(previewSize)

    /**
     * Filled lazily: the first read with no stored rotation computes and applies it. The value can
     * still be null if that apply never reaches its second block.
     */
    override val cameraOrientation: Int?
        get() {
            if(currentRotation == null) {
                initializeCameraOrientation()
            }
            return currentRotation
        }

    /**
     * Errors are traced with the requested width and height and not rethrown, so callers never
     * learn the size was rejected.
     */
    private fun applyPreviewSize(previewSize: Size) {
       try {
           androidCamera.applyParameters({ params ->
               params.setPreviewSize(previewSize.width, previewSize.height)
           })
       }
        catch(e: Exception) {
            Tracer.traceError(
                CCCCameraException("Failed to set the PreviewSize to (w=${previewSize.width} h=${previewSize.height})", e),
                "Unable to set the PreviewSize.  camId: $cameraId"
            )
        }
    }

    /**
     * Does nothing unless the camera is ready, a region is given, auto-focus and focus areas are
     * supported, and the preview is running. The tap rectangle is converted from view coordinates,
     * using the surface view's current size, into camera area coordinates. Focus switches to AUTO
     * when available, focus and (if supported) metering areas are set, and one autoFocus pass
     * starts. Continuous focus is restored after RESUME_CONTINUOUS_AUTO_FOCUS_DELAY_MS.
     */
    override fun setFocusRegion(region: Rect?) {
        if(camera.isCameraStateReady() && region != null && cameraSettings.isAutoFocusSupported && cameraSettings.isAFAreasSupported) {
            if((camera as CCCCamera1).isPreviewing)
                try {
                    val cam = getCamera1OrThrow()

                    // A null surfaceView throws here and lands in the catch below, so the region
                    // is simply not applied.
                    val previewSize = (camera as CCCCamera1).surfaceView!!.let {
                        android.util.Size(it.width, it.height)
                    }

                    val focusRegion = CameraUtil.convertTouchRegionToCameraCoordinates(region, previewSize)
                    // 1000 is the highest weight a Camera.Area accepts, and the same list is
                    // reused for metering.
                    val focusRegions = listOf(
                        Camera.Area(focusRegion, 1000)
                    )

                    androidCamera.applyParameters(
                        { params ->

                            if(params.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
                                params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO

                            params.focusAreas = focusRegions

                            if(cameraSettings.isAFMeteringSupported)
                                params.meteringAreas = focusRegions
                        },
                        { camera.setFocusAtRegion(region) }
                    )

                    // Cancelling first stops any pass already running, so the new autoFocus works
                    // on the region just applied.
                    cam.cancelAutoFocus()
                    cam.autoFocus(this)

                    // Each tap restarts the 5000 ms countdown, because scheduling cancels the
                    // previous reset job.
                    resetContinousAutoFocusAsync(RESUME_CONTINUOUS_AUTO_FOCUS_DELAY_MS)
                } catch(e: Exception) {
                    Tracer.traceError(CCCCameraException("Failed to set Focus Region to: (${region.toShortString()}}", e), "Unable to set Focus Region")
                }
        }
    }

    override fun stopPreviewAsync(releaseCam: Boolean, stopped: (() -> Unit)?) {
        // Cancelled before stopping so a delayed reset cannot touch a camera that is being stopped
        // or released.
        resetAutofocusJob?.cancel()
        super.stopPreviewAsync(releaseCam, stopped)


    }

    /**
     * Reapplies the tracked rotation before capture. Afterwards it resumes continuous focus
     * immediately and resets exposure, undoing any tap-to-focus state.
     */
    override suspend fun takePhoto(): TakePhotoResult {
        onBeforeTakePhoto()
        val result = super.takePhoto()
        onAfterTakePhoto(result)

        return result
    }


    private fun onBeforeTakePhoto() {
        Tracer.traceInfo("Start Taking a photo")

        // With no rotation recorded yet, capture proceeds with whatever rotation the parameters
        // already hold.
        currentRotation?.let {
            setCameraImageRotation(it)
        }
    }

    private fun onAfterTakePhoto(result: TakePhotoResult) {
        Tracer.traceInfo("Finished Taking a photo")

        resetContinousAutoFocusAsync(0)

        // 0 is clamped to the device's supported range inside setExposureCompensation.
        setExposureCompensation(0)
    }

    private suspend fun tryLockFocus(): FocusLockResult {
        return suspendCoroutine { continuation ->
            Tracer.traceDebugC("CAMERA", "Trying to Lock Focus...")

            val cam = this.getCamera1OrThrow()
            val settings = this.cameraSettings

            val focusRegion : Camera.Area? = if(cam.parameters.focusAreas != null) cam.parameters.focusAreas[0] else null

            Tracer.traceDebugC("CAMERA", "Locking Focus: current FocusMode is ${cam.parameters.focusMode}, focusRegion is $focusRegion")

            when (cam.parameters.focusMode) {
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE -> {
                    lockFocusByContinuousAF(cam, settings, continuation)
                }
                Camera.Parameters.FOCUS_MODE_AUTO -> {
                    lockFocusByAF(cam, settings, continuation)
                }
                else -> {
                    continuation.resume(FocusLockResult(null, !settings.isAutoFocusSupported))
                }
            }
        }
    }

    private fun lockFocusByAF(cam: Camera, settings: ICameraSettings, continuation: Continuation<FocusLockResult>) {
        val lockFocusTimer = HiResTimer()

        lockFocusTimer.start()

        cam.cancelAutoFocus()

        cam.autoFocus { focusLockSuccessful, _ ->
            lockFocusTimer.stop()

            Tracer.traceDebugC("CAMERA", "Took ${lockFocusTimer.elapsedMillis()}ms to Lock Focus")

            continuation.resume(FocusLockResult(focusLockSuccessful, !settings.isAutoFocusSupported))
        }
    }

    private fun lockFocusByContinuousAF(cam: Camera, settings: ICameraSettings, continuation: Continuation<FocusLockResult>) {
        val lockFocusTimer = HiResTimer()

        lockFocusTimer.start()

        cam.cancelAutoFocus()

        cam.autoFocus { focusLockSuccessful, _ ->
            lockFocusTimer.stop()

            Tracer.traceDebugC("CAMERA", "Took ${lockFocusTimer.elapsedMillis()}ms to Lock Focus")

            //Focus failed. We need to snap into focus now
            if((!focusLockSuccessful && settings.isAutoFocusSupported)) {
                if (settings.isAutoFocusSupported) {
                    Tracer.traceDebugC("CAMERA", "Camera does not have a sharp focus.  We are going to try to gain a better focus now...")

                    androidCamera.applyParameters(
                        { params ->
                            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO)
                        },
                        {
                            //Try once more, and return that result regardless if it was successful
                            cam.autoFocus { focusAfLockSuccessful, _ ->
                                continuation.resume(FocusLockResult(focusAfLockSuccessful, !settings.isAutoFocusSupported))
                            }
                        }
                    )
                }
            } else {
                Tracer.traceDebugC("CAMERA", "Camera has a sharp focus.")
                continuation.resume(FocusLockResult(focusLockSuccessful, !settings.isAutoFocusSupported))
            }
        }
    }

    /**
     * Runs on the camera wrapper's coroutine scope. A cancel during delay surfaces as
     * CancellationException and is only logged as a warning, so the reset is skipped. The
     * isCancelled check covers a cancel that lands just after delay returns.
     */
    private fun resetContinousAutoFocusAsync(delayMs: Long) {
        Tracer.traceInfo("resetContinousAutoFocusAsync")

        resetAutofocusJob?.cancel()

        resetAutofocusJob = camera.asCoroutineScope().launch {
            try {
                delay(delayMs)
                //If the job was cancelled during delay, don't proceed
                if(resetAutofocusJob?.isCancelled == false) {
                    resetContinuousAFInternal()
                }
            } catch (e: CancellationException) {
                Tracer.traceWarning("Failed to reset continuous auto-focus.  ${e.localizedMessage}")
            } catch(e: Exception) {
                Tracer.traceError(e, "Failed to reset continuous auto-focus.  camId: $cameraId")
            }
        }
    }

    /**
     * Only acts while previewing. It clears focus and metering areas where each is supported,
     * tells the wrapper the focus region is gone, notifies the delegate, then restarts auto-focus,
     * which after its own 350 ms wait prefers continuous-picture mode.
     */
    internal fun resetContinuousAFInternal() {
        Tracer.traceInfo("resetContinuousAFInternal")

        if((camera as CCCCamera1).isPreviewing)
            try {
                Tracer.traceDebugC("CAMERA", "Applying default FocusAreas...")

                val settings = this.cameraSettings
                androidCamera.applyParameters(
                    { params ->
                        if(settings.isAFAreasSupported)
                            params.focusAreas = null

                        if(settings.isAFMeteringSupported)
                            params.meteringAreas = null
                    },
                    { camera.setFocusAtRegion(null) }
                )

                delegate.onAutoFocusReset()

                beginAutoFocus()

            } catch (e: Exception) {
                Tracer.traceError(e, "Failed to resume continuous auto-focus.  camId: $cameraId")
            }
    }

    /**
     * The context must be an Activity; any other Context makes the cast throw. The sensor
     * orientation from CameraInfo is combined with the display rotation through the camera2
     * CameraUtil helper, and the result is both applied and stored.
     */
    private fun initializeCameraOrientation() {
        val camDetails = Camera.CameraInfo()

        Camera.getCameraInfo((camera as IAndroidCamera1).androidCameraId, camDetails)

        (context as Activity).let {
            val rotation = it.windowManager.defaultDisplay.rotation
            val orientation =
                com.belremex.framework.camera.core.camera2.CameraUtil.getOrientation(camDetails.orientation, rotation)

            androidCamera.applyParameters(
                { params ->
                    params.setRotation(orientation)

                    Tracer.traceInfo("Camera initialized with rotation=$orientation")
                },
                { param -> currentRotation = orientation }
            )
        }
    }

    /**
     * The base handling runs first. The zoom listener is then attached to the raw Camera, the
     * initial rotation is set, the wrapper's flash mode is reapplied, and exposure is zeroed, so
     * each newly opened device, including after a switch, starts from the same state.
     */
    override fun onCameraOpened(cameraId: Int, isFlashSupported: Boolean, shouldResetZoom: Boolean?) {
        super.onCameraOpened(cameraId, isFlashSupported, shouldResetZoom)

        (camera as? IAndroidCamera1)?.cameraInstance?.let {
            it.setZoomChangeListener(this)
        }

        initializeCameraOrientation()

        setFlashMode(camera.flashMode)
        setExposureCompensation(0)
    }

    /**
     * Orientation tracking only runs while previewing, to avoid parameter writes on a stopped
     * camera. Auto-focus starts only when the Camera1 settings report a focus motor, and the
     * delegate hears Previewing afterwards.
     */
    override fun onCameraPreviewingStateChanged(isPreviewing: Boolean) {
        if(isPreviewing) {
            orientationListener?.enable()

            if ((cameraSettings as Camera1Settings).hasAutoFocus) {
                try {
                    beginAutoFocus()
                } catch (e: CCCCameraException) {
                    Tracer.traceError(
                        e,
                        "Failed to start auto-focusing after camera preview state changed to previewing.  camId: $cameraId"
                    )
                }
            }

            delegate.onCameraCaptureStateChanged(CameraCaptureState.Previewing)
        } else {
            orientationListener?.disable()
        }
    }

    /**
     * Clamping happens inside the edit block because it needs the min and max from the live
     * Parameters. The second block logs the value actually set.
     */
    override fun setExposureCompensation(exposureCompensation: Int) {
        try {
            androidCamera.applyParameters(
                { params ->
                    val newCompensation = clampExposureCompensation(params, exposureCompensation)

                    params.exposureCompensation = newCompensation
                },
                { params ->
                    Tracer.traceDebugC("CAMERA", "Exposure Compensation set to ${params.exposureCompensation}")
                }
            )
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to set Exposure Compensation to $exposureCompensation.  camId: $cameraId")
        }
    }

    /**
     * Pins the request to the device range. With a range of -12..12, 20 becomes 12, -20 becomes
     * -12, and 3 stays 3. A device reporting 0..0 always yields 0.
     */
    private fun clampExposureCompensation(params: Camera.Parameters, exposureCompensation: Int): Int {
        val exposureCompensationRange =
            IntRange(params.minExposureCompensation, params.maxExposureCompensation)

        return when {
            exposureCompensationRange.contains(exposureCompensation) -> exposureCompensation
            exposureCompensation > exposureCompensationRange.last -> exposureCompensationRange.last
            exposureCompensation < exposureCompensationRange.first -> exposureCompensationRange.first
            else -> exposureCompensationRange.first
        }
    }

    /**
     * Waits BEGIN_AUTO_FOCUS_DELAY_MS, cancels any running pass, then picks CONTINUOUS_PICTURE
     * (and registers the move callback) over AUTO. If neither is supported it only warns. When the
     * applied mode is AUTO, the second block starts a single autoFocus pass. Both blocks recheck
     * camera readiness because the camera may be released during the delay.
     */
    private fun beginAutoFocus() { launch {
        // Wait briefly before applying the auto-focus
        delay(BEGIN_AUTO_FOCUS_DELAY_MS)

        try {
            Tracer.traceInfo("Starting AutoFocus...")

            cancelAutoFocus()

            androidCamera.applyParameters({ params ->

                Tracer.traceDebugC("CAMERA", "FocusMode is ${params.focusMode}")

                if (camera.isCameraStateReady()) {
                    if (params.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        getCamera1OrThrow().setAutoFocusMoveCallback(this@Camera1Controller)
                        params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    } else if (params.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                    } else {
                        Tracer.traceWarning("CAMERA", "AutoFocus mode is not supported on this device")
                    }

                    Tracer.traceDebugC("CAMERA", "FocusMode changed to ${params.focusMode}")
                }
            },
                { params: Camera.Parameters ->
                    if (params.focusMode == Camera.Parameters.FOCUS_MODE_AUTO) {
                        Tracer.traceDebugC("CAMERA", "Camera AutoFocus() invoked")

                        if (camera.isCameraStateReady()) {
                            getCamera1OrThrow().autoFocus(this@Camera1Controller)

                            Tracer.traceDebugC("CAMERA", "Installed camera AF callback")
                        }
                    }
                })
        } catch (e: Exception) {
            Tracer.traceError(CCCCameraException("Failed to begin AutoFocus", e), "An error occurred while starting AF.  camId: $cameraId")
        }
    } }

    /**
     * Throws IllegalStateException when the wrapper holds no open Camera, so each caller either
     * checks readiness first or catches.
     */
    private fun getCamera1OrThrow(): Camera {
        return (camera as? IAndroidCamera1)?.cameraInstance ?: throw IllegalStateException("Camera has not been open and cannot be used at this time")
    }

    /**
     * Maps the single-pass result to Focused or FocusFailed and forwards it through the wrapper. A
     * successful pass is followed by cancelAutoFocus.
     */
    override fun onAutoFocus(success: Boolean, camera: Camera) {
        val focusState = run {
            if(success)
                CameraFocusState.Focused
            else
                CameraFocusState.FocusFailed
        }

        (this.camera as CCCCamera1).notifyOnFocusChanged(focusState)

        Tracer.traceDebugC("CAMERA", "Auto-focus state changed to $focusState")

        if(focusState == CameraFocusState.Focused) {
            cancelAutoFocus()
        }
    }

    /**
     * Skips the call on a camera that is no longer ready. Failures are logged rather than thrown,
     * so callers such as beginAutoFocus continue.
     */
    private fun cancelAutoFocus() {
        // Only cancel AutoFocus if the Camera is still open and speaking to us
        if(!camera.isCameraStateReady()) {
            return
        }

        try {
            getCamera1OrThrow().cancelAutoFocus()

            Tracer.traceDebugC("CAMERA", "Cancelled auto-focus")
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to cancel auto-focus.  camId: $cameraId")
        }
    }

    /**
     * The move callback carries no success flag, so the end of any focus movement is reported as
     * Focused.
     */
    override fun onAutoFocusMoving(start: Boolean, camera: Camera) {
        val focusState = run {
            if(start) CameraFocusState.Focusing else CameraFocusState.Focused
        }

        (this.camera as CCCCamera1).notifyOnFocusChanged(focusState)
    }

    /**
     * Always returns null. It ignores a repeat of the last requested level, any request while a
     * zoom is moving, devices without zoom support, and a released camera. Errors thrown
     * synchronously are logged, while failures of an asynchronous camera switch go to
     * onCameraError.
     */
    override fun setZoomLevel(zoomLevel: Float): String? {
        Tracer.traceDebug("zoomLevel $zoomLevel requested...")

        if(this.lastRequestedZoomLevel == zoomLevel)
            return null

        if(isZooming)
            return null

        if(!cameraSettings.isZoomSupported)
            return null

        if(!camera.isCameraStateReady()) {
            Tracer.traceInfo("Camera has been released before setting zoom.  Aborting.")
            return null
        }

        // is1x holds when the wide-angle lens is supported and the current Android camera id
        // differs from CAMERA_FACING_FRONT. It decides both the wide-angle hop and the minus-one
        // offset in setZoomLevelCore.
        val is1x = cameraSettings.isWideAngleLensSupported && androidCamera.androidCameraId != Camera.CameraInfo.CAMERA_FACING_FRONT
        val wideAngleId = Camera1Manager.instance.wideAngleCameraId
        // A level of exactly 0.0 in 1x mode is the request to move onto the wide-angle camera.
        val update1xZoom = zoomLevel == 0.0f && is1x

        // The wide-angle request is not remembered, so lastRequestedZoomLevel keeps the level to
        // restore when switching back, and a later request for the same level is not skipped.
        if(!update1xZoom)
            lastRequestedZoomLevel = zoomLevel

        try {
            // Already on the wide-angle camera, nothing happens. Otherwise the camera is switched
            // and zoom 0 is applied once it reopens. With no known wide-angle id, the flow falls
            // to the else branch and applies 0 directly.
            if(update1xZoom && wideAngleId != null) {
                if (androidCamera.androidCameraId != wideAngleId) {
                    switchCameraAsync(
                        wideAngleId,
                        {
                            setZoomLevelCore(
                                is1x,
                                this@Camera1Controller,
                                0.0f
                            )
                        },
                        { exception -> onCameraError(exception) })
                }
            } else {
                // Leaving the wide-angle camera reopens camera 0 and then applies the remembered
                // level, falling back to this request's level if none is stored.
                if (wideAngleId != null && androidCamera.androidCameraId == wideAngleId) {
                    Tracer.traceDebug("Camera switching to Back Cam at zoom level to $zoomLevel")
                    switchCameraAsync(
                        0,
                        {
                            setZoomLevelCore(
                                is1x,
                                this@Camera1Controller,
                                lastRequestedZoomLevel ?: zoomLevel
                            )
                        },
                        { exception -> onCameraError(exception) })
                } else {
                    setZoomLevelCore(is1x, this, zoomLevel)
                }
            }

        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to set Zoom level to $zoomLevel.  camId: $cameraId")
        }

        return null
    }

    /**
     * Fractions are truncated and the value is never negative. With is1x, 3.0 becomes 2, and 0.5
     * becomes 0 instead of -1. Without is1x, 3.0 stays 3.
     */
    private fun setZoomLevelCore(is1x: Boolean, controller: Camera1Controller, zoomLevel: Float) {
        //Minus 1 to account for the zero-index Zoom value unless configured differently
        val zoom = max(if(is1x) zoomLevel.toInt() - 1 else zoomLevel.toInt(), 0)
        val maxZoom = controller.camera.settings.maxZoomLevel
        // Example: maxZoom 2 with zoom 2 makes isMaxZoomLevel true, so the parameter written below
        // is 1.
        val isMaxZoomLevel = maxZoom != null && zoom == maxZoom.toInt()

        controller.androidCamera.applyParameters(
            { params ->
                val zoomValue = max(0, if (isMaxZoomLevel) zoom - 1 else zoom)

                Tracer.traceDebug("Setting zoom param to $zoomValue.  ZoomValue = $zoomValue, isMaxZoomLevel = $isMaxZoomLevel")

                params.zoom = zoomValue
            },
            { params -> Tracer.traceInfo("Zoom changed to ${params.zoom} successfully") }
        )
    }

    /**
     * Sets the target id on the wrapper, stops the preview while releasing the camera, then
     * reopens on the stored preview surface. Open failures are wrapped in CCCCameraException
     * naming the target id. shouldResetZoom is passed through to the camera's initialization.
     */
    private fun switchCameraAsync(cameraId: Int, onCompleted: (() -> Unit)? = null, onError: ((Exception) -> Unit)? = null, shouldResetZoom: Boolean? = null) {
        isSwitchingCameras.set(true)
        (camera as CCCCamera1).cameraId = cameraId

        stopPreviewAsync(true) {
            openCameraAsync(previewSurface!!, {
                isSwitchingCameras.set(false)
                onCompleted?.let { it() }
            }, { ex ->
                isSwitchingCameras.set(false)
                onError?.let { it(CCCCameraException("Failed to switch to camera $cameraId", ex)) }
            }, shouldResetZoom)
        }
    }

    /**
     * stopped is false while a zoom is still stepping, which blocks new setZoomLevel requests
     * until it ends.
     */
    override fun onZoomChange(stepsLevel: Int, stopped: Boolean, camera: Camera) {
        isZooming = !stopped
    }

    /**
     * From camera 0 or the wide-angle camera it opens camera 1; from camera 1 it opens camera 0;
     * any other id does nothing and calls neither callback. Zoom reset is requested on each
     * switch, and the reopen uses the surface stored by openCameraAsync.
     */
    override fun <TPreviewLayer : View> switchFrontOrBackCamera(
        previewLayer: TPreviewLayer,
        onCompleted: () -> Unit,
        onError: (Throwable) -> Unit)
    {
        (camera as CCCCamera1).let {
            if (it.cameraId == 0 || isCameraWideAngle) {
                switchCameraAsync(1, onCompleted, onError, true)
            } else if(it.cameraId == 1) {
                switchCameraAsync(0, onCompleted, onError, true)
            }
        }
    }

    /**
     * False until a wide-angle id is known. A stored -1 never matches, since Android camera ids
     * start at 0.
     */
    override val isCameraWideAngle: Boolean
        get() {
            val currentCameraId = androidCamera.androidCameraId
            val knownWideAngleId = Camera1Manager.instance.wideAngleCameraId

            return knownWideAngleId != null && currentCameraId == knownWideAngleId
        }

    /**
     * Without the CAMERA permission nothing is opened, and only the permission delegate is told.
     */
    override fun <TPreviewLayer : View> openCamera(previewLayer: TPreviewLayer) {
        if(permissionManager.hasPermission(android.Manifest.permission.CAMERA)) {

            Tracer.traceInfo("Camera permissions are valid")

            openCameraAsync<TPreviewLayer>(previewLayer)
        }
        else {
            Tracer.traceInfo("Camera permissions are missing")

            permissionDelegate.onMissingCameraPermission()
        }
    }

    /**
     * previewLayer must be a SurfaceView, or the cast throws. The surface is stored for later
     * camera switches before anything else runs. The surface setup, visibility change and
     * callbacks run on Dispatchers.Main because they touch the view. A failure there goes to both
     * the delegate and the failed callback.
     */
    private fun <TPreviewLayer : View> openCameraAsync(
        previewLayer: TPreviewLayer,
        opened: (() -> Unit)? = null,
        failed: ((Exception) -> Unit)? = null,
        shouldResetZoom: Boolean? = null) {
        Tracer.traceInfo("Opening Camera...")

        val previewSurface = previewLayer as SurfaceView

        this.previewSurface = previewSurface

        detectWideAngleCamera {
            camera.initializeCameraAsync(shouldResetZoom) {
                Tracer.traceInfo("Camera Initialized.")

                previewSurface.holder.apply {
                    Tracer.traceInfo("SurfaceCallback installed")

                    // The wrapper's surface callback is attached on every successful
                    // initialization, including the reopen done by a camera switch.
                    this.addCallback((camera as CCCCamera1).surfaceCallback)
                }

                launch(Dispatchers.Main) {
                    try {
                        this@Camera1Controller.camera.initializePreviewSurface(
                            previewSurface,
                            android.util.Size(previewSurface.width, previewSurface.height)
                        )

                        previewLayer.visibility = View.VISIBLE

                        opened?.let { it() }

                        // Reported only after the opened callback, so switch completions run
                        // before the delegate hears the camera is ready.
                        delegate.onCameraCaptureStateChanged(CameraCaptureState.ReadyToCapturePhoto)
                    }
                    catch (e: Exception) {
                        delegate.onCameraError(e)
                        failed?.let { it(e) }
                    }
                }
            }
        }
    }

    /**
     * ORIENTATION_UNKNOWN, reported when the device lies flat, leaves the rotation unchanged.
     */
    private fun updateCameraOrientation(rotation: Int) {
        if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return
        }

        launch {
            try {
                // Rounds to the nearest multiple of 90: 100 gives 145 / 90 * 90 = 90, and 350
                // gives 395 / 90 * 90 = 360.
                val orientation = (rotation + 45) / 90 * 90
                val facingFront: Boolean
                val androidCamera = camera as IAndroidCamera1
                val camInfo = Camera.CameraInfo()

                Camera.getCameraInfo(androidCamera.androidCameraId, camInfo)

                // Front cameras subtract the device angle because their image is mirrored. For
                // example, a back sensor at 90 with device 90 gives 180, and a front sensor at 270
                // with device 90 gives 180.
                facingFront = camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT

                val rotationDegrees = if (facingFront) {
                    (camInfo.orientation - orientation + 360) % 360
                } else {
                    (camInfo.orientation + orientation) % 360
                }

                // Unchanged angles skip the parameter write, which matters because the listener
                // fires continually while enabled.
                if (currentRotation == rotationDegrees)
                    return@launch

                setCameraImageRotation(rotationDegrees)
            } catch (e: Exception) {
                Tracer.traceError(
                    CCCCameraException("Get Camera Orientation failed", e),
                    "An error occurred while getting camera orientation.  camId: $cameraId"
                )
            }
        }
    }

    /**
     * Only the second block updates currentRotation, so a failed apply, which is logged and not
     * rethrown, leaves the stored rotation as it was.
     */
    private fun setCameraImageRotation(rotationDegrees: Int) {
        try {
            androidCamera.applyParameters(
                { params -> params.setRotation(rotationDegrees) },
                { param ->
                    Tracer.traceDebugC("CAMERA", "set currentRotation to $rotationDegrees")
                    currentRotation = rotationDegrees
                }
            )
        } catch(e: Exception) {
            Tracer.traceError(CCCCameraException("Failed to update Camera rotation.", e),
                "An error occurred while updating camera image orientation. camId: $cameraId"
            )
        }
    }
}

/**
 * Pause before beginAutoFocus cancels and reselects the focus mode.
 */
private const val BEGIN_AUTO_FOCUS_DELAY_MS: Long = 350

/**
 * How long a tap-to-focus region stays before continuous auto-focus resumes.
 */
private const val RESUME_CONTINUOUS_AUTO_FOCUS_DELAY_MS: Long = 5000

private const val LOG_CATEGORY = "CAMERA"

private const val WIDE_ANGLE_CAMERA_ID_KEY = "WIDE_ANGLE_CAMERA_ID"

/**
 * An unchecked cast: a camera implementation that is not a CoroutineScope makes this throw
 * ClassCastException.
 */
internal fun IBlockingCamera.asCoroutineScope() = this as CoroutineScope

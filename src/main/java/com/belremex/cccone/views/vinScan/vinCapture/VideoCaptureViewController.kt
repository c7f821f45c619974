/*
 * Runs the camera preview for a capture view and feeds its frames to registered handlers. Setup
 * waits for two things, camera permission and a live preview surface. Whichever comes last leads
 * to initCamera, which opens the driver through cameraManager on the UI thread and sizes the
 * surface view to the preview. startVideoCapture starts the preview and installs this class as the
 * frame callback with one reused buffer. Each frame is copied and handed to the handlers on a
 * one-thread executor. Pausing, deactivation, surface loss or disposal all go through
 * releaseCamera, which stops capture and closes the driver; hasSurface and isStarted are the state
 * these paths share.
 */
package com.belremex.cccone.views.vinScan.vinCapture

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.widget.FrameLayout
import android.view.WindowManager
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.framework.camera.ui.ZoomDisplayItem
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.android.security.PermissionRequestInfo
import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.core.android.videoCapture.camera.CameraManager
import com.belremex.framework.core.android.videoCapture.camera.IVideoCaptureHandler
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.android.BaseActivity
import com.squareup.otto.Bus
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import javax.inject.Inject

class VideoCaptureViewController(activity: BaseActivity, view: CaptureView, parent: ActivityViewController<*, *>) : ActivityViewController<BaseActivity, CaptureView>(activity, view, parent), IVideoCaptureViewController, Camera.PreviewCallback, SurfaceHolder.Callback {
    /**
     * Requested with code 10 in hasCameraPermission; onRequestPermissionsResult matches on that
     * same code.
     */
    private val requiredRuntimePermissions: List<PermissionRequestInfo> = listOf(
            PermissionRequestInfo(Manifest.permission.CAMERA,
                    "Camera access is required to display the camera preview.",
                    "Permission Denied")
    )

    /**
     * Only the posting of the setup task is done under this lock; the task itself runs later on
     * the UI thread.
     */
    private val initCameraLock = Any()
    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether
     * initializePreviewSurface opens the camera at once or registers for the surface callback and
     * waits.
     */
    private var hasSurface: Boolean = false
    /**
     * Set by startVideoCapture and cleared by stopVideoCapture; it blocks a second start and
     * controls whether the frame buffer is handed back.
     */
    private var isStarted = false
    /**
     * Reset to 0 on each start and incremented for every delivered frame, including frames that
     * are dropped.
     */
    var frameCount: Int = 0
    /**
     * Sized once from bestPreviewSize on first use and reused for every later start.
     */
    private var callbackBuffer: ByteArray? = null
    private val videoCaptureHandlers: ArrayList<IVideoCaptureHandler> = ArrayList()
    private var cameraPermissionGrantedAction: Action? = null
    /**
     * A new pool is made on each start and shut down on stop; a submit to a shut-down pool throws
     * RejectedExecutionException, which drops that frame.
     */
    private var videoCaptureThreadPool: ExecutorService? = null
    var startTime: Date? = null

    @Inject
    lateinit var eventBus: Bus

    @Inject
    lateinit var cameraManager: CameraManager

    var delegate: Delegate? = null
    /**
     * While true, initializePreviewSurface sets a translucent format on the surface holder.
     */
    private var forceSurfaceViewDestroy: Boolean = false


    companion object {
        private const val TAG = "VideoCaptureViewController"
    }

    fun setForceSurfaceViewDestroy(forceSurfaceViewDestroy: Boolean) {
        this.forceSurfaceViewDestroy = forceSurfaceViewDestroy
    }

    override fun run() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        hasSurface = false

        // Replayed after the camera permission is granted; activation runs again with the
        // forced-surface flag on, and the flag is reset afterwards.
        cameraPermissionGrantedAction = Action {
            forceSurfaceViewDestroy = true
            onActivated()
            forceSurfaceViewDestroy = false
        }
    }

    /**
     * Locks the activity to the orientation it is already in by combining the configuration with
     * the display rotation. Example: a landscape configuration with ROTATION_270 gives
     * REVERSE_LANDSCAPE, and a portrait one with ROTATION_180 gives REVERSE_PORTRAIT.
     */
    private fun getCurrentOrientation(): Int {
        val rotation = activity.windowManager.defaultDisplay.rotation
        when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape
                return if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
            }
            else -> {
                // Portrait
                return if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                }
            }
        }
    }

    private fun createVideoCaptureThreadPool(): ExecutorService {
        // A single worker thread runs the video capture handlers one frame at a time.
        return Executors.newFixedThreadPool(1)
    }

    /**
     * When hasCameraPermission returns false, the delegate is told and setup stops here. A later
     * grant re-enters this method through cameraPermissionGrantedAction.
     */
    override fun onActivated() {
        super.onActivated()

        if (!hasCameraPermission()) {
            delegate?.onCameraAccessDenied()
            return
        }

        Tracer.traceInfo("Initializing camera preview surface from onActivated")
        initializePreviewSurface()
    }


    override fun onDeactivated() {
        super.onDeactivated()

        try {
            releaseCamera()

            // While a surface exists, the callback stays registered so that surfaceDestroyed can
            // still clear hasSurface.
            if (!hasSurface)
            // remove the surface callback if no surface.
                view.surfaceView.holder.removeCallback(this)
        } catch (e: Exception) {
            Tracer.traceError(e, "${TAG}::onDeactivated")
        }
    }

    override fun onResume() {
        super.onResume()
        activity.requestedOrientation = getCurrentOrientation()

        // Passing false only checks the permission and never prompts, so resuming does not raise a
        // second request; activation is the step that asks.
        if (hasCameraPermission(false)) {
            Tracer.traceInfo("Initializing camera preview surface from onResume")
            initializePreviewSurface()
        }
    }

    override fun onPause() {
        super.onPause()
        releaseCamera()

        if (!hasSurface)
        // remove the surface callback if no surface.
            view.surfaceView.holder.removeCallback(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            10 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Tracer.traceInfo("Permissions granted")

                    cameraPermissionGrantedAction?.invoke()
                } else {
                    appDialog.displayAlertBar("Please allow CCC ONE to access your camera from Settings on your device.",
                            "Unable to use Camera")
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * The frame arrives in the single shared callback buffer. The handlers read a copy of `data`
     * on the worker thread, so the buffer can be handed back to the camera right after without a
     * later frame overwriting what a handler is still reading.
     */
    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        frameCount++

        try {
            // Send the callback buffer frame to the video capture handlers.
            if (videoCaptureHandlers.isNotEmpty() && videoCaptureThreadPool != null) {
                // The copy lets the shared buffer go back to the camera below while the worker
                // still reads this frame.
                val frame = data.copyOf()
                videoCaptureThreadPool?.submit {
                    videoCaptureHandlers.forEach { item ->
                        try {
                            // Read per handler on the worker thread. If no framing rect exists,
                            // the handler gets nothing, and the size passed along is the rect's,
                            // not the frame's.
                            val framingRectInPreview = cameraManager.framingRectInPreview
                            if (framingRectInPreview != null) {
                                item.onFrameReady(frame, framingRectInPreview.width(), framingRectInPreview.height(), frameCount)
                            }
                        } catch (ex: Exception) {
                            Tracer.traceError(ex, "Failed to handle video buffer frame")
                        }
                    }
                }
            }
        } catch (e: RejectedExecutionException) {
            // the frame is dropped
        }

        // After stopVideoCapture clears isStarted, the buffer is held back, so frame delivery
        // ends.
        if (isStarted) {
            //make sure we add the buffer back, the device will not call the callback if we don't.
            camera.addCallbackBuffer(data)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // nothing to do
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Only the first creation after a loss counts. If the controller is not yet activated, a
        // later initializePreviewSurface sees hasSurface and opens the camera directly.
        if (!hasSurface) {
            hasSurface = true

            if (isActivated) {
                Tracer.traceInfo("Initializing camera from surfaceCreated callback")
                UIThreadExecutor.execute {
                    initCamera(holder)
                }
            }
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Clearing the flag makes the next initializePreviewSurface register the callback again
        // and wait for a new surface.
        hasSurface = false
        releaseCamera()
    }

    /**
     * Capture is stopped, with the preview halted and the pool shut down, before the driver
     * closes.
     */
    private fun releaseCamera() {
        stopVideoCapture()
        cameraManager.closeDriver()
    }

    override fun startVideoCapture() {
        // Repeated starts and starts without permission do nothing.
        if (isStarted || !permissionManager.hasPermission(Manifest.permission.CAMERA)) {
            return
        }

        frameCount = 0
        startTime = Date()

        //start the preview
        cameraManager.startPreview()

        //install the callback to handle the frame
        cameraManager.installPreviewFrameCallback(this, getCallbackBuffer())
        isStarted = true
        // The pool is created after isStarted is set. A frame arriving in that gap finds a null
        // pool and goes to no handler, but its buffer is still handed back.
        videoCaptureThreadPool = createVideoCaptureThreadPool()
    }

    /**
     * Runs on every release even if capture never started. shutdown lets already queued frames
     * finish but accepts no new ones.
     */
    override fun stopVideoCapture() {
        cameraManager.stopPreview()
        isStarted = false
        videoCaptureThreadPool?.shutdown()
    }

    override fun registerVideoCaptureHandler(handler: IVideoCaptureHandler) {
        // Duplicates are ignored, so each handler sees a frame at most once.
        if (videoCaptureHandlers.contains(handler)) {
            return
        }

        videoCaptureHandlers.add(handler)
    }

    override fun unregisterVideoCaptureHandler(handler: IVideoCaptureHandler) {
        videoCaptureHandlers.remove(handler)
    }

    /**
     * With shouldRequestPermissions false, this only reports the current state. Otherwise a
     * missing permission starts a request with code 10, and the request call's result is returned.
     */
    private fun hasCameraPermission(shouldRequestPermissions: Boolean = true): Boolean {
        val hasPermission = permissionManager.hasPermission(Manifest.permission.CAMERA)

        if (!hasPermission && shouldRequestPermissions) {
            return permissionManager.requestPermissions(requiredRuntimePermissions, 10)
        } else {
            return hasPermission
        }
    }

    private fun initializePreviewSurface() {
        // The surface view is re-added if it was detached from the view.
        if (!ViewUtil.containsView(view, view.surfaceView)) {
            view.addView(view.surfaceView)
        }

        val surfaceHolder = view.surfaceView.holder
        if (hasSurface) {
            Tracer.traceInfo("Initializing camera from initializePreviewSurface")
            initCamera(surfaceHolder)
        } else {
            surfaceHolder.addCallback(this)
            if (forceSurfaceViewDestroy) {
                surfaceHolder.setFormat(PixelFormat.TRANSLUCENT)
            }
        }
    }

    /**
     * All setup is posted to the UI thread with a 1 ms delay. It opens the driver on first use, or
     * points an open driver at the new holder, then sizes the surface view and notifies the
     * delegate. Failures are only logged.
     */
    private fun initCamera(surfaceHolder: SurfaceHolder) {
        synchronized(initCameraLock) {
            val barcodeTask: () -> Unit = {
                try {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val point = Point()
                    display.getSize(point)

                    // When creating the manual framing rect, this is going to be played out in
                    // the preview of the camera data we receive, not on the surface necessarily
                    cameraManager.setManualFramingRect(point.x, point.y)

                    if (!cameraManager.isDriverOpen) {
                        cameraManager.openDriver(surfaceHolder)
                    } else {
                        Tracer.traceInfo("Setting preview display on camera:  SurfaceHolder is $surfaceHolder")
                        cameraManager.setPreviewDisplay(surfaceHolder)
                    }

                    setSurfaceViewFrame()
                    delegate?.onCameraInitialized()
                } catch (e: Exception) {
                    Tracer.traceError(e, "Unexpected error initializing camera")
                }
            }

            // run on the UI thread after a 1 ms delay
            UIThreadExecutor.execute(barcodeTask, 1L)
        }
    }

    private fun getCallbackBuffer(): ByteArray {
        var callback = callbackBuffer
        if (callback == null) {
            // The size comes from the best preview size in YUV layout and is computed only once.
            val preview = cameraManager.configManager.bestPreviewSize
            callback = ByteArray(ImageUtil.getBufferSizeForYUVColorSpace(preview.x, preview.y))
            callbackBuffer = callback
        }

        return callback
    }

    /**
     * Fits the surface view to the preview aspect ratio. Example: a 1920x1080 preview with
     * rotation 90 becomes 1080x1920. In a 1440x2560 view, since 1440 > 1080, the aspect is 0.5625
     * and the width is 2560*0.5625 = 1440, giving a 1440x2560 surface.
     */
    private fun setSurfaceViewFrame() {
        val viewWidth = view.width
        val viewHeight = view.height
        val cameraConfigurationManager = cameraManager.configManager

        // The camera uses weird dimensions that are based on the orientation it expects to receive,
        // so we need to flip the width and height if it will be rotated for display
        val previewSize = cameraConfigurationManager.bestPreviewSize
        var cameraWidth = previewSize.x
        var cameraHeight = previewSize.y
        val rotation = cameraConfigurationManager.cwRotationFromDisplayToCamera
        if (rotation == 90 || rotation == 270) {
            val temp = cameraWidth
            cameraWidth = cameraHeight
            cameraHeight = temp
        }

        // Scale the surface view to the view height, keeping the camera aspect ratio
        if (viewWidth > cameraWidth || viewHeight > cameraHeight) {
            val cameraAspect = cameraWidth.toFloat() / cameraHeight.toFloat()
            val surfaceWidth = (viewHeight * cameraAspect)
            val surfaceHeight = surfaceWidth / cameraAspect
            cameraHeight = surfaceHeight.toInt()
            cameraWidth = surfaceWidth.toInt()
        }

        val layoutParams = view.surfaceView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = cameraWidth
        layoutParams.height = cameraHeight
        view.surfaceView.layoutParams = layoutParams
    }

    override fun onDispose() {
        // The camera is released before the base class is disposed.
        releaseCamera()
        super.onDispose()
    }


    /**
     * onCameraAccessDenied comes from onActivated when permission is missing; onCameraInitialized
     * comes after a successful initCamera.
     */
    interface Delegate {
        val framingRect: Rect?
        fun onCameraAccessDenied()
        fun onCameraInitialized()
    }

    interface IVideoScanZoomControl {
        var lastRequestedZoomLevel: Float?
        var lastZoomLevel: Float?

        fun createZoomDisplayMap(maxZoom: Float): List<ZoomDisplayItem>
        fun getInitialZoom(shouldReset: Boolean = true): Int
        fun initZoomControl(defaultZoom: Int)
        fun registerZoomListener()
        fun setZoomLevel(zoomLevel: Float): String?
    }
}

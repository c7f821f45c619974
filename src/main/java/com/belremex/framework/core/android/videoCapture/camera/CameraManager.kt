/*
 * Owns one android.hardware.Camera for video capture and drives it through open, preview, frame
 * delivery and close, with state changes under the instance lock. openDriver must come first;
 * preview, frame, torch and zoom calls do nothing while closed. configManager supplies the preview
 * and screen sizes that framingRectInPreview maps with. Each preview start gets a new
 * AutoFocusManager that stopPreview and setTorchState drive.
 */
package com.belremex.framework.core.android.videoCapture.camera

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.hardware.Camera
import android.view.SurfaceHolder
import com.squareup.otto.Bus
import java.io.IOException

/**
 * Opens the back camera for video capture, runs its preview and delivers preview frames into a
 * reused buffer. Focus is kept by an [AutoFocusManager] while previewing.
 */
@Suppress("DEPRECATION")
class CameraManager(private val context: Context, private val eventBus: Bus) {

    val configManager = CameraConfigurationManager(context)

    private var camera: Camera? = null
    private var autoFocusManager: AutoFocusManager? = null
    /**
     * The requested framing size in screen pixels. closeDriver clears it, so it must be set again
     * after reopening.
     */
    private var framingSize: Point? = null
    private var previewing = false

    /**
     * The id of the open camera, or -1 when none is open.
     */
    var cameraId = -1
        private set

    val isDriverOpen: Boolean
        @Synchronized get() = camera != null

    /**
     * Opens the back camera (or the first camera when there is no back one), shows its preview
     * on [holder] and configures it for the screen.
     */
    @Synchronized
    @Throws(IOException::class)
    fun openDriver(holder: SurfaceHolder) {
        // An already open camera is reused, so a second call only rebinds the surface and
        // reconfigures.
        var theCamera = camera
        if (theCamera == null) {
            val count = Camera.getNumberOfCameras()
            if (count == 0) {
                throw IOException("No camera on this device")
            }
            val info = Camera.CameraInfo()
            // Fills info for each id until a back camera is found, e.g. front at 0 and back at 1
            // gives 1. With no back camera, id 0 is used.
            cameraId = (0 until count).firstOrNull { id ->
                Camera.getCameraInfo(id, info)
                info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
            } ?: 0
            theCamera = Camera.open(cameraId) ?: throw IOException("Camera $cameraId could not be opened")
            camera = theCamera
        }
        theCamera.setPreviewDisplay(holder)
        // Must come before the next call, which applies the size and rotation computed here.
        configManager.initFromCameraParameters(theCamera, cameraId)
        configManager.setDesiredCameraParameters(theCamera)
    }

    @Synchronized
    @Throws(IOException::class)
    fun setPreviewDisplay(holder: SurfaceHolder) {
        camera?.setPreviewDisplay(holder)
    }

    /**
     * Stops the preview and releases the camera.
     */
    @Synchronized
    fun closeDriver() {
        // Stopping first ends focusing and removes the frame callback before the camera is
        // released.
        stopPreview()
        camera?.release()
        camera = null
        cameraId = -1
        framingSize = null
    }

    @Synchronized
    fun startPreview() {
        val theCamera = camera ?: return
        if (!previewing) {
            theCamera.startPreview()
            previewing = true
            // A fresh AutoFocusManager is made for each preview start and dropped again in
            // stopPreview.
            autoFocusManager = AutoFocusManager(context, theCamera, eventBus)
        }
    }

    @Synchronized
    fun stopPreview() {
        autoFocusManager?.stop()
        autoFocusManager = null
        val theCamera = camera
        if (theCamera != null && previewing) {
            // Because the callback is cleared, a restarted preview delivers no frames until
            // installPreviewFrameCallback is called again.
            theCamera.setPreviewCallbackWithBuffer(null)
            theCamera.stopPreview()
            previewing = false
        }
    }

    /**
     * Delivers each preview frame to [callback] in [buffer]; the callback hands the buffer back
     * with Camera.addCallbackBuffer to receive the next frame.
     */
    @Synchronized
    fun installPreviewFrameCallback(callback: Camera.PreviewCallback, buffer: ByteArray) {
        // The buffer is queued before the callback is set, so the first frame has somewhere to go.
        // In the default NV21 format a frame needs width*height*3/2 bytes, e.g. 3110400 for
        // 1920x1080.
        camera?.let {
            it.addCallbackBuffer(buffer)
            it.setPreviewCallbackWithBuffer(callback)
        }
    }

    /**
     * Frames a [width] by [height] area (screen pixels) in the center of the screen.
     */
    @Synchronized
    fun setManualFramingRect(width: Int, height: Int) {
        framingSize = Point(width, height)
    }

    /**
     * The framed area in preview-frame pixels, or null before the camera and the frame are set.
     */
    val framingRectInPreview: Rect?
        @Synchronized get() {
            val size = framingSize ?: return null
            val preview = configManager.bestPreviewSize
            val screen = configManager.screenResolution
            // The screen size stays 0 until the driver is opened, and the integer divisions below
            // would then throw.
            if (camera == null || screen.x == 0 || screen.y == 0) {
                return null
            }
            // Centered on the screen, whose size is known once the driver is open (callers frame before opening it).
            val frameWidth = minOf(size.x, screen.x)
            val frameHeight = minOf(size.y, screen.y)
            val left = (screen.x - frameWidth) / 2
            val top = (screen.y - frameHeight) / 2
            val rect = Rect(left, top, left + frameWidth, top + frameHeight)
            // Screen 1080x1920, preview 1920x1080 and frame 800x400 give screen rect
            // (140,760,940,1160) and preview rect (760,140,1160,940), which is 400 wide and 800
            // tall. Multiplying before dividing keeps the truncation to one step.
            if (screen.x < screen.y) {
                // Portrait screen over a landscape preview: the centered area is turned a quarter.
                return Rect(
                    rect.top * preview.x / screen.y,
                    rect.left * preview.y / screen.x,
                    rect.bottom * preview.x / screen.y,
                    rect.right * preview.y / screen.x
                )
            }
            return Rect(
                rect.left * preview.x / screen.x,
                rect.top * preview.y / screen.y,
                rect.right * preview.x / screen.x,
                rect.bottom * preview.y / screen.y
            )
        }

    /**
     * False while closed, or when the camera lists no flash modes, since a null list compares as
     * false.
     */
    fun isFlashModeSupported(mode: String): Boolean =
        camera?.parameters?.supportedFlashModes?.contains(mode) == true

    /**
     * Turns the torch on or off. Focusing is restarted around the change, as some devices lose
     * it when the flash mode changes.
     */
    @Synchronized
    fun setTorchState(value: Boolean) {
        val theCamera = camera ?: return
        // Only a previewing manager has an AutoFocusManager, so outside preview the flash mode is
        // changed alone.
        autoFocusManager?.stop()
        val parameters = theCamera.parameters
        parameters.flashMode = if (value) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        theCamera.parameters = parameters
        autoFocusManager?.let {
            it.reset()
            it.start()
        }
    }

    /**
     * The highest zoom index of the camera, 0 when it cannot zoom.
     */
    val cameraMaxZoom: Float
        get() = camera?.parameters?.takeIf { it.isZoomSupported }?.maxZoom?.toFloat() ?: 0f

    /**
     * The zoom ratio of each zoom index in hundredths (100 is 1x), or null when the camera cannot
     * zoom.
     */
    val cameraZoomRatio: List<Int>?
        get() = camera?.parameters?.takeIf { it.isZoomSupported }?.zoomRatios

    /**
     * zoomLevel is an index from 0 to cameraMaxZoom that matches the positions of cameraZoomRatio,
     * where a ratio of 200 means 2x.
     */
    fun applyNewZoom(zoomLevel: Int) {
        val theCamera = camera ?: return
        val parameters = theCamera.parameters
        if (parameters.isZoomSupported) {
            parameters.zoom = zoomLevel
            theCamera.parameters = parameters
        }
    }
}

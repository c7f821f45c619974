package com.belremex.cccone.views.home.timeclock.punchFlow

import android.view.WindowManager
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.views.vinScan.vinCapture.CaptureView
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController
import com.belremex.cccone.views.vinScan.vinCapture.VinDecodeResult
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.barcodeScanner.VinCaptureMode
import com.belremex.framework.barcodeScanner.VinScannerConfiguration
import com.belremex.framework.barcodeScanner.captureHandler.DataCaptureSource
import com.belremex.framework.barcodeScanner.captureHandler.VinScanDecodeResult
import com.belremex.framework.barcodeScanner.captureHandler.VinScannerHandler
import com.belremex.framework.core.android.device.DeviceOrientation
import com.belremex.framework.ui.android.BaseActivity
import com.google.zxing.BarcodeFormat
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Time-clock-owned orchestrator for the VIN camera / barcode-scanning subsystem.
 *
 * It composes:
 *  - [TimeClockVinCaptureRootController], which surfaces captured VINs, camera
 *    initialization and capture failures;
 *  - [VideoCaptureViewController] + [VinScannerHandler], the video-capture pipeline
 *    (orientation tracking, with a [VinScannerHandler] registered as the capture handler).
 *
 * Captured VINs are decoded through the root controller's view-model; decode outcomes
 * surface via the [onWorkfiles] / [onNoWorkfile] / [onDecodeError] callbacks.
 *
 * Lifecycle: construct, then [start]. The host forwards the activity's onResume/onPause
 * via [onResume]/[onPause], and must call [dispose] to tear the pipeline down.
 */
class TimeClockVinCaptureController(
    private val activity: BaseActivity,
    private val scope: CoroutineScope
) {
    /** The scanner camera host view. */
    val captureView: CaptureView = CaptureView(activity)

    /** Fired when a VIN has been captured and decode is starting. */
    var onScanStarted: () -> Unit = {}

    /** Workfiles already exist for the captured VIN. */
    var onWorkfiles: (List<WorkFile>) -> Unit = {}

    /** No existing workfile for the captured VIN. */
    var onNoWorkfile: () -> Unit = {}

    /** Decoding the captured VIN failed. */
    var onDecodeError: (Throwable) -> Unit = {}

    /** Camera access was denied. */
    var onCameraAccessDenied: () -> Unit = {}

    /** Capturing a VIN failed. */
    var onVinCaptureFailed: (Throwable) -> Unit = {}

    /** Fired once the camera is ready, carrying its zoom bounds. */
    var onZoomBoundsReady: (ZoomBounds) -> Unit = {}

    /** Gates whether a captured VIN is processed (set from the screen's scan/halt state). */
    var isCaptureEnabled: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            // Stop capturing as soon as capture is disabled.
            if (!value && started) videoCaptureVc.stopVideoCapture()
        }

    /** The active capture format. Changes are applied to the live handler. */
    var captureMode: VinCaptureMode = VinCaptureMode.BarCode
        set(value) {
            if (field == value) return
            field = value
            if (started) {
                // The handler is reset before new formats are applied, so no state from the
                // previous mode carries over.
                vinScanHandler.reset()
                applyBarcodeFormats()
            }
        }

    private val root = TimeClockVinCaptureRootController(activity)
    private lateinit var videoCaptureVc: VideoCaptureViewController
    private lateinit var vinScanHandler: VinScannerHandler
    private var started = false

    // Torch intent, applied in onCameraReady() so the torch can be set before the camera opens.
    private var torchOn = false
    // The last zoom ratio the host applied; re-applied when the camera comes online,
    // since applyZoomRatio() is a no-op before start.
    private var lastZoomRatio = 1f

    fun start() {
        // Calling start() more than once has no effect; the pipeline is built only once.
        if (started) return
        // Route the root controller's signals into this orchestrator.
        root.onVinCapturedListener = ::handleVinCaptured
        root.onCameraInitializedListener = ::onCameraReady
        root.onCameraAccessDeniedListener = { onCameraAccessDenied() }
        root.onVinCaptureFailedListener = { error, _ -> onVinCaptureFailed(error) }
        root.execute()

        videoCaptureVc = VideoCaptureViewController(activity, captureView, root).apply {
            delegate = root
        }
        root.addViewController(videoCaptureVc)
        videoCaptureVc.execute()

        vinScanHandler = VinScannerHandler(root.deviceOrientationService).apply {
            delegate = root
        }
        // Formats are configured before the handler is registered, so the first frames are decoded
        // with the current captureMode.
        applyBarcodeFormats()
        videoCaptureVc.registerVideoCaptureHandler(vinScanHandler)

        root.deviceOrientationService.beginListening()
        // started is set before activate(), so a camera-ready callback raised during activation is
        // not dropped by the guard in onCameraReady.
        started = true
        videoCaptureVc.activate()
    }

    fun onResume() {
        // The lifecycle forwards do nothing until start() has created videoCaptureVc, which avoids
        // touching an uninitialized lateinit.
        if (!started) return
        root.deviceOrientationService.beginListening()
        root.hapticFeedback.restart()
        videoCaptureVc.onResume()
    }

    fun onPause() {
        if (!started) return
        root.deviceOrientationService.endListening()
        videoCaptureVc.onPause()
    }

    /** Tears the capture subsystem down. */
    fun dispose() {
        if (!started) return
        // Clearing started first turns later onResume/onPause/setTorch/zoom calls into no-ops once
        // teardown begins.
        started = false
        root.deviceOrientationService.endListening()
        vinScanHandler.end()
        videoCaptureVc.deactivate()
        root.dispose()
        // The keep-screen-on flag is cleared here because the capture pipeline no longer needs the
        // display held awake.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** Drives the torch (forwarded to the camera manager once started). */
    fun setTorch(on: Boolean) {
        // The intent is stored even before start, so onCameraReady() can apply it when the camera
        // opens.
        torchOn = on
        if (!started) return
        videoCaptureVc.cameraManager.setTorchState(on)
    }

    /**
     * The camera's zoom bounds, or `null` when capture has not started or the camera
     * reports no zoom ratios.
     */
    fun zoomBounds(): ZoomBounds? {
        if (!started) return null
        val manager = videoCaptureVc.cameraManager
        val ratios = manager.cameraZoomRatio ?: return null
        // cameraZoomRatio holds percent values (100 = 1.0x); convert to a multiplier.
        val maxMultiplier = (ratios.lastOrNull() ?: return null).toFloat() / 100f
        return ZoomBounds(1f, maxMultiplier)
    }

    /**
     * Applies a zoom ratio (multiplier) to the scanner camera. No-op before start; the
     * last value is re-applied via [onCameraReady].
     */
    fun applyZoomRatio(ratio: Float) {
        // The ratio is recorded before the started check, so a value set early is not lost.
        lastZoomRatio = ratio
        if (!started) return
        val manager = videoCaptureVc.cameraManager
        val ratios = manager.cameraZoomRatio ?: return
        // Pick the zoom step index whose percent value is closest to the requested ratio.
        val maxZoom = manager.cameraMaxZoom.toInt()
        // The candidate indices run 0..cameraMaxZoom inclusive, so this assumes cameraZoomRatio
        // has at least cameraMaxZoom + 1 entries. Ratios are percents, so index i maps to
        // ratios[i] / 100 (e.g. 250 -> 2.5x), and the index with the smallest distance to the
        // requested multiplier wins.
        val idx = (0..maxZoom).minByOrNull { i -> abs(ratios[i] / 100f - ratio) } ?: return
        // The top step index is stepped down by one.
        manager.applyNewZoom((if (idx == maxZoom) idx - 1 else idx).coerceAtLeast(0))
    }

    /** Re-arms decoding for the next VIN once a captured scan has been handled. */
    fun resumeScanning() {
        // Nothing is restarted while capture is disabled. The caller must call again after
        // re-enabling.
        if (!started || !isCaptureEnabled) return
        vinScanHandler.reset()
        videoCaptureVc.startVideoCapture()
    }

    private fun onCameraReady() {
        // A late camera callback arriving after dispose() is ignored.
        if (!started) return
        // Apply persisted torch and zoom intent.
        if (torchOn) videoCaptureVc.cameraManager.setTorchState(true)
        // The zoom is applied before bounds are reported and scanning resumes, so the first frames
        // already use the host's zoom.
        applyZoomRatio(lastZoomRatio)
        zoomBounds()?.let { bounds -> onZoomBoundsReady(bounds) }
        resumeScanning()
    }

    private fun applyBarcodeFormats() {
        vinScanHandler.zxingHandler.configureZxing(
            null,
            VinScannerConfiguration.getSupportedBarcodeFormats(captureMode)
        )
    }

    private fun handleVinCaptured(
        result: VinScanDecodeResult,
        captureSource: DataCaptureSource
    ) {
        // Stop further detections while the single result is processed.
        videoCaptureVc.stopVideoCapture()
        if (!isCaptureEnabled) return

        // Vibrate/beep only when the result is actually being handled.
        root.hapticFeedback.vibrateAndBeep()
        onScanStarted()

        // Only CODE_39 is treated as a barcode capture; every other format, not just QR, is
        // recorded as QRCode.
        val mode = if (result.barcodeFormat == BarcodeFormat.CODE_39) {
            VinCaptureMode.BarCode
        } else {
            VinCaptureMode.QRCode
        }
        val info = VinCaptureInfo(
            result.vin,
            result.text,
            result.barcodeFormat,
            mode,
            result.barcodeImage,
            result.interfaceOrientation as DeviceOrientation,
            captureSource
        )

        // Decode asynchronously on the main dispatcher so the capture callback is not blocked.
        scope.launch(Dispatchers.Main) {
            try {
                when (val decode = root.vinScannerViewModel.decodeVinAsync(result.vin, info)) {
                    is VinDecodeResult.ExistingWorkfiles -> onWorkfiles(decode.workfiles)
                    else -> onNoWorkfile()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                tracerX.traceError("VIN decode failed", KMPErrorFactory.createError(e))
                onDecodeError(e)
            }
        }
    }
}

package com.belremex.cccone.views.vinScan.vinCapture

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.view.Menu
import android.view.View
import androidx.core.content.ContextCompat
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.views.vinScan.AddVinToWorkfileSource
import com.belremex.cccone.views.workFile.areas.photos.analytics.LaunchedFromVinScan
import com.belremex.framework.barcodeScanner.toAnalyticsLabel
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.barcodeScanner.VinCaptureMode
import com.belremex.framework.barcodeScanner.VinScannerConfiguration
import com.belremex.framework.barcodeScanner.captureHandler.DataCaptureSource
import com.belremex.framework.barcodeScanner.captureHandler.IVinScannerCaptureHandlerDelegate
import com.belremex.framework.barcodeScanner.captureHandler.VinScanDecodeResult
import com.belremex.framework.barcodeScanner.captureHandler.VinScannerHandler
import com.belremex.framework.barcodeScanner.errors.VinScanValidationError
import com.belremex.framework.camera.ui.IZoomListener
import com.belremex.framework.camera.ui.ZoomControl
import com.belremex.framework.camera.ui.ZoomDisplayItem
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.android.device.DeviceOrientation
import com.belremex.framework.core.android.device.IDeviceOrientationService
import com.belremex.framework.core.android.tools.IVibrateBeepManager
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isDeviceOfflineNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.DecodeResult
import java.io.IOException
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Message text for when camera permission is refused.
 */
private const val CAMERA_ACCESS_DENIED = "Camera access denied"
/**
 * Scan type labels for barcode and QR code reads.
 */
private const val SCAN_BARCODE = "BARCODE"
private const val SCAN_QR_CODE = "QR CODE"

class VinScannerViewController(
    vinScanMode: VinScannerMode,
    captureMode: VinCaptureMode,
    activity: BaseActivity,
    view: VinScannerView,
    viewModel: VinScannerViewModel,
    navigator: INavigationController,
    workFileIdToUpdate: Long?,
    addVinSource: AddVinToWorkfileSource?,
    workFileRepository: IWorkfileRepository,
) :

    BaseVinScannerViewController<VinScannerView, VinScannerViewModel>(
        vinScanMode = vinScanMode,
        activity = activity,
        view = view,
        viewModel = viewModel,
        navigator = navigator,
        workFileIdToUpdate = workFileIdToUpdate,
        addVinSource = addVinSource,
        workFileRepository = workFileRepository,
    ),
    IVinScannerCaptureHandlerDelegate,
    VideoCaptureViewController.Delegate,
    VideoCaptureViewController.IVideoScanZoomControl {

    @Inject
    lateinit var deviceOrientationService: IDeviceOrientationService

    @Inject
    lateinit var hapticFeedback: IVibrateBeepManager


    /**
     * Gets the capture view.
     */
    val captureView: CaptureView get() = view.captureView

    /**
     * Gets the ZOOM control for video/barcode capture.
     */
    val zoomControl: ZoomControl get() = view.zoomControl

    /**
     * The video capture controller which manipulates the UI.
     */
    lateinit var videoCaptureVC: VideoCaptureViewController

    /**
     * The Scanner "Engine".
     */
    lateinit var vinScanHandler: VinScannerHandler

    private var _captureMode: VinCaptureMode = captureMode

    /**
     * The current capture mode for the VIN scanner.
     * Setting it changes the barcode types that will be scanned for.
     */
    var captureMode: VinCaptureMode
        get() = _captureMode
        set(newValue) {
            // The hook runs before the backing field changes. Code it calls that reads captureMode
            // still sees the old mode.
            didSetCaptureMode(_captureMode, newValue)
            _captureMode = newValue
        }

    /**
     * Activates this view controller within the UI.
     */
    override fun run() {
        super.run()

        // start barcode/VIN scanner handler.
        vinScanHandler = VinScannerHandler(deviceOrientationService).apply {
            delegate = this@VinScannerViewController
        }

        // Create the video capture view controller instance.
        videoCaptureVC = VideoCaptureViewController(
            activity = activity,
            view = captureView,
            parent = this,
        ).apply {
            delegate = this@VinScannerViewController
            registerVideoCaptureHandler(handler = vinScanHandler)
        }
        addViewController(videoCaptureVC)
        videoCaptureVC.execute()

        // Setup UI.
        view.metricsSwitch.visibility = View.GONE
        view.previewImage.visibility = View.GONE
    }

    /**
     * Runs during construction, before run() creates vinScanHandler and videoCaptureVC. Manual
     * mode is skipped here, since there is no capture to stop yet.
     */
    init {
        if (captureMode != VinCaptureMode.Manual) setupGuidelineView(captureMode)
    }

    /**
     * The Menu instance for the VIN scan View Controller.
     * Can be "null" if it does not have a menu.
     */
    private var menu: Menu? = null

    /**
     * Starts capture.
     */
    private fun startCapture() {
        videoCaptureVC.startVideoCapture()
        vinScanHandler.reset()
        deviceOrientationService.beginListening()
    }

    /**
     * Stops capture.
     */
    private fun stopCapture() {
        videoCaptureVC.stopVideoCapture()
        vinScanHandler.end()
        deviceOrientationService.endListening()
    }

    /**
     * Restarts capture.
     */
    private fun restartCapture() {
        stopCapture()
        startCapture()
    }

    /**
     * Called as soon as the capture mode changes.
     */
    private fun didSetCaptureMode(oldValue: VinCaptureMode, newValue: VinCaptureMode) {

        // Leaving for Manual skips the handler reset and guideline setup. Entering Manual stops
        // capture, and leaving Manual restarts it.
        if( newValue != VinCaptureMode.Manual ) {
            vinScanHandler.reset()
            setupGuidelineView(newValue)
        }

        if( oldValue == VinCaptureMode.Manual ) {
            // restarts capture.
            restartCapture()
        }
        else if (newValue == VinCaptureMode.Manual)
        {
            stopCapture()
        }
    }

    /**
     * Sets the guideline view depending on the capture mode that we are currently in.
     */
    private fun setupGuidelineView(mode: VinCaptureMode) {
        when (mode) {
            VinCaptureMode.BarCode -> {
                title = "BARCODE"
                view.guidelineView.setupForBarCode()
            }

            VinCaptureMode.QRCode -> {
                title = "QR CODE"
                view.guidelineView.setupForQrCode()
            }

            VinCaptureMode.Manual -> {
                stopCapture()
            }
        }
    }

    /**
     * De-activates this view controller.
     */
    override fun onDeactivated() {
        super.onDeactivated()
        viewModel.lastVINDecodeServerError = null
    }

    /**
     * Logs the last VIN validation error, if one exists.
     */
    fun logLastVinValidationError() {
        // retrieve value.
        val lastVinError = viewModel.lastVINValidationError
        if( lastVinError != null ) {
            // log.
            Tracer.traceError(
                throwable = lastVinError,
                message = ""
            )
            analyticsService.trackEvent(
                category = "Error_VIN_Decode",
                action = "unable_to_decode_VIN",
                label = null
            )
            // reset
            viewModel.resetVinValidationError()
        }
    }

    /**
     * Activates this view controller.
     */
    override fun onActivated() {
        super.onActivated()
        deviceOrientationService.beginListening()
    }

    override fun onResume() {
        super.onResume()
        deviceOrientationService.beginListening()
        hapticFeedback.restart()
        videoCaptureVC!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        deviceOrientationService.endListening()
        videoCaptureVC!!.onPause()
    }

    /**
     * The VIN scanner has captured a barcode found on a vehicle.
     */
    override fun onVinCaptured(result: VinScanDecodeResult, captureSource: DataCaptureSource) {
        // play sound and vibrate
        hapticFeedback.vibrateAndBeep()
        Tracer.traceInfo("Barcode has been found:  %s", result.text)

        // build VIN scan capture info.
        val mode = when (result.barcodeFormat) {
            BarcodeFormat.CODE_39 -> VinCaptureMode.BarCode
            else -> VinCaptureMode.QRCode
        }

        // Get the source to log.
        val source = when (captureSource) {
            // Barcode reader captures are labelled by format. Other sources use their enum name.
            DataCaptureSource.BarcodeReader -> result.barcodeFormat?.toAnalyticsLabel()
            else -> captureSource.toString()
        }

        // Timing is only reported for captures of 20 seconds or less. The interval is sent in
        // milliseconds, for example 3.2 s is sent as 3200.
        if (result.captureTimeSec <= 20) {
            analyticsService.trackTiming(
                category = "VIN Scan",
                intervalMs = (result.captureTimeSec * 1000).toLong(),
                name = "vin_scan_capture_time",
                label = source
            )
        }

        // Track successful scans where processing frame counts are more reasonable.
        if( result.captureTimeSec < 8 ) {
            analyticsService.trackEvent(
                category = "VIN Scan",
                action = "vin_scan_frame_processing",
                label = source,
                value = result.totalFramesProcessed.toLong()
            )
        }

        if (result.didCorrectOCR) {
            analyticsService.trackEvent(
                category = "VIN Scan",
                action = "ocr_corrected",
                label = null
            )
        }

        // stop capturing video scan data
        videoCaptureVC.stopVideoCapture()

        // barcodeData is filled from the raw decoded text, and vin from the extracted VIN.
        val captureInfo = VinCaptureInfo(
            vin = result.vin,
            barcodeData = result.text,
            barcodeFormat = result.barcodeFormat,
            captureMode = mode,
            vinImage = result.barcodeImage,
            deviceOrientation = result.interfaceOrientation as DeviceOrientation,
            captureSource = captureSource
        )

        // determine whether or not to display FPS alert before validating VIN scan.
        if( view.metricsSwitch.isChecked ) {
            displayMetricsUI(
                result,
                { _, _ -> decodeVinImageAsync(
                    vin = result.vin,
                    vinCaptureInfo = captureInfo) }
            )
        }
        else
        {
            decodeVinImageAsync(
                vin = result.vin,
                vinCaptureInfo = captureInfo)
        }
    }


    /**
     * The VIN scanner has encountered an error during capture.
     */
    override fun onVinCaptureFailed(error: Throwable, captureSource: DataCaptureSource) {
        // The cast throws for any error that is not a VinScanValidationError. The stored error is
        // logged and cleared by logLastVinValidationError.
        viewModel.lastVINValidationError = error as VinScanValidationError
    }

    /**
     * Updates the frame data that is to be updated in the view.
     */
    override fun onProcessingFrame(image: Bitmap, frameCount: UInt) {
        // Frames may arrive off the UI thread, so the preview update is posted to the UI scope.
        CoroutineApplicationScope.uiThreadScope.launch {
            view.previewImage.setImageBitmap(image)
        }
    }

    /**
     * The camera has been initialized.
     */
    override fun onCameraInitialized() {

        view.guidelineView.statusLabel.visibility = View.GONE
        // Posted so the framing rect is read after layout.
        view.guidelineView.post {
            // Barcode scanning trims a quarter of the height from both top and bottom, leaving the
            // middle half. For example, a 400 px tall rect keeps 200 px. QR codes use the full
            // rect.
            val dimensions = Rect(videoCaptureVC.cameraManager.framingRectInPreview).apply {
                // Use MORE restrictive scanner mode on bar codes, for QR Codes it should be less.
                when (captureMode) {
                    VinCaptureMode.QRCode -> inset( 0, 0 )
                    else -> inset( 0, (height() * 0.25).toInt() )
                }
            }

            Tracer.traceDebugC(
                "Scanner",
                "Zxing guideline bounds: (${dimensions.left}, ${dimensions.top}), (${dimensions.width()}, ${dimensions.height()})"
            )

            // configure barcode formats to scan for.
            setBarcodeFormats(
                VinScannerConfiguration.getSupportedBarcodeFormats(captureMode = _captureMode),
                dimensions)
        }

        // log event.
        analyticsService.track(
            event = LaunchedFromVinScan
        )

        // start capture.
        startCapture()

        initZoomControl( getInitialZoom(false) )
        // The torch is only applied when the camera supports "torch". Otherwise the menu item is
        // hidden if the menu has already been prepared.
        if (videoCaptureVC.cameraManager.isFlashModeSupported("torch")) {
            videoCaptureVC.cameraManager.setTorchState(isTorchEnabled)
        } else {
            menu?.let { hideTorchMenuItem(it) }
        }

        // wait half a second before also clearing the background color.
        UIThreadExecutor.execute({
            view.guidelineView.setBackgroundColor(Color.TRANSPARENT)
        }, 500)
    }

    /**
     * With shouldReset false, the last level set by the user is restored. When there is none, or
     * shouldReset is true, zoom starts at 0.
     */
    override fun getInitialZoom(shouldReset: Boolean)
        = if (shouldReset) 0 else (lastZoomLevel?.toInt() ?: 0)

    /**
     * The camera access is not allowed by the user.
     */
    override fun onCameraAccessDenied() {
        view.guidelineView.statusLabel
            .setTextColor( ContextCompat.getColor(context, android.R.color.holo_red_dark) )

        view.guidelineView.statusLabel
            .text = "Camera access denied"
    }

    /**
     * Kept so the torch state can be re-applied whenever the camera is initialized again.
     */
    private var isTorchEnabled: Boolean = false

    fun setTorch(isTorchEnabled: Boolean) {
        this.isTorchEnabled = isTorchEnabled
        videoCaptureVC.cameraManager.setTorchState(value = isTorchEnabled)
    }

    /**
     * Gets a rect that describes the framing rect for the scanning window.
     */
    override val framingRect: Rect get() = view.guidelineView.guidelineBounds

    /**
     * Sets the barcode formats.
     *
     * @param formats The barcode formats to include.
     * @param cropFrame The portion of the image to scan.
     */
    fun setBarcodeFormats(formats: List<BarcodeFormat>, cropFrame: Rect) {
        vinScanHandler.zxingHandler.configureZxing(cropFrame, formats)
    }

    /**
     * Called immediately before navigating to another screen.
     */
    override fun onNavAway() {
        // end barcode/qr scanning
        deviceOrientationService.endListening()
        stopCapture()
    }

    /**
     * Disposes the view controller.
     */
    override fun onDispose() {
        super.onDispose()

        // attempt to log, before closing.
        logLastVinValidationError()

        // release haptic feedback.
        try {
            // An IOException when closing haptics is ignored so disposal continues.
            hapticFeedback.close()
        } catch (_: IOException) {
            // ignore for now.
        }
    }

    /**
     * Sets up the ZOOM control.
     */
    override fun initZoomControl(defaultZoom: Int) {

        val maxZoom = videoCaptureVC.cameraManager.cameraMaxZoom

        val zoomDisplayMap = createZoomDisplayMap(maxZoom)

        zoomControl.max = maxZoom.toInt()

        // The default is only written and remembered when it differs from the control's current
        // position.
        if (zoomControl.progress != defaultZoom) {
            zoomControl.progress = defaultZoom
            setDefaultZoomLevel( defaultZoom.toFloat() )
        }

        zoomControl.zoomDisplayMap = zoomDisplayMap

        // Set zoom to the current value, but catch any exceptions (in case of emulators
        // or tablets that might NOT support this feature correctly)... do NOT allow the app
        // to crash from this.
        val progress = zoomControl.progress
        resetZoom()
        setZoomLevel( progress.toFloat() )
        registerZoomListener()
    }

    /**
     * Sets the zoom level.
     *
     * @param zoomLevel The zoom level.
     */
    override fun setZoomLevel(zoomLevel: Float): String?
    {
        // Repeated requests for the same level are dropped. initZoomControl clears
        // lastRequestedZoomLevel first so that its call always reaches the camera.
        if (lastRequestedZoomLevel == zoomLevel) return null
        lastRequestedZoomLevel = zoomLevel

        // Zoom failures are traced and swallowed, so a device that rejects the zoom keeps
        // scanning. The method always returns null.
        try {
            setZoomLevelCore( zoomLevel )
        } catch (exception: Exception) {
            Tracer.traceError(
                throwable = exception,
                message = "Failed to set Zoom level to ${zoomLevel}.  camId: ${videoCaptureVC.cameraManager.cameraId}"
            )
        }

        // no errors.
        return null
    }

    /**
     * Lowers a request equal to cameraMaxZoom by one, so the index passed to applyNewZoom never
     * reaches the max value. For example, with max 10, a request of 10 applies 9 and 11 stays 11.
     * Negative requests are clamped to 0.
     */
    private fun setZoomLevelCore(zoom: Float) {
        var zoomResult = max(zoom.toInt(), 0)
        if (zoomResult.toFloat() == videoCaptureVC.cameraManager.cameraMaxZoom) {
           zoomResult -= 1
        }

        // Clamps to 0 again, because the step down from a max of 0 yields -1.
        zoomResult = max(0, zoomResult)

        // set zoom value.
        videoCaptureVC.cameraManager.applyNewZoom( zoomLevel = zoomResult )
    }

    /**
     * Creates the zoom display map.
     *
     * @param maxZoom The max zoom level.
     * @return The zoom display map.
     */
    override fun createZoomDisplayMap(maxZoom: Float): List<ZoomDisplayItem>
    {
        val map = mutableListOf<ZoomDisplayItem>()

        val zoomRatios = videoCaptureVC.cameraManager.cameraZoomRatio

        // A map is built only when the camera reports zoom ratios. Otherwise the list stays empty.
        // Indexes run from 0 through maxZoom inclusive, so zoomRatios needs maxZoom + 1 entries.
        if (zoomRatios != null && maxZoom.toInt() >= 0)
        {
            (0..maxZoom.toInt()).forEach { index ->
                // Zoom ratios are by 100, so 200 = 2.0x for getting to the floating point zoom for display
                val zoomFloat = (zoomRatios[index].toFloat() / 100f)
                // Formats to one decimal in the default locale, for example ratio 250 gives
                // "2.5x". Some locales use a comma as the separator.
                val zoomFormatted = String.format( "%.1f", zoomFloat)

                map.add(ZoomDisplayItem(index, "${zoomFormatted}x"))
            }
        }

        return map
    }

    override var lastZoomLevel: Float? = null

    /**
     * Sets the default zoom level.
     *
     * @param zoom The default zoom level.
     */
    private fun setDefaultZoomLevel(zoom: Float) {
        lastZoomLevel = zoom
    }

    /**
     * The last requested zoom level.
     */
    override var lastRequestedZoomLevel: Float? = null

    /**
     * Resets the zoom level.
     */
    private fun resetZoom() {
        lastRequestedZoomLevel = null
    }

    /**
     * Registers the zoom listener.
     */
    override fun registerZoomListener() {
        zoomControl.setZoomListener(object : IZoomListener {
            override fun onZoomChanged(zoomLevel: Float): String? {
                // Only a changed level is forwarded. lastZoomLevel is updated before applying, so
                // a failed apply is not retried for the same value.
                if (lastZoomLevel != zoomLevel) {
                    lastZoomLevel = zoomLevel
                    return onZoomLevelChanged(zoomLevel)
                }
                return null
            }
        })
    }

    /**
     * Sets the zoom level.
     *
     * @param zoom The zoom level.
     */
    private fun onZoomLevelChanged(zoom: Float): String? {
        // Blocks the calling thread, usually the UI thread from the zoom listener, until
        // setZoomLevel finishes on Dispatchers.Default.
        return try {
            runBlocking {
                withContext(Dispatchers.Default) {
                    setZoomLevel(zoom)
                }
            }
        } catch (exception: Exception) {
            Tracer.traceError(
                throwable = exception,
                message = "Failed to set zoom value to ${zoom}.  camId: ${videoCaptureVC.cameraManager.cameraId}"
            )
            null
        }
    }

    /**
     * The user has dismissed the error dialog.
     */
    override fun onDecodeErrorDismissHandler() {
        onErrorVideoCaptureRestart()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Kept so onCameraInitialized can hide the torch item later.
        this.menu = menu
        return super.onPrepareOptionsMenu(menu)
    }

    private fun onErrorVideoCaptureRestart() {
        restartCapture()
    }

    private fun decodeVinImageAsync(
        vin: String,
        vinCaptureInfo: VinCaptureInfo,
        retriedOnce: Boolean = false,
    ) {
        CoroutineApplicationScope.uiThreadScope.launch {
            decodeVinImageAsyncWithErrorHandling(vin, vinCaptureInfo, retriedOnce)
        }
    }

    private suspend fun decodeVinImageAsyncWithErrorHandling(
        vin: String,
        vinCaptureInfo: VinCaptureInfo,
        retriedOnce: Boolean = false,
    ) {
        try
        {
            decodeVinAsync(
                vin = vin,
                vinCaptureInfo = vinCaptureInfo,
                viewModel = viewModel
            )
        }
        catch (exception: Throwable)
        {
            // Stored until onDeactivated clears it.
            viewModel.lastVINDecodeServerError = exception

            // What was the error... kick another decode, or did we lose connection altogether?
            if (exception.isDeviceOfflineNetworkError) {
                errorOverlay = appDialog.displayError(
                    exception,
                    ErrorAlertType.InternetConnection.toString(),
                    null
                ) { _ ->
                        onErrorVideoCaptureRestart()
                        errorOverlay = null
                    }
            } else {

                errorOverlay = appDialog.displayError(
                    exception,
                    "Unable to Decode VIN",
                    exception.message
                ) { _ ->
                        onErrorVideoCaptureRestart()
                        errorOverlay = null

                        if (exception.isUnauthorizedError && !retriedOnce)
                            decodeVinImageAsync(vin, vinCaptureInfo, true)
                    }
            }
        }
    }

    private fun displayMetricsUI(decodeResult: DecodeResult, completion: DialogInterface.OnClickListener) {

        // calculate feedback
        val totalFrames = decodeResult.totalFramesProcessed
        val captureTime = decodeResult.captureTimeSec

        // Gives frames per second, for example 60 frames over 2.0 s is 30.0. A capture time of 0
        // gives a non-finite value, or throws if both operands are integers.
        val fps = totalFrames / captureTime

        // format the message
        val message = String.format( "FPS: %.2f\nFrames: %d\nTime: %.2f", fps, totalFrames, captureTime)

        // display alert
        appDialog.displayOkAlert(
            message,
            "Scan Performance",
            completion
        )
    }

    /**
     * Called when a vehicle has been selected for the captured VIN.
     *
     * @param vehicle The selected vehicle.
     */
    override suspend fun onVehicleSelected(
        vinCaptureInfo: VinCaptureInfo,
        vehicle: Vehicle,
        standardVehicle: StandardVehicle?,
        buildSheetApplied: Boolean
    ) {
        onVehicleDecoded(
            vinCaptureInfo = vinCaptureInfo,
            vehicle = vehicle,
            standardVehicle = standardVehicle,
            buildSheetApplied = buildSheetApplied
        )
    }
}

/*
 * Runs a camera screen that scans QR codes, reads the decoded text as a numeric workfile id, loads
 * that workfile through the view model and launches it. run() wires a QR-only ZxingHandler into a
 * VideoCaptureViewController, onCameraInitialized starts capture and sets up zoom, and decode
 * results then arrive in onDataCaptured. Two flags, isFastIdCaptured and
 * isShowingDataCapturedError, drop later decode results until the current one either finishes or
 * its error dialog is dismissed. Each error dialog restarts capture when closed. Zoom slider
 * changes go through setZoomLevel to the camera manager, and lastZoomLevel and
 * lastRequestedZoomLevel skip repeated values.
 */
package com.belremex.cccone.views.fastId.scanner

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.belremex.cccone.R
import com.belremex.cccone.app.extensions.launchWithRetryOnReauth
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.databinding.FastidScannerViewBinding
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.views.AuthenticatedViewControllerComponent
import com.belremex.cccone.views.fastId.FastIdComponent
import com.belremex.cccone.views.fastId.FastIdViewModel
import com.belremex.cccone.views.fastId.intro.FastIdIntroActivity
import com.belremex.cccone.views.vinScan.VinScanGuidelineView
import com.belremex.cccone.views.vinScan.vinCapture.CaptureView
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController
import com.belremex.cccone.views.workFile.IWorkfileLauncher
import com.belremex.framework.barcodeScanner.toAnalyticsLabel
import com.belremex.framework.barcodeScanner.captureHandler.DataCaptureSource
import com.belremex.framework.barcodeScanner.captureHandler.IVideoCaptureHandlerDelegate
import com.belremex.framework.barcodeScanner.captureHandler.ZxingHandler
import com.belremex.framework.camera.ui.ZoomControl
import com.belremex.framework.camera.ui.ZoomDisplayItem
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.android.tools.IVibrateBeepManager
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.app.SharedStateManager
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.tools.DateTimeUtil
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.Overlay
import com.belremex.framework.ui.android.UINavigator
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.DecodeResult
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.belremex.framework.camera.ui.IZoomListener

/**
 * Acts as the decode delegate, the camera lifecycle delegate and the zoom contract for the same
 * VideoCaptureViewController, so all three callback sets share the capture flags and the zoom
 * fields below.
 */
class FastIdScannerViewController(
    activity: BaseActivity,
    view: View,
) : ActivityViewController<BaseActivity, View>(activity, view),
    IVideoCaptureHandlerDelegate,
    VideoCaptureViewController.Delegate,
    VideoCaptureViewController.IVideoScanZoomControl
{
    companion object Factory {
        fun createInstance(activity: BaseActivity): FastIdScannerViewController {
            val view = LayoutInflater.from(activity).inflate(R.layout.fastid_scanner_view, null, false)
            return FastIdScannerViewController(activity, view)
        }
    }

    @Inject
    lateinit var uiNavigator: UINavigator

    @Inject
    lateinit var hapticFeedback: IVibrateBeepManager

    @Inject
    lateinit var sharedStateManger: SharedStateManager

    @Inject
    lateinit var viewModel: FastIdViewModel

    @Inject
    lateinit var workfileLauncher: IWorkfileLauncher

    // Bind the view
    private val binding: FastidScannerViewBinding = FastidScannerViewBinding.bind(view)

    // These getters read the binding on each access, so they always return the views of the bound
    // layout.
    private val captureView: CaptureView get() = binding.captureView
    private val overlayView: VinScanGuidelineView get() = binding.vinScanGuidelineView

    private lateinit var loadingViewController: LoadingViewController

    private lateinit var videoCaptureVC: VideoCaptureViewController
    private lateinit var zxingHandler: ZxingHandler

    private val zoomControl: ZoomControl get() = binding.zoomControl

    // Set on the first accepted decode so that frames decoded afterwards are ignored. startCapture
    // and the non-numeric branch of onDataCaptured clear it again.
    private var isFastIdCaptured: Boolean = false
    // True while an error dialog is on screen. It blocks onDataCaptured until the dialog's close
    // callback clears it.
    private  var isShowingDataCapturedError: Boolean = false

    // Order matters here: the loading controller must exist before any decode can show it, and the
    // handler is configured and registered before execute() starts the camera. Capture itself only
    // begins later, in onCameraInitialized.
    override fun run() {
        title = "Fast ID"

        setScreenName("fast_id_screen")
        loadingViewController = LoadingViewController.create(activity, "Loading workfile...")
        addViewController(loadingViewController)

        zxingHandler = ZxingHandler()
        zxingHandler.delegate = this
        zxingHandler.configureZxing(null, listOf(BarcodeFormat.QR_CODE))

        videoCaptureVC = VideoCaptureViewController(activity, captureView, this)
        videoCaptureVC.delegate = this
        videoCaptureVC.registerVideoCaptureHandler(zxingHandler)

        addViewController(videoCaptureVC)
        videoCaptureVC.execute()

        overlayView.setupForQrCode()

        binding.button1.setOnClickListener { onLearnMorePressed(binding.button1) }
    }

    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)

        // Only a FastIdComponent triggers Fast ID injection; for any other component only the base
        // injection runs.
        when (component) {
            is FastIdComponent -> FastIdComponent.Graph.inject(instance, component)
        }
    }

    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        // A Fast ID component is built only under an authenticated parent; otherwise the base
        // class chooses the component.
        return if (parentComponent is AuthenticatedViewControllerComponent) {
            parentComponent.fastIdComponentFactory.create()
        } else super.createComponent(parentComponent)
    }

    override fun onActivated() {
        super.onActivated()
        keyboardManager.hideKeyboard()
    }

    override fun onDeactivated() {
        super.onDeactivated()
        videoCaptureVC.stopVideoCapture()
    }
    override fun onPause() {
        super.onPause()
        videoCaptureVC.onPause()
    }
    override fun onResume() {
        super.onResume()
        hapticFeedback.restart()
        videoCaptureVC.onResume()
    }
    override fun onDispose() {
        videoCaptureVC.stopVideoCapture()
        // An IOException from close is swallowed so that super.onDispose still runs.
        try {
            hapticFeedback.close()
        }
        catch(_: IOException){ }
        super.onDispose()
    }

    fun onLearnMorePressed(sender: Button) {
        analyticsService.trackEvent("Fast ID", "learn_more_selected", "")
        navToFastIdIntro()
    }

    private fun navToFastIdIntro() {
        sharedStateManger.setItem("FastIdIntroIsFirstTime", false)
        // The screen exits with a hold animation and the intro slides in from the bottom; the
        // subsequent pair is used for the reverse transition.
        uiNavigator.setNextUI(FastIdIntroActivity::class.java)
            .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
            .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_bottom)
            .setSubsequentTransitions(com.belremex.framework.ui.R.anim.hold, com.belremex.framework.ui.R.anim.slide_out_bottom)
            .showNextUI()
    }

    // Capture failures are ignored and scanning simply continues.
    override fun onDataCaptureFailed(error: Throwable, captureSource: DataCaptureSource) {}

    // Accepts one QR result and records analytics, then either reports a non-numeric code in a
    // dialog or hands the parsed id to a background coroutine that loads and launches the
    // workfile.
    override fun <TData : Any?> onDataCaptured(result: TData, captureSource: DataCaptureSource, didCorrectOCR: Boolean) {
        if (isFastIdCaptured) return
        if(isShowingDataCapturedError) return

        // A null result returns before the captured flag is set, so scanning goes on.
        var decodeResult = (result as DecodeResult?)
        if (decodeResult == null) return

        Tracer.traceDebug("Barcode has been found:  %s", decodeResult.text)
        // The flag is set before any asynchronous work, so frames decoded in the meantime are
        // dropped by the first guard.
        isFastIdCaptured = true
        hapticFeedback.vibrateAndBeep()

        // Analytics
        (decodeResult as DecodeResult).let { result ->
            result.totalFramesProcessed = videoCaptureVC.frameCount
            // Calculate if a given start time exists
            videoCaptureVC.startTime?.let { startTime ->
                result.captureTimeSec =
                    (DateTimeUtil.millisBetween(Date(), startTime) / 1000).toDouble()
            }
            // Only track if the scan took less than 8 seconds
            if (result.captureTimeSec < 8) {
                // The frame-count event is sent only for captures under 8 seconds; for example, 5
                // seconds sends both events, while 12 seconds sends only the timing.
                analyticsService.trackEvent(
                    "Fast ID",
                    "vin_scan_frame_processing",
                    result.barcodeFormat?.toAnalyticsLabel(),
                    result.totalFramesProcessed.toLong()
                )
            }

            if (result.captureTimeSec <= 20)
                // toLong truncates before scaling, so 3.7 seconds is reported as 3000 ms.
                analyticsService.trackTiming(
                    "Fast ID",
                    result.captureTimeSec.toLong() * 1000,
                    "fast_id_capture_time",
                    null
                )
        }

        var decodedWorkfileId: Long
        try {
            // The whole decoded text must parse as a Long: "12345" gives 12345, and text such as
            // "ABC" goes to the catch.
            decodedWorkfileId = decodeResult.text.toLong()
        }
        catch (ex: NumberFormatException) {
            // The error flag is raised first to block further results. Capture is then stopped,
            // and the captured flag is cleared so that results are accepted again once the dialog
            // closes.
            isShowingDataCapturedError = true
            stopCapture()
            isFastIdCaptured = false

            appDialog.displayError(
                CCCBusinessLogicException("Decoded FastID QRCode does not contain a workfile Id", ex),
                "Please open the workfile manually.", "Unable to Fast ID Workfile"
            ) {
                // The close callback only queues startCapture on the UI scope, then clears the
                // error flag straight away.
                setBackIndicatorEnabled(true)
                configureBackIndicator()
                //Make sure this runs on UI thread.
                CoroutineApplicationScope.uiThreadScope.launch{
                    startCapture()
                }
                isShowingDataCapturedError = false
            }
            return
        }

        // The first block rethrows after showing the dialog so the retry helper still sees the
        // failure. The second block runs only after re-authentication, calls
        // decodeAndLaunchWorkfile again and reports a failure through the same handler.
        CoroutineApplicationScope.defaultThreadScope.launchWithRetryOnReauth(eventBus, {
            try {
                decodeAndLaunchWorkfile(decodedWorkfileId)
            } catch(ex: Exception) {
                onDecodeAndLaunchWorkfileError(ex)
                throw ex
            }
        }) {
            // From Re-Authentication
            try {
                decodeAndLaunchWorkfile(decodedWorkfileId)
            } catch (ex: Exception) {
                onDecodeAndLaunchWorkfileError(ex)
            }
        }

        // Camera capture is stopped right away; the coroutine's own stopCapture, which also ends
        // the handler, runs later on the main thread.
        videoCaptureVC.stopVideoCapture()
    }

    // Runs on the main thread: it hides the loader and blocks new results, then shows a dialog
    // whose close callback restarts capture and clears the flag.
    private suspend fun onDecodeAndLaunchWorkfileError(ex: Exception): Overlay =
        withContext(Dispatchers.Main) {
        // Manual Close the loading indicator
        loadingViewController.hideAsync()
        isShowingDataCapturedError = true
        var errorMessage = "Please open the workfile manually."
        // Only these two exact messages are shown as they stand; any other message, or none, keeps
        // the generic text.
        when (ex.localizedMessage) {
            "The workfile is not available at this location."
                -> errorMessage = "The workfile is not available at this location."
            "The workfile is closed and no longer available."
                -> errorMessage = "The workfile is closed and no longer available."
        }

        appDialog.displayError(ex, errorMessage, "Unable to Fast ID Workfile") {
            setBackIndicatorEnabled(true)
            configureBackIndicator()
            // restartCapture ends in startCapture, which resets the handler and clears
            // isFastIdCaptured.
            restartCapture()
            isShowingDataCapturedError = false
        }
    }

    // Returns null when the view model yields no workfile; in that case nothing is launched and no
    // dialog is shown.
    private suspend fun decodeAndLaunchWorkfile(workfileId: Long) =
        withContext(Dispatchers.Main)
        {
            stopCapture()
            loadingViewController.show()

            // If this throws, the exception leaves the method before the event and hideAsync run,
            // and the caller's catch reports it through onDecodeAndLaunchWorkfileError.
            val workfile: WorkFile? = viewModel.decodeFastIdAsync(workfileId)
            analyticsService.trackEvent("Workfile", "workfile_launched", "Fast ID")

        // Close the loading view
        loadingViewController.hideAsync()

        if (workfile == null) return@withContext null

        // Launch failures are handled here, so they never reach the caller's catch or the
        // re-authentication retry.
        try {
            workfileLauncher.launchWorkfileAsync(workfile)
            // The activity is closed only after the launch returns normally.
            onFastIDCompleted()
        } catch (ex: Exception) {
            isShowingDataCapturedError = true
            appDialog.displayError(
                ex,
                "Please open the workfile manually.", "Unable to Fast ID Workfile"
            ) {
                setBackIndicatorEnabled(true)
                configureBackIndicator()
                restartCapture()
                isShowingDataCapturedError = false
            }
        }
    }

    override fun onProcessingFrame(image: Bitmap, frameCount: UInt) {}


    // Returns null, so this screen supplies no framing rectangle.
    override val framingRect: Rect?
        get() = null

    // Capture starts before zoom setup. The status label is hidden at once, and the overlay
    // background turns transparent after a 500 ms delay.
    override fun onCameraInitialized() {
        videoCaptureVC.startVideoCapture()

        // Initialize Zoom Control
        initZoomControl(getInitialZoom())

        overlayView.statusLabel.visibility = View.GONE
        UIThreadExecutor.execute({ overlayView.setBackgroundColor(Color.TRANSPARENT) }, 500L)
    }

    // Unless a reset is requested, returns the saved level truncated, so 2.7 gives 2, and a null
    // level gives 0.
    override fun getInitialZoom(shouldReset: Boolean): Int {
        if (shouldReset)
            return 0
        return lastZoomLevel?.toInt() ?: 0
    }

    override fun onCameraAccessDenied() {
        overlayView.statusLabel.setTextColor(
            ContextCompat.getColor(
                context,
                android.R.color.holo_red_dark
            )
        )
        overlayView.statusLabel.text = "Camera access denied"
    }

    /**
     * Start capture process
     */
    internal fun startCapture() {
        // The handler is reset after video restarts, and the captured flag is cleared last so the
        // next result is accepted.
        videoCaptureVC.startVideoCapture()
        zxingHandler.reset()
        isFastIdCaptured = false
    }

    /**
     * Stop capture process
     */
    private fun stopCapture() {
        videoCaptureVC.stopVideoCapture()
        // Ends the handler as well as the camera feed; startCapture undoes this with reset().
        zxingHandler.end()
    }

    private fun restartCapture() {
        stopCapture()
        startCapture()
    }

    /**
     * Decode was successful and the user is moving on to workfile
     */
    private fun onFastIDCompleted() {
        // Closes this activity once the workfile launch has returned.
        activity.finishAfterTransition()
    }

    // Syncs the slider with the camera and then applies the level. With a max of 10 and a default
    // of 3, the slider max becomes 10, the progress and lastZoomLevel become 3, and level 3 is
    // applied. Clearing lastRequestedZoomLevel first makes sure setZoomLevel does not skip it.
    override fun initZoomControl(defaultZoom: Int) {
        val maxCameraZoom = videoCaptureVC.cameraManager.cameraMaxZoom
        val zoomDisplayItems = createZoomDisplayMap(maxCameraZoom)

        zoomControl.max = maxCameraZoom.toInt()
        if (zoomControl.progress != defaultZoom) {
            zoomControl.progress = defaultZoom
            setDefaultZoomLevel(defaultZoom.toFloat())
        }
        zoomControl.zoomDisplayMap = zoomDisplayItems

        val zoomValue: Int = zoomControl.progress
        resetZoom()
        setZoomLevel(zoomValue.toFloat())
        registerZoomListener()
    }

    override fun setZoomLevel(zoomLevel: Float): String? {
        // Repeats of the last requested level are skipped; the method returns null on every path.
        if (lastRequestedZoomLevel == zoomLevel) {
            return null
        }

        lastRequestedZoomLevel = zoomLevel
        // Camera errors are logged rather than thrown, so the caller still gets null.
        try {
            setZoomLevelCore(zoomLevel)
        } catch (ex: Exception) {
            Tracer.traceError(
                ex,
                "Failed to set Zoom level to " + zoomLevel + ".  camId: " + videoCaptureVC.cameraManager.cameraId
            )
        }
        return null
    }

    private fun setZoomLevelCore(zoomLevel: Float) {
        val maxZoom = videoCaptureVC.cameraManager.cameraMaxZoom
        // Truncates and clamps the level. With a max of 10.0, a request of 10.4 becomes 10 and
        // then 9, and -2 becomes 0. With a max of 0, a request of 0 drops to -1 and is raised back
        // to 0 below.
        var newZoomLevel = Math.max(zoomLevel.toInt(), 0)
        // Don't allow a zoom of max
        if (newZoomLevel.toFloat() == maxZoom) {
            newZoomLevel--
        }
        newZoomLevel = Math.max(0, newZoomLevel)
        videoCaptureVC.cameraManager.applyNewZoom(newZoomLevel)
    }

    override fun createZoomDisplayMap(maxZoom: Float): List<ZoomDisplayItem> {
        var zoomDisplayItems: ArrayList<ZoomDisplayItem> = ArrayList()
        // Without camera ratios the map is empty.
        val zoomRatios = videoCaptureVC.cameraManager.cameraZoomRatio ?: return zoomDisplayItems

        // The range is inclusive, so the ratio list needs maxZoom + 1 entries. Each ratio is
        // divided by 100, so 250 shows as "2.5x"; String.format uses the default locale for the
        // decimal separator.
        for (i in 0..maxZoom.toInt()) {
            val zoomLevelRatio = String.format("%.1f", zoomRatios[i] / (100.0f))
            val zoomItem = ZoomDisplayItem(i, "$zoomLevelRatio" + "x")
            zoomDisplayItems.add(zoomItem)
        }

        return zoomDisplayItems
    }

    // Last level chosen on the slider, or the default. It feeds getInitialZoom and the listener's
    // repeat check.
    override var lastZoomLevel: Float? = null

    private fun setDefaultZoomLevel(zoom: Float) {
        lastZoomLevel = zoom
    }

    // Last level sent to the camera; setZoomLevel compares against it to skip repeats.
    override var lastRequestedZoomLevel: Float? = null

    private fun resetZoom() {
        lastRequestedZoomLevel = null
    }

    override fun registerZoomListener() {
        // Only a level that differs from lastZoomLevel is stored and passed on.
        zoomControl.setZoomListener(object : IZoomListener { override fun onZoomChanged(zoomLevel: Float): String? {
            if (lastZoomLevel != zoomLevel)
            {
                lastZoomLevel = zoomLevel
                return onZoomLevelChanged(zoomLevel)
            }
            else return null
        } })
    }

    private fun onZoomLevelChanged(zoom: Float): String? {
        try {
            // runBlocking holds the listener's calling thread until setZoomLevel has run on the
            // default dispatcher; its result is always null.
            return runBlocking {
                withContext(Dispatchers.Default) {
                    setZoomLevel(zoom)
                }
            }
        } catch (ex: Exception) {
            Tracer.traceError(
                ex,
                "Failed to set zoom value to " + zoom + ".  camId: " + videoCaptureVC.cameraManager.cameraId
            )
        }

        return null
    }
}

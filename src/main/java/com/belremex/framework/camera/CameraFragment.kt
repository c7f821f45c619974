/*
 * Runs a camera screen as a fragment. It inflates the camera layout, opens a Camera1Controller on
 * the preview surface in onResume, and serves as delegate for both the controller's callbacks and
 * the on-screen CameraControls. Controller callbacks are moved onto the main thread through the
 * fragment's own coroutine scope (a Job plus Dispatchers.Main), and onDestroy cancels that scope.
 * A shutter press runs takePhoto in a Deferred guarded by isTakingPhoto, then passes the JPEG
 * bytes to onTakePhotoSuccess, which counts the photo, reserves a thumbnail slot and writes the
 * bytes to disk in a separate non-cancellable job. In single-shot mode a saved photo finishes the
 * activity with RESULT_OK; in multi-shot mode the saved file is decoded, shrunk and animated into
 * the thumbnail strip.
 */
package com.belremex.framework.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.Size
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.belremex.framework.camera.R
import com.belremex.framework.camera.core.CCCCameraException
import com.belremex.framework.camera.core.CameraCaptureState
import com.belremex.framework.camera.core.CameraError
import com.belremex.framework.camera.core.CameraFocusState
import com.belremex.framework.camera.core.CannotWriteToDisk
import com.belremex.framework.camera.core.FlashMode
import com.belremex.framework.camera.core.IBlockingCameraController
import com.belremex.framework.camera.core.ICameraController
import com.belremex.framework.camera.core.ICameraControllerDelegate
import com.belremex.framework.camera.core.ICameraPermissionDelegate
import com.belremex.framework.camera.core.ShutterState
import com.belremex.framework.camera.core.SurfaceContainerView
import com.belremex.framework.camera.core.TakePhotoResult
import com.belremex.framework.camera.core.camera1.Camera1Controller
import com.belremex.framework.camera.core.camera1.Camera1Settings
import com.belremex.framework.camera.core.camera2.CameraUtil
import com.belremex.framework.camera.core.toFlashMode
import com.belremex.framework.camera.databinding.CameraViewBinding
import com.belremex.framework.camera.ui.CameraControls
import com.belremex.framework.camera.ui.ICameraControlsDelegate
import com.belremex.framework.camera.ui.ZoomDisplayItem
import com.belremex.framework.camera.ui.thumbnails.CameraThumbnailsFragment
import com.belremex.framework.camera.ui.thumbnails.ThumbnailViewModel
import com.belremex.framework.camera.ui.thumbnails.TrackableObject
import com.belremex.framework.core.android.base.brightenScreen
import com.belremex.framework.core.android.base.dimScreen
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.android.net.UriPair
import com.belremex.framework.core.android.security.IPermissionManager
import com.belremex.framework.core.android.tools.AnimationUtil
import com.belremex.framework.core.android.tools.FileUtil
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.core.android.videoCapture.camera.open.CameraFacing
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.extensions.hide
import com.belremex.framework.core.common.system.Guid
import com.belremex.framework.core.common.tools.DeferredWork
import com.belremex.framework.core.common.tools.singleThreadDispatcher
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

const val CAMERA_SCREEN_BRIGHTNESS = 0.7F
/**
 * Quality range handed to the thumbnail compression in onMultiShotPhotoCaptured, passed with
 * MAX_JPEG_QUALITY first and MIN_JPEG_QUALITY second.
 */
const val MIN_JPEG_QUALITY = 60
const val MAX_JPEG_QUALITY = 100
/**
 * Byte limit for a compressed thumbnail, 15 * 1024 = 15360 bytes.
 */
const val MAX_BYTES_THUMBNAIL = 15 * 1024 // 15 KB
/**
 * With MAX_PHOTO_WIDTH, bounds the sampled-down bitmap that multi-shot mode decodes from the saved
 * file, before it is shrunk to the 150 by 150 thumbnail box.
 */
const val MAX_PHOTO_HEIGHT = 600
const val MAX_PHOTO_WIDTH = 800
const val THUMBNAIL_MAX_HEIGHT = 150
const val THUMBNAIL_MAX_WIDTH = 150

/**
 * Serves as the delegate of both the camera controller and the camera controls, and is its own
 * CoroutineScope, so every launch or async below runs on the main thread under the fragment's job.
 */
open class CameraFragment : Fragment(), ICameraControlsDelegate,
    ICameraControllerDelegate, CoroutineScope {

    companion object {
        private const val FLASH_MODE_SAVED_STATE_KEY = "flashState"
    }

    @Inject
    lateinit var parameterCache: CameraParameterCache

    @Suppress("MemberVisibilityCanBePrivate", "MemberVisibilityCanBePrivate")
    /** Manages the app specific settings that users are allowed to alter **/
    @Inject
    lateinit var appSettings: ApplicationSettingsService

    /** Enables apps to work with device permissions **/
    @Inject
    lateinit var permissionDelegate: ICameraPermissionDelegate

    /** Exposes the ability to check against the system settings using runtime checks **/
    @Inject
    lateinit var permissionManager: IPermissionManager

    /**
     * Chooses where saveImageToDisk writes (a new file per photo versus imageOutputUri) and
     * whether a saved photo finishes the activity or is added to the thumbnail strip.
     */
    var isMultiShot: Boolean = false

    /**
     * Set by ThumbnailTransitionListener each time a captured image finishes animating into the
     * thumbnail strip.
     */
    internal var lastThumbnailTaken: ThumbnailViewModel? = null
    /**
     * The in-flight capture started by onShutterReleased; onResume, onPause, onCameraOpened and
     * onSwitchFrontOrBackCamera cancel it.
     */
    internal var takePhotoDeferred: Deferred<*>? = null
    /**
     * Holds only the most recent save job; earlier ones stay reachable through photosPendingSave.
     */
    private var saveAttachmentsDeferred: Deferred<*>? = null

    /**
     * Read in onActivityCreated, so it must be set before then to affect whether the thumbnail
     * fragment is hidden.
     */
    var shouldDisplayThumbnails: Boolean = false

    var photoTitle: String? = null
    /**
     * Required destination in single-shot mode, where saveImageToDisk dereferences it with !!, and
     * its path is the cache key for logged camera parameters.
     */
    var imageOutputUri: Uri? = null
    protected var viewBinding: CameraViewBinding? = null
    protected var flashMode: FlashMode? = null
    protected open val shouldLogCameraParameters: Boolean = false

    private val cameraIdKey = "CAMERA_ID_KEY"

    /** Provides API access to the current camera1 controller **/
    internal val cameraController: ICameraController by lazy {
        // Built on first access, so appSettings, permissionManager and permissionDelegate must be
        // injected and the fragment attached to a context before anything touches
        // cameraController.
        Camera1Controller(
            requireContext(),
            this@CameraFragment,
            appSettings,
            permissionManager,
            permissionDelegate
        )
    }

    /**
     * The zoom progress used when the active lens is wide angle; it starts at 0, the same as
     * normalZoom.
     */
    private var wideAngleEnabledZoom: Int = 0
    private var normalZoom: Int = 0

    /**
     * Looked up once in the child fragment manager by cameraControlsLayoutId, and the first
     * result, null included, is kept for the fragment's lifetime.
     */
    internal open val cameraControls: CameraControls? by lazy {
        childFragmentManager.findFragmentById(cameraControlsLayoutId) as CameraControls?
    }
    /**
     * Cast without a null check, so the layout must contain a CameraThumbnailsFragment at
     * R.id.thumbnailsFragment.
     */
    val thumbnailList: CameraThumbnailsFragment by lazy {
        childFragmentManager.findFragmentById(R.id.thumbnailsFragment) as CameraThumbnailsFragment
    }
    private val job = Job()

    /**
     * Undoes onTakePhotoSuccess's bookkeeping for a photo whose save failed: the counter goes back
     * down and the placeholder thumbnail for that guid is removed.
     */
    private fun photoCaptureFailed(deferredObject: CameraFragment, photoGuid: String) {
        deferredObject.decrementPhotoCaptured()
        thumbnailList.removeThumbnail(photoGuid)
    }

    /**
     * Guards initCameraControls; onCameraClosed clears it so the controls are set up again for the
     * next opened camera.
     */
    private var initializedCameraControls = false

    protected open val shouldDisplayPhotoCountLabel: Boolean
        get() = shouldDisplayThumbnails

    protected val shouldDismissAfterPhotoTaken: Boolean
        get() = !isMultiShot

    protected open val cameraControlsLayoutId: Int
        get() = R.id.cameraControls

    /**
     * Main-thread context tied to the fragment's job, so cancelling the job in onDestroy also
     * cancels every coroutine started through launch or async here, except those given
     * NonCancellable.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Posted from any thread through postValue and observed on the view lifecycle, so counter
     * changes from background save work reach the toolbar on the main thread.
     */
    private val liveCounter: MutableLiveData<Int> = MutableLiveData()
    var photosCaptured: AtomicInteger = AtomicInteger()

    /**
     * Starts at 0, which is below the 3.0 threshold in shouldSimulateSelfieFlash, so light counts
     * as low until onLuxChanged delivers a reading.
     */
    var currentLux: Float = 0.0f

    val numberPhotosTaken: Int
        get() = thumbnailList.numberPhotosTaken

    /**
     * Each read calls thumbnailList.endShooting(), which onResume pairs with beginShooting.
     */
    val duration: Long?
        get() = thumbnailList.endShooting()

    val capturedImageView: ImageView?
        get() = viewBinding?.capturedImageView

    /**
     * These view getters use !!, so they throw if read before onCreateView or after onDestroyView
     * clears viewBinding.
     */
    open val surfaceView: SurfaceView
        get() = viewBinding!!.surfaceView

    val textureView: TextureView
        get() = viewBinding!!.textureView

    /**
     * Throws when no CameraControls child fragment was found.
     */
    val shutterAnimationView: View
        get() = cameraControls?.shutterAnimationView!!

    val viewFinder: View
        get() = cameraControls?.viewFinder!!

    open val surfaceViewContainer: SurfaceContainerView
        get() = viewBinding!!.surfaceViewContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the binding until onDestroyView; the surface, texture and constraint layout
        // getters all read from it.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.camera_view, container, false)

        return viewBinding!!.root
    }

    fun onVolumePressed() {
        onShutterReleased()
    }

    fun onLuxChanged(lux: Float) {
        this.currentLux = lux
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // Falls back to the back camera's ordinal when the bundle holds no saved id.
            val id = it.getInt(cameraIdKey, CameraFacing.BACK.ordinal)
            cameraController.restoreCameraId(id)

            // Restore the toggled flash mode state
            it.getInt(FLASH_MODE_SAVED_STATE_KEY, -1)
                .also { mode ->
                    if (mode != -1) {
                        // -1 marks a bundle with no saved flash mode, because onSaveInstanceState
                        // writes the key only when flashMode is non-null.
                        restoreFlashModeState(mode.toFlashMode())
                    }
                }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the camera id and flash mode so that onViewStateRestored can reopen the same
        // camera with the same flash setting after recreation.
        outState.putInt(cameraIdKey, cameraController.cameraId)
        flashMode?.also {
            outState.putInt(FLASH_MODE_SAVED_STATE_KEY, it.toInt())
        }
        Tracer.traceInfo("Saved camera instance state")
    }

    protected fun incrementPhotoCaptured() {
        // The atomic counter gives the value, and postValue forwards it to the observer set up in
        // observeLivePhotoCounter.
        liveCounter.postValue(photosCaptured.incrementAndGet())
    }

    internal fun decrementPhotoCaptured() {
        liveCounter.postValue(photosCaptured.decrementAndGet())
    }

    /**
     * Overwrites the count without going through increment or decrement, for example to seed it
     * with photos that already exist.
     */
    fun setPhotoCaptured(value: Int) {
        photosCaptured.set(value)
        liveCounter.postValue(value)
    }

    protected open fun observeLivePhotoCounter() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // each new view registers again; each value becomes the toolbar text "N Photos".
        liveCounter.observe(viewLifecycleOwner, Observer { value: Int ->
            updatePhotoCounter(value)
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the activity title, then pushes photoTitle into the controls and registers this
        // fragment as their delegate before the counter is observed.
        activity?.title = ""

        // display photo title
        cameraControls?.let {
            it.setPhotoTitleVisibility(true)
            it.setPhotoTitle(photoTitle)
            it.delegate = this
        }

        observeLivePhotoCounter()
        cameraToolbarHost?.setPhotoCountLabelVisible(shouldDisplayPhotoCountLabel)

        // Hides the thumbnail strip with a child fragment transaction; the fragment still exists,
        // so thumbnailList calls keep working.
        if (!shouldDisplayThumbnails) {
            childFragmentManager
                .beginTransaction()
                .apply { hide(thumbnailList) }
                .commit()
        }
    }

    /**
     * cameraController always builds a Camera1Controller, so this check is true here and
     * getPreviewLayer picks surfaceView.
     */
    private fun isCamera1(): Boolean = cameraController is Camera1Controller

    override fun onResume() {
        // Any capture left from before the pause is cancelled before shooting starts again and the
        // camera is reopened on the preview layer; failures are only traced, so the fragment stays
        // open without a preview.
        super.onResume()

        // Cancel any pending photo capture
        takePhotoDeferred?.cancel()

        Tracer.traceInfo("${javaClass.simpleName}::OnResume")
        try {
            thumbnailList.beginShooting()
            val previewLayer = getPreviewLayer()
            cameraController.openCamera(previewLayer)
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to initialize Camera Preview.  camId: ${cameraController.cameraId}")
        }
    }

    private fun getPreviewLayer(): View =
        if (isCamera1()) {
            surfaceView
        } else {
            textureView
        }

    /**
     * The host activity cast to ICameraToolbarHost; an activity that does not implement it throws
     * ClassCastException here.
     */
    internal val cameraToolbarHost: ICameraToolbarHost?
        get() = activity as ICameraToolbarHost?

    override fun onShutterStateChanged(state: ShutterState) {
        // Controller callbacks may arrive off the main thread; launching in this scope moves the
        // handling onto Dispatchers.Main.
        launch {
            handleShutterState(state)
        }
    }

    override fun onCameraCaptureStateChanged(state: CameraCaptureState) {
        launch {
            handleCameraCaptureState(state)
        }
    }

    /**
     * Computed once, on first use, from the camera settings at that moment and not refreshed
     * afterward; with a compensation range of -12 to 12 the slider spans 24 steps, and the default
     * below is 12.
     */
    private val scaledMaxExposure by lazy {
        val exposureSettings = cameraController.cameraSettings.exposureSettings
        with(exposureSettings) {
            abs(minCompensation) + maxCompensation
        }
    }
    private val scaledDefaultExposure by lazy { scaledMaxExposure / 2 }
    private val wideAngleSupportedZoom = 1


    private fun shouldSimulateSelfieFlash(): Boolean {
        // True when the active camera id equals the front-facing ordinal.
        val isBackFacing = cameraController.cameraId == CameraFacing.FRONT.ordinal
        val isFlashAvailable = CameraUtil.isFlashAvailable(requireContext(), CameraCharacteristics.FLASH_MODE_OFF)
        val isFlashSelected = cameraControls?.flashButton?.isSelected ?: false
        // Light counts as low when the flash button is selected or the last lux reading is below
        // 3.0.
        val isLow = isFlashSelected || currentLux < 3.0f

        return isBackFacing && !isFlashAvailable && isLow
    }

    override fun onCameraClosed(cameraId: Int) {
        // Lets initCameraControls run again the next time a camera opens.
        initializedCameraControls = false
    }

    override fun onCameraOpened(cameraId: Int, isFlashSupported: Boolean, shouldResetZoom: Boolean?) {
        // Cancel any pending photo capture
        takePhotoDeferred?.cancel()
        takePhotoDeferred = null
        launch {
            handleCameraOpened(shouldResetZoom, cameraId, isFlashSupported)
        }

    }

    override suspend fun onCameraReadyForPreview() {
        // Switches to the main thread whatever dispatcher the caller is using, and suspends the
        // caller until the handler returns.
        withContext(Dispatchers.Main) {
            handleCameraReadyForPreview()
        }
    }

    private val isAnimatingCameraFlip = AtomicBoolean(false)
    /**
     * Returns the result to the host with an intent aimed at the activity's own class and flagged
     * as coming from the custom camera, then finishes with the exit transition.
     */
    protected fun dismissCamera(activityResult: Int) {
        val cameraIntent = Intent(activity, activity?.javaClass).apply {
            putExtra("IS_CUSTOM_CAMERA", true)
        }
        activity?.setResult(activityResult, cameraIntent)
        activity?.finishAfterTransition()
    }

    internal fun configureSurfaceViewFrame() {
        // Does nothing when the controller has no preview size yet.
        val desiredSize = cameraController.previewSize

        if (desiredSize != null) {
            // Width and height are swapped for the container, so a 1920x1080 preview gives the
            // container 1080x1920; the size is then written back to the controller.
            surfaceViewContainer.previewSize = Size(desiredSize.height, desiredSize.width)
            surfaceViewContainer.requestLayout()

            cameraController.previewSize = desiredSize
        }
    }

    override fun onCameraError(ex: Exception) {
        Tracer.traceError(ex, "A camera error has occurred.  camId: ${cameraController.cameraId}")
    }

    internal fun initCameraControls() {
        // Idempotent until onCameraClosed resets the flag: zoom comes first, then exposure, and
        // the flag is set only after both finish.
        if (initializedCameraControls) return

        // setup zoom controls
        initZoomControl(cameraController.cameraId, getInitialZoom())

        initExposureControl()
        initializedCameraControls = true
    }

    private fun initExposureControl() {
        val exposureSettings = cameraController.cameraSettings.exposureSettings

        // hide the exposure compensation control if the camera doesn't support compensation
        if (exposureSettings.maxCompensation == 0 && exposureSettings.minCompensation == 0) {
            cameraControls?.exposureCompensationControl?.hide()
        } else {
            val maxExposure = scaledMaxExposure
            cameraControls?.apply {
                exposureCompensationControl?.apply {
                    max = maxExposure
                    progress = Integer.MIN_VALUE
                }
                exposureCompensationDefaultValue = scaledDefaultExposure
                resetExposure()
            }
        }
    }

    private fun supportsWideAngleLens(): Boolean {
        // True only when settings report a wide-angle lens and the active camera id is not 1.
        return cameraController.cameraSettings.isWideAngleLensSupported && cameraController.cameraId != 1
    }

    /**
     * Picks the starting zoom progress. With shouldReset true, the result is
     * wideAngleSupportedZoom (1) if wide angle is supported, else normalZoom (0). Otherwise the
     * lens state decides, and a lastZoomLevel kept by the controls wins, truncated to Int; for
     * example, a supported but unused wide lens gives 1, while a saved level of 2.7 gives 2.
     */
    internal fun getInitialZoom(shouldReset: Boolean? = null): Int = when {
        shouldReset ?: false -> {
            if (supportsWideAngleLens()) wideAngleSupportedZoom
            else normalZoom
        }
        else -> {
            when {
                supportsWideAngleLens() -> when {
                    cameraController.isCameraWideAngle -> wideAngleEnabledZoom
                    else -> wideAngleSupportedZoom
                }
                else -> normalZoom
            }.let {
                cameraControls?.lastZoomLevel?.toInt() ?: it
            }
        }
    }

    internal fun initZoomControl(cameraId: Int, defaultZoom: Int, shouldResetZoom: Boolean? = null) {
        // Falls back to 1 when settings give no max zoom level.
        var max = cameraController.cameraSettings.maxZoomLevel ?: 1.0f
        val zoomMap = createZoomDisplayMap(max)
        // with a wide angle lens, prepend a 0.5x entry and extend the max by one step
        if (supportsWideAngleLens()) {
            // With a wide-angle lens the list gains a "0.5x" entry at position 0 and the slider
            // max grows by one, so a max of 3 gives five labels (0.5x plus indices 0 to 3) on a
            // slider with max 4.
            zoomMap.add(0, ZoomDisplayItem(-1, "0.5x"))
            max++
        }

        cameraControls?.let {
            it.zoomControl?.apply {
                setMax(max.toInt())

                // The default zoom level on the controls is updated only when the progress
                // actually has to change.
                if (progress != defaultZoom) {
                    setProgress(defaultZoom)
                    it.setDefaultZoomLevel(defaultZoom.toFloat())
                }

                zoomDisplayMap = zoomMap
                // The controller's zoom is reset and then set to the slider's current progress, so
                // the camera matches the slider before the zoom listener is registered.
                cameraControls?.zoomControl?.progress?.let { currentProgress ->
                    cameraController.resetZoom()
                    cameraController.setZoomLevel(currentProgress.toFloat())
                }
                cameraControls?.registerZoomListener()
            }
        }
    }

    private fun createZoomDisplayMap(maxZoom: Float): MutableList<ZoomDisplayItem> {
        // Builds one label per index from 0 to maxZoom, dividing each zoom ratio by 100 and
        // formatting it to one decimal, so a ratio of 150 becomes "1.5x"; when the settings have
        // no ratios, the list is empty.
        val zoomMap = mutableListOf<ZoomDisplayItem>()
        (cameraController.cameraSettings as Camera1Settings).zoomRatios?.also { zoomRatios ->
            repeat(maxZoom.toInt() + 1) { index ->
                val zoomString = String.format("%.1f", (zoomRatios[index] / 100.0f))
                zoomMap.add(ZoomDisplayItem(index, zoomString + "x"))
            }
        }

        return zoomMap
    }

    internal fun resetFocus() {
        // Clears the on-screen indicator and the controller's focus region; when autofocus is not
        // supported, the indicator is set straight to the Focused state.
        cameraControls?.displayFocusIndicator(null)
        cameraController.setFocusRegion(null)

        if (cameraController.cameraSettings.isAutoFocusSupported.not()) {
            cameraControls?.renderFocusIndicatorVisualState(CameraFocusState.Focused)
        }
    }

    override fun onPause() {
        super.onPause()
        Tracer.traceInfo("${javaClass.simpleName}::onPause")

        try {
            // Gracefully stop the preview stream
            cameraController.stopPreviewAsync()

            // Cancel any photo capture still in progress
            takePhotoDeferred?.cancel()
            isTakingPhoto.set(false)
        } catch (e: Exception) {
            Tracer.traceError(e, "Failed to stop Camera Preview.  camId: ${cameraController.cameraId}")
        }
    }

    override fun onDestroy() {
        // Cancels the fragment job and with it every child coroutine, including a pending
        // takePhotoDeferred, before the fragment is destroyed.
        coroutineContext.cancel()
        super.onDestroy()
        Tracer.traceInfo("${javaClass.simpleName} destroyed")
    }

    override fun onAutoFocusReset() {
        launch {
            try {
                cameraControls?.displayFocusIndicator(null)
            } catch (e: Exception) {
                val wrapper = CCCCameraException("An error occurred while handling onAutoFocusReset event", e)
                Tracer.traceError(wrapper, "Failed to display focus indicator.  camId: ${cameraController.cameraId}")
            }
        }
    }

    override fun onSwitchFrontOrBackCamera() {
        // Ignored while a flip animation is running; the flag is cleared when the second half of
        // the animation ends.
        if (isAnimatingCameraFlip.get()) return

        try {
            /** Cancel any photo capture in progress. **/
            takePhotoDeferred?.cancel()

            // Controls stay disabled until switchFrontOrBackCamera reports success or failure;
            // both callbacks and the catch block enable them again.
            cameraControls?.disableControls()

            val previewLayer = getPreviewLayer()

            cameraFlipAnimation(previewLayer)

            cameraController.switchFrontOrBackCamera(
                previewLayer,
                {
                    cameraControls?.enableControls()
                },
                { ex ->
                    cameraControls?.enableControls()
                    Tracer.traceError(ex, "Failed to switch front or back Camera.  camId: ${cameraController.cameraId}")
                }
            )
        } catch (e: Exception) {
            cameraControls?.enableControls()
            Tracer.traceError(e, "Failed to switch front or back Camera.  camId: ${cameraController.cameraId}")
        }
    }

    private fun cameraFlipAnimation(view: View) {
        // Two 500 ms scaleX animations, collapsing the preview from 1 to 0 and then restoring it
        // from 0 to 1; the first has a CameraFlipAnimationListener holding the second, and the
        // second clears isAnimatingCameraFlip when it ends.
        val firstAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f).setDuration(500)
        firstAnimator.interpolator = DecelerateInterpolator()

        val secondAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f).setDuration(500)
        secondAnimator.interpolator = AccelerateDecelerateInterpolator()

        firstAnimator.addListener(CameraFlipAnimationListener(secondAnimator))
        secondAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                isAnimatingCameraFlip.set(false)
            }
        })


        // Set before start so that a second switch request during the animation returns early.
        isAnimatingCameraFlip.set(true)
        firstAnimator.start()
    }

    override fun onExposureCompensationChanged(exposureCompenstation: Int) {
        val range = cameraController.cameraSettings.exposureSettings
        // Turns slider progress back into the camera's compensation value by adding the minimum;
        // with a range of -12 to 12, progress 12 gives 0 and progress 0 gives -12.
        val exposureValue = range.minCompensation + exposureCompenstation

        cameraController.setExposureCompensation(exposureValue)
    }

    override fun onFlashModeChanged(flashMode: FlashMode) {
        // A front camera without flash simulates it through screen brightness: Torch calls
        // brightenScreen() with no argument, and every other mode uses 0.7.
        this.flashMode = flashMode

        // front cameras without a flash adjust the screen brightness instead
        val isFront = cameraController.cameraId == CameraFacing.FRONT.ordinal
        val flashSupported = cameraController.cameraSettings.isFlashSupported
        if (isFront && !flashSupported) {
            if (flashMode == FlashMode.Torch) {
                activity?.brightenScreen()
            } else {
                activity?.brightenScreen(.7f)
            }
        }

        // don't allow setting flash param if it is not available
        if (flashSupported) {
            // When the camera has no flash, the controller always receives Off, whatever mode was
            // chosen.
            cameraController.setFlashMode(flashMode)
        } else {
            cameraController.setFlashMode(FlashMode.Off)
        }
    }

    override fun onZoomLevelChanged(zoom: Float): String? {

        try {
            // Blocks the calling thread while applyZoomLevel runs on Dispatchers.Default, then
            // returns its label; any failure is traced and the result is null.
            return runBlocking {
                withContext(Dispatchers.Default) {
                    applyZoomLevel(zoom)
                }
            }
        } catch (ex: Exception) {
            Tracer.traceError(ex, "Failed to set zoom value to $zoom.  camId: ${cameraController.cameraId}")
        }

        return null
    }

    override fun onResetZoom() {
        cameraController.resetZoom()
    }

    internal val rushTermination = AtomicBoolean(false)
    val isTakingPhoto = AtomicBoolean(false)
    protected val multishotThreadContext: ExecutorCoroutineDispatcher = singleThreadDispatcher()
    val photosPendingSave: MutableList<Deferred<*>> = mutableListOf()

    fun setExitOverrides() {
        // Once set, shouldExecuteAnimations returns false, so thumbnail transitions are skipped.
        rushTermination.set(true)
    }

    /**
     * Combines the busy flag and the pending capture so that onShutterReleased can reject
     * overlapping presses.
     */
    fun checkTakePhotoStatus() = DeferredWork<Any?>(isTakingPhoto.get(), takePhotoDeferred)

    override fun onShutterReleased() {
        // Short-circuit if taking photo is already in progress
        if (checkTakePhotoStatus().isBusy) return

        // Marks the capture busy before starting the async, so a second press right after this one
        // is rejected.
        isTakingPhoto.set(true)
        takePhotoDeferred = async {
            try {
                // animate selfie flash screen, as needed
                if (shouldSimulateSelfieFlash()) {
                    activity?.dimScreen()
                    activity?.brightenScreen()

                    cameraToolbarHost?.setSelfieFlashVisible(true)
                    delay(2500)
                }

                // The controller must also implement IBlockingCameraController; an error result
                // goes to onTakePhotoError, and image bytes go to onTakePhotoSuccess after the
                // capture parameters are logged.
                val result = (cameraController as IBlockingCameraController).takePhoto()
                if (result.error != null) {
                    onTakePhotoError(result.error!!)
                } else if (result.image != null) {
                    // log the camera parameters, as needed
                    result.captureResultParams?.also { logCameraParameters(it.params) }

                    onTakePhotoSuccess(result.image!!, result)
                }
            } finally {
                // NonCancellable lets finishShutterRelease run, suspending calls included, even
                // when the capture was cancelled by onPause, onResume or a camera switch.
                withContext(NonCancellable) {
                    finishShutterRelease()
                }
            }

        }
    }

    private fun logCameraParameters(flattenedParams: String?) {
        // Stores parameters only when the subclass turns logging on and both the flattened
        // parameters and an output path exist; the entry is keyed by imageOutputUri's path, so
        // captures to the same path replace earlier entries.
        if (!shouldLogCameraParameters) return // short-circuit if logging isn't allowed

        val cacheKey = imageOutputUri?.path
        if (flattenedParams == null || cacheKey == null) return

        val cameraParameters = CameraParameters(flattenedParams)
        parameterCache.put(cacheKey, cameraParameters)
    }

    protected fun updatePhotoCounter(count: Int) =
            cameraToolbarHost?.setPhotoCountText("$count Photos")

    /**
     * Traces the error; subclasses can override it to react to capture or save failures such as
     * CannotWriteToDisk.
     */
    protected open fun onTakePhotoError(error: CameraError) {
        val ex = CCCCameraException("An error occurred while taking a photo.")
        Tracer.traceError(ex, "Camera error: $error.  camId: ${cameraController.cameraId}")
    }

    protected open suspend fun onAfterProcessImage(attachmentGuid: String, images: Pair<TrackableObject<Bitmap>, TrackableObject<Bitmap>>) {
        when {
            // Skips the thumbnail animation once setExitOverrides has been called.
            shouldExecuteAnimations().not() -> return
            else -> renderImageToThumbnailTransition(images)
        }
    }

    fun shouldExecuteAnimations(): Boolean = rushTermination.get().not()

    protected open fun onTakePhotoSuccess(imageBytes: ByteArray, result: TakePhotoResult) {
        // The counter and a placeholder thumbnail are updated right away, before the save
        // finishes, and photoCaptureFailed rolls both back if saving throws.
        Tracer.traceInfo("Picture has been captured")

        // Increment photo counter
        incrementPhotoCaptured()

        // Add pending photo into thumbnails list
        val photoGuid = Guid.newGuid()
        thumbnailList.addPrecaptureThumbnailGuid(photoGuid)

        // Async write captured image output to disk
        saveAttachmentsDeferred = async(NonCancellable) {
            try {
                // save the image to disk
                val saveImageResult = saveImageToDisk(imageBytes)

                // handle image save result
                when {
                    saveImageResult.saved.not() -> onTakePhotoError(CannotWriteToDisk)
                    isMultiShot -> onMultiShotPhotoCaptured(photoGuid, saveImageResult.imageUri)
                    else -> onSinglePhotoCaptured()
                }
            } catch (ex: CancellationException) {
                // A cancellation is only traced, and the counter and placeholder are left as they
                // are.
                Tracer.traceWarning("Unable to capture photo because job was cancelled.")
            } catch (ex: Exception) {
                // Cancel pending state of attachment
                withContext(NonCancellable) {
                    photoCaptureFailed(this@CameraFragment, photoGuid)
                }

                // The wrapped exception is stored in this Deferred and surfaces only when someone
                // awaits it, for example through photosPendingSave.
                throw CCCCameraException("Unable to capture photo.", ex)
            }
        }

        // Every save job is appended here and none are removed, so callers can await them all
        // before reading the files.
        saveAttachmentsDeferred?.let { photosPendingSave.add(it) }
    }

    /**
     * A handler for fully captured photos in multi-shot mode
     */
    @Throws(CCCException::class)
    protected open suspend fun onMultiShotPhotoCaptured(photoGuid: String, imageUri: UriPair) {
        // Create bitmaps from captured image output
        val fullbitmap = ImageUtil.loadSampledDownImage(requireContext(), imageUri.externalUri, MAX_PHOTO_WIDTH, MAX_PHOTO_HEIGHT)
        // The thumbnail is derived from the already sampled-down bitmap, using the 150 by 150 box,
        // the 100 to 60 quality range and the 15360-byte limit; both bitmaps carry the same guid
        // as the placeholder.
        val thumbnail = ImageUtil.resizeImageWithCompression(
            fullbitmap,
            com.belremex.framework.core.common.objectmodel.Size(THUMBNAIL_MAX_WIDTH, THUMBNAIL_MAX_HEIGHT),
            Bitmap.CompressFormat.JPEG,
            MAX_JPEG_QUALITY,
            MIN_JPEG_QUALITY,
            MAX_BYTES_THUMBNAIL)

        // show thumbnails background with animations
        onAfterProcessImage(photoGuid, Pair(
            TrackableObject(photoGuid, fullbitmap),
            TrackableObject(photoGuid, thumbnail)))
    }

    private fun onSinglePhotoCaptured() {
        // Runs on the main thread inside the save job and finishes the activity with RESULT_OK
        // once the single photo is on disk.
        val cameraIntent = Intent(activity, CameraActivity::class.java).apply {
            putExtra("IS_CUSTOM_CAMERA", true)
        }
        activity?.setResult(Activity.RESULT_OK, cameraIntent)

        activity?.finishAfterTransition()
    }

    data class SaveImageResult(val saved: Boolean, val imageUri: UriPair)

    protected suspend fun saveImageToDisk(bytes: ByteArray): SaveImageResult {
        return withContext(Dispatchers.IO) {
            // Resolve the photo url
            val uriPair = when {
                // Single-shot mode writes to imageOutputUri, while multi-shot mode creates a new
                // file per photo; a null target makes the save throw instead of returning a failed
                // result.
                isMultiShot.not() -> UriPair.Factory.createFromExternalUri(imageOutputUri!!)
                else -> getNextImageUri()
            } ?: throw CCCException("Could not create a new target Uri for multi-shot photo capture")
            val destinationUri = uriPair.externalUri

            // Write the image to disk
            try {
                Tracer.traceDebug("[Saving] captured image to $destinationUri")
                FileUtil.saveBytesToDisk(requireContext(), destinationUri, bytes)

                SaveImageResult(true, uriPair)
            } catch (ex: Exception) {
                // Write failures are rethrown wrapped together with the destination, so
                // onTakePhotoSuccess rolls back the photo's bookkeeping.
                throw CCCException("Failed to save capture image to ${destinationUri}", ex)
            }
        }
    }

    override fun onAutoFocusStateChanged(focusState: CameraFocusState) {
        launch {
            try {
                cameraControls?.renderFocusIndicatorVisualState(focusState)
            } catch (e: Exception) {
                val wrapper = CCCCameraException("An error occurred while handling onAutofocusStateChanged event", e)
                Tracer.traceError(wrapper, "Failed to render auto focus indicator.  camId: ${cameraController.cameraId}")
            }
        }
    }

    override fun onFocalPointChanged(focalPoint: PointF) {
        launch {
            applyFocalPoint(focalPoint)
        }
    }

    /**
     * Returns the Uri of the next image to be generated and captured from the integrated camera.
     * @return Uri of the next image to be generated and captured.  If the file cannot be created, null is returned.
     */
    protected suspend fun getNextImageUri(): UriPair? {
        // Returns null when the fragment has no activity, when the file cannot be created (the
        // IOException is traced), or when createOutputImageFile returns null; otherwise the file
        // is wrapped with the activity as context.
        return withContext(Dispatchers.IO) {
            var result: UriPair? = null
            val activity = activity
            if (activity != null) {
                var file: File? = null
                try {
                     file = CameraStorageUtil.createOutputImageFile(activity)
                } catch (ex: IOException) {
                    Tracer.traceError(ex, "createCameraIntentImageFile")
                }
                result = when {
                    null != file -> UriPair.Factory.createFromInternalFile(file, activity)
                    else -> null
                }
            }

            result
        }
    }

    /**
     * Perform animation for capture image transition.
     *
     * @param images The captured image and its thumbnail.  The first one is
     * used to initialize the image view before the transition.
     */
    private suspend fun renderImageToThumbnailTransition(images: Pair<TrackableObject<Bitmap>, TrackableObject<Bitmap>>) {
        withContext(Dispatchers.Main) {
            // Does nothing if the fragment has lost its context or its view by the time the main
            // thread runs this.
            if (context == null) return@withContext
            if (viewBinding == null) return@withContext

            // determine image size
            with(requireContext()) {
                val duration = AnimationUtil.getShortAnimationDuration(this).toLong()
                val size = ScreenUtil.convertDipToPixel(this, 50).toInt()
                val margin = ScreenUtil.convertDipToPixel(this, 8).toInt()

                // reset the image view with the intermediate bitmap
                capturedImageView?.apply {
                    visibility = View.VISIBLE
                    setImageBitmap(images.first.item)
                }

                // begin the animation
                val changeBounds = ChangeBounds()
                changeBounds.interpolator = AccelerateDecelerateInterpolator()

                // setup view transition
                val constraintLayout = viewBinding!!.constraintLayout
                val endingConstraints = ConstraintSet().apply {
                    clone(constraintLayout)
                    clear(R.id.capturedImageView)
                    connect(R.id.capturedImageView, ConstraintSet.TOP, R.id.thumbnailsFragment, ConstraintSet.TOP, 0)
                    connect(R.id.capturedImageView, ConstraintSet.LEFT, R.id.thumbnailsFragment, ConstraintSet.LEFT, margin)
                    constrainHeight(R.id.capturedImageView, size)
                    constrainWidth(R.id.capturedImageView, size)
                }

                // Checked again here because setExitOverrides may have been called since
                // onAfterProcessImage; when skipped, the captured image view stays visible with
                // the full bitmap.
                if (shouldExecuteAnimations()) {
                    endingConstraints.applyTo(constraintLayout)

                    val start = TransitionSet()
                        .addTransition(changeBounds)
                        .addTransition(ChangeImageTransform())
                        .addTransition(Fade(Fade.OUT))
                        .setDuration(duration)

                    // When the transition ends, the listener adds the second bitmap as a
                    // thumbnail, hides the image view and restores its full-screen constraints.
                    start.addListener(ThumbnailTransitionListener(this@CameraFragment, images, endingConstraints, constraintLayout))

                    TransitionManager.beginDelayedTransition(constraintLayout, start)

                    // change the scale type on the image view
                    capturedImageView?.apply {
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                }
            }
        }
    }

    protected fun restoreFlashModeState(mode: FlashMode) {
        // Only Torch selects the flash button; every mode then goes through onFlashModeChanged, so
        // the controller and screen brightness are reapplied.
        if (mode == FlashMode.Torch) {
            cameraControls?.flashButton?.isSelected = true
        }
        onFlashModeChanged(mode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later access through the !! view getters throws, and renderImageToThumbnailTransition
        // returns early.
        viewBinding = null
    }
}

/*
 * Runs a guided, step-by-step photo capture session on top of the shared workfile camera fragment,
 * with a view model holding an ordered list of capture items and the current one. Each item is
 * shown either as the live camera feed (no attachment yet) or as its stored photo with a retake
 * option. Paging left or right first animates a transition view, then the view model moves and the
 * UI is rendered again. After a shutter release, the processed image goes into the view model and
 * is shown briefly, then the fragment moves on by itself or finishes at the RightFront item.
 * setViewModel must be called before the activity-created callback, which starts the session.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import android.animation.Animator
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.databinding.FastPhotoCameraViewBinding
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.startFastPhotoCompleteActivity
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureItemModel
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureViewModel
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget.FastPhotoTransitionItemModel
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget.FastPhotoTransitionModel
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget.FastPhotoTransitionView
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraActivity
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraFragment
import com.belremex.framework.camera.core.SurfaceContainerView
import com.belremex.framework.camera.ui.thumbnails.TrackableObject
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IInjector
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.exceptions.InvalidServerSessionException
import com.belremex.framework.core.common.tools.isDeviceOfflineNetworkError
import com.belremex.framework.core.common.tools.unwrappedExceptionIsType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the delegate of the child camera controls, so shutter, paging and retake taps arrive
 * here as overrides.
 */
class FastPhotoCameraFragment : WorkfileCameraFragment(), IFastPhotoCameraControlsDelegate {

    /**
     * Set in onCreateView and cleared in onDestroyView; the `binding!!` accessors throw if read
     * outside that window, while the `?.` ones quietly do nothing.
     */
    private var _binding: FastPhotoCameraViewBinding? = null

    /**
     * Has no default; setViewModel must run before onActivityCreated, or reading it there throws
     * an uninitialized property exception.
     */
    private lateinit var viewModel: FastPhotoCaptureViewModel

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService
    @Inject
    lateinit var analytics: IAnalyticsService

    private val binding get() = _binding

    private val photoTransitionView: FastPhotoTransitionView?
        get() = binding?.photoTransitionView

    /**
     * Resolved from the child fragment manager on first access; the cast throws if the fragment in
     * that container is not FastPhotoCameraControls or is not attached yet.
     */
    override val cameraControls: FastPhotoCameraControls by lazy {
        childFragmentManager.findFragmentById(R.id.fast_photo_cameraControls) as FastPhotoCameraControls
    }

    private val pagingLeftContainer: LinearLayout
        get() = cameraControls.pagingLeftContainer

    private val pagingRightContainer: LinearLayout
        get() = cameraControls.pagingRightContainer

    private val retakeButton: Button
        get() = cameraControls.retakeButton

    /**
     * Session length in milliseconds, filled by endSession; the completion screen gets whole
     * seconds, so 45300 becomes 45.
     */
    private var fastPhotoDuration: Long = 0
    /**
     * Counts shutter presses for the current item so only the first one captures; it is reset when
     * the camera opens, after each page change and on retake.
     */
    private var shutterReleasedCount: Int = 0
    /**
     * True only while showCamera fades the transition view out; canSkipLeft and canSkipRight read
     * it to block paging during the 500 ms fade.
     */
    private var isShowingCamera: Boolean = false;

    fun setViewModel(viewModel: FastPhotoCaptureViewModel) {
        this.viewModel = viewModel
    }

    override val cameraControlsLayoutId: Int get() = R.id.fast_photo_cameraControls

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fast_photo_camera_view, container, false)
        return binding!!.root
    }

    /**
     * Left empty because the counter is driven by the photos observer set up in onActivityCreated.
     */
    override fun observeLivePhotoCounter() { }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so the counter follows the size of the photo list only while
        // the view exists.
        viewModel.photos.observe(viewLifecycleOwner, Observer { photos ->
            updatePhotoCounter(photos.size)
        })

        // Get started by seeding data and displaying the first photo
        startSession()
    }

    override val surfaceView: SurfaceView
        get() = binding!!.surfaceView

    override val surfaceViewContainer: SurfaceContainerView
        get() = binding!!.surfaceViewContainer

    override val shouldDisplayPhotoCountLabel: Boolean get() = true

    override fun onCameraOpened(cameraId: Int, isFlashSupported: Boolean, shouldResetZoom : Boolean?) {
        super.onCameraOpened(cameraId, isFlashSupported, shouldResetZoom)

        // Each time the camera opens, Done is shown and enabled again and the shutter counter is
        // cleared, so the next press is accepted.
        launch {
            resetDoneButton()
            shutterReleasedCount = 0
        }
    }

    /// Updates the UI based on the supplied fast photo item
    private suspend fun renderUI(fastPhotoItem: FastPhotoCaptureItemModel) = withContext(Dispatchers.Main) {
        // The capture context is written first so the next shutter release tags the image with
        // this item's classification, guid and primary flag; guid and isPrimary are null for an
        // item with no photo yet.
        captureContext.classificationType = fastPhotoItem.attachmentType
        val attachment = fastPhotoItem.attachment
        captureContext.imageGuid = attachment?.guid
        captureContext.isPrimary = attachment?.isPrimary

        // force layout size so it's not the image dimensions
        photoTransitionView?.let { it.setImageLayoutParams(it.layoutParams) }

        // An item that already has an attachment is treated as a retake and shows its stored
        // photo; otherwise the live camera is shown.
        if (attachment != null) {
            captureContext.isRetake = true
            showPhoto(fastPhotoItem)
        } else {
            captureContext.isRetake = false
            showCamera(fastPhotoItem)
        }

        resetDoneButton()
        updatePagerButtonState(fastPhotoItem)
    }

    private fun resetDoneButton() {
        cameraToolbarHost?.setDoneButtonVisible(true)
        cameraToolbarHost?.setDoneButtonEnabled(true)
    }

    private fun updatePagerButtonState(currentItem: FastPhotoCaptureItemModel) {
        // indexOf compares by equality; with 8 items, index 0 gives isFirst and index 7 gives
        // isLast, while an item not in the list gives -1, so both containers stay visible.
        val isFirst = viewModel.fastPhotoItems.indexOf(currentItem) == 0
        val isLast = viewModel.fastPhotoItems.indexOf(currentItem) == viewModel.fastPhotoItems.size - 1
        pagingLeftContainer.visibility = if (isFirst) View.GONE else View.VISIBLE
        // The left container is GONE but the right one is only INVISIBLE, so the right side keeps
        // its space in the layout.
        pagingRightContainer.visibility = if (isLast) View.INVISIBLE else View.VISIBLE

        // Both pagers are enabled and tinted again, undoing the disabling done during transitions
        // and captures.
        cameraControls.setLeftPagerEnabledState(true, true)
        cameraControls.setRightPagerEnabledState(true, true)
    }

    /**
     * Tap-to-expose stays off here until showCamera's fade ends or showPhoto sets it from
     * allowRetake.
     */
    private fun hideCamera() {
        cameraControls.setPhotoTitleVisibility(false)
        cameraControls.toggleUIControlsVisibility(false)
        cameraControls.shouldDisplayExposureControlOnTap = false
    }

    // renders the camera feed
    private fun showCamera(fastPhotoItem: FastPhotoCaptureItemModel) {
        // load the live camera feed image
        surfaceView.alpha = 1f

        // Set before the fade starts and cleared in onAnimationEnd, so paging taps are ignored
        // until the live feed is fully revealed.
        isShowingCamera = true

        // ensure the camera image is behind transition view
        // hide the transition view image and callback with photo details
        photoTransitionView?.animate()?.setDuration(500)?.alpha(0f)?.setListener(object :
            BasicAnimatorListener(this) {
            override fun onAnimationStart(animation: Animator) { }
            override fun onAnimationEnd(animation: Animator) {
                // The listener gets the fragment back through fragmentRef and returns early when
                // that gives null, so nothing is touched then.
                val frag = fragmentRef.get() as FastPhotoCameraFragment? ?: return
                frag.isShowingCamera = false
                // Once faded out, the transition view is made invisible and the focus, zoom and
                // flash controls come back over the live surface.
                frag.photoTransitionView?.visibility = View.INVISIBLE
                frag.photoTransitionView?.clearAnimation()

                frag.cameraControls.focusIndicator.visibility = View.VISIBLE
                frag.cameraControls.zoomControl.visibility = View.VISIBLE
                frag.cameraControls.flashButton.visibility = View.VISIBLE
                frag.cameraControls.shouldDisplayExposureControlOnTap = true
            }

            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationRepeat(animation: Animator) { }
        })

        // Title and shutter updates are put off to the next animation frame and skipped altogether
        // when the fragment has no view.
        view?.let { v ->
            ViewCompat.postOnAnimation(v) {
                updatePagerButtonState(fastPhotoItem)
                cameraControls.setPhotoTitleVisibility(true)
                cameraControls.setPhotoTitle(fastPhotoItem.label)

                // Ensure camera features are enabled since we just started.
                // TODO: these should be on a UI state, somewhere...
                cameraControls.retakeButton.visibility = View.INVISIBLE
                cameraControls.shutterButton.visibility = View.VISIBLE
            }
        }
    }

    // Provider callback used by the fast photo transition view
    // to load an image given a fast photo item model.
    private suspend fun loadFastPhotoImage(item: FastPhotoCaptureItemModel): Bitmap? {
        // Passed as a function reference into the transition item models so the transition view
        // can fetch bitmaps on demand; it may return null.
        return item.loadImage()
    }

    // renders the supplied photo
    private fun showPhoto(
        fastPhotoItem: FastPhotoCaptureItemModel,
        allowRetake: Boolean = true,
        bitmap: Bitmap? = null
    ) {
        // The try only covers errors thrown while building and starting the render; render
        // failures come back through the callback instead.
        launch {
            try {
                // ensure camera is hidden
                hideCamera()

                // Set alpha on the surface view so it doesn't show in the background
                surfaceView.alpha = 0.0f

                // Set the image within the Image View
                val model = FastPhotoTransitionItemModel(
                    fastPhotoItem, ::loadFastPhotoImage,
                    bitmap, false, false, true
                )

                // The view is reset before a single centre item is rendered, clearing any leftover
                // side items from a transition.
                photoTransitionView?.reset()
                photoTransitionView?.render(FastPhotoTransitionModel(centerItem = model), null) {
                    // Errors caused by the device being offline show no dialog; an invalid server
                    // session gets its own message, and any other error the generic one.
                    if (!it.isDeviceOfflineNetworkError()) {
                        onRenderError(it,
                            if( it.unwrappedExceptionIsType(InvalidServerSessionException::class.java) ) "Invalid Session" else "Failed to display the Fast Photo image")
                    }
                }

                cameraControls.setPhotoTitle(fastPhotoItem.label)
                // With retake allowed, tap-to-expose is turned off; after a fresh capture
                // (allowRetake false) it is left on.
                cameraControls.shouldDisplayExposureControlOnTap = !allowRetake

                // hide or show the retake button
                if (allowRetake) {
                    // The retake button is only ever shown here; showCamera is what hides it
                    // again.
                    retakeButton.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // The error is wrapped with the attachment guid so the dialog's exception names
                // which photo failed.
                appDialog.displayError(
                    CCCException(
                        "Failed to load image for 360FastPhoto.  Guid: " +
                                fastPhotoItem.attachment?.guid, e
                    ),
                    "Failed to display the Fast Photo image"
                )
            }
        }
    }

    private fun startSession() {
        // The session must begin before currentItem is read; if no current item exists, nothing is
        // rendered.
        viewModel.beginSession()
        // Load the first photo
        launch {
            viewModel.currentItem.value?.let {
                renderUI(it)
            }
        }
    }

    private fun endSession() {
        viewModel.endSession()
        // A null session duration is stored as 0.
        fastPhotoDuration = viewModel.getSessionDuration() ?: 0
    }

    /**
     * The counter grows even for presses that are then ignored.
     */
    override fun onShutterReleased() {
        shutterReleasedCount++

        if(shutterReleasedCount > 1 || retakeButton.visibility == View.VISIBLE ) return

        // From the first accepted press, Done and paging are disabled so the user can't leave the
        // item while the base class captures and processes the image.
        cameraToolbarHost?.setDoneButtonEnabled(false)
        disablePaging()

        super.onShutterReleased()
    }

    private fun disablePaging() {
        disableLeftPager()
        disableRightPager()
    }

    /**
     * The base handling runs first, then the view model drops the attachment for that guid.
     */
    override fun onProcessImageError(guid: String, ex: Exception) {
        super.onProcessImageError(guid, ex)

        // *** the images are processed asynchronously. if an error occurs in processing
        // *** then we need to remove the image. otherwise, the image will show as good
        // *** in the thumbnail tray, but will not be correct after a sync or refresh.
        viewModel.clearAttachmentForGuid(guid)
    }

    /**
     * Runs once the base class has processed a capture: it records the photo, shows it without a
     * retake option, then moves on.
     */
    override suspend fun onAfterProcessImage(
        attachmentGuid: String,
        attachment: WorkFileAttachment,
        images: Pair<TrackableObject<ByteArray>, TrackableObject<ByteArray>>
    ) {
        // Only the first image of the pair is decoded, before the coroutine starts, so it can be
        // handed straight to showPhoto.
        val bitmap = ImageUtil.decodeByteArray(images.first.item)

        launch {
            // The image was processed, update the caption so it's current
            val fileClassification =
                captureContext.classificationType

            // Current item may not equal defaultcapture context type. Overwrite the default
            // to current.
            val item = FastPhotoCaptureItemModel(
                attachment,
                captureContext.classificationType.toString(),
                fileClassification
            )
            // Handle dependency injection
            (activity as? IInjector)?.let { injector ->
                injector.inject(item, injector.daggerComponent)
            }

            // The new item takes its label and type from the capture context, and is injected only
            // when the activity implements IInjector.
            viewModel.insertOrUpdateCapturedPhoto(item)

            // Right paging is disabled and left paging hidden until the automatic advance below
            // re-renders the pagers.
            disableRightPager()
            hideLeftPager()

            // force image view size to match the camera
            photoTransitionView?.setImageLayoutParams(surfaceView.layoutParams)

            // The 750 ms delay keeps the new photo on screen before the next step; reaching
            // RightFront ends the session, and any other type moves right with isManual false, so
            // no manual analytics event is sent.
            showPhoto(item, false, bitmap)
            delay(750)

            if (item.attachmentType == AttachmentClassificationType.RightFront) {
                onFinishFastPhotoCapture()
            } else {
                onSkipRight(false)
            }
        }
    }

    /**
     * Order matters: endSession must run first so fastPhotoDuration is set before analytics and
     * the completion screen read it, and the camera activity is closed before the completion
     * activity is started from the same activity reference.
     */
    private fun onFinishFastPhotoCapture() {
        launch {
            endSession()

            trackFastPhotoCompleteEvents(viewModel.getSessionPhotosCount(), fastPhotoDuration)
            (activity as WorkfileCameraActivity).onBackPressedInternal()

            (activity as Context).startFastPhotoCompleteActivity(
                (fastPhotoDuration / 1000).toInt(),
                viewModel.getSessionPhotosCount(),
                (activity as WorkfileCameraActivity).getWorkfileId()
            )
        }
    }

    /**
     * The timing event is passed the raw millisecond value, unlike the completion screen, which
     * gets seconds.
     */
    private fun trackFastPhotoCompleteEvents(photoCount: Int, milliSec: Long) {
        analytics.track(FastPhotoExit)
        analytics.track(FastPhotoExitComplete)
        analytics.track(FastPhotoExitPhotoCount(photoCount))
        analytics.trackTiming("Photos", milliSec, "fast_photo_wizard_complete_duration_time_sec", null)
    }

    /**
     * Public entry for leaving early: it ends the session and tracks the incomplete events like
     * the finish path, but opens no completion screen.
     */
    fun onCancelFastPhotoCapture() {
        launch {
            endSession()

            trackFastPhotoIncompleteEvents(viewModel.getSessionPhotosCount(), fastPhotoDuration)
            (activity as WorkfileCameraActivity).onBackPressedInternal()
        }
    }

    private fun trackFastPhotoIncompleteEvents(photoCount: Int, milliSec: Long) {
        analytics.track(FastPhotoExit)
        analytics.track(FastPhotoExitIncomplete)
        analytics.track(FastPhotoExitPhotoCount(photoCount))
        analytics.trackTiming("Photos", milliSec, "fast_photo_wizard_incomplete_duration_time_sec", null)
    }

    /**
     * Both skip checks are false only during the camera fade; they do not look at the position in
     * the list.
     */
    private fun canSkipLeft() : Boolean {
        return !isShowingCamera
    }

    private fun canSkipRight() : Boolean {
        return !isShowingCamera
    }

    // Moves `backward` to a previous photo from the current photo displaying a transition
    override fun onSkipLeft(isManual: Boolean) {
        // Only errors thrown while setting up the transition reach the catch below; failures
        // inside the launched completion are not caught here.
        if (!canSkipLeft())
            return

        try {
            // Start a transition backward
            hideDone()

            // disable paging until close this transition
            disableLeftPager(true)
            hideRightPager()

            hideCamera()

            // Force a reset of the control.
            photoTransitionView?.reset(1)

            // When there is no previous item, prev is null and the transition has no left item;
            // the move itself still runs in the completion.
            val prevPhoto = viewModel.getPrevFastPhotoItem(true)
            val prev =
                if (prevPhoto != null) {
                    prevPhoto.toTransitionModel(bitmapLoader = ::loadFastPhotoImage, isTransitionLeft = true)
               } else null
            // The current item is built with activate set to false, and the previous one with
            // isTransitionLeft set to true.
            val current = viewModel.currentItem.value?.toTransitionModel(activate = false, bitmapLoader = ::loadFastPhotoImage)

            photoTransitionView?.render(
                FastPhotoTransitionModel(
                    prev,
                    current
                ),

                completion = {
                    // Transition to the previous image as soon as the animation is complete, then show the new images
                    launch {
                        // The view model only moves once the animation completes; a null result
                        // leaves the screen as the transition left it, and the shutter counter
                        // uncleared.
                        val model = viewModel.moveToPreviousItem()
                        model?.let {
                            renderUI(it)
                            shutterReleasedCount = 0
                        }
                        // Only taps by the user count toward the manual backward metric.
                        if (isManual)
                            analytics.track(FastPhotoManualBackward)

                        Tracer.traceDebug("Skipping to previous photo.  ${viewModel.currentItem.value?.label}")
                    }
                })
        } catch (e: Exception) {
            onRenderError(e, "Failed to display the Fast Photo image")
        }
    }

    // Moves `forward` to a new photo displaying a transition
    override fun onSkipRight(isManual: Boolean) {
        if (!canSkipRight())
            return

        try {
            // Start a transition from the current item to the nextFastPhotoItem item.
            hideDone()

            // disable paging until close this transition
            disableRightPager(true)
            hideLeftPager()

            hideCamera()
            // Unlike onSkipLeft, reset is called here with no argument.
            photoTransitionView?.reset()

            val current = viewModel.currentItem.value?.toTransitionModel(activate = false, bitmapLoader = ::loadFastPhotoImage)
            // The preview fetch passes true, while the completion calls getNextFastPhotoItem with
            // its default argument and renders whatever that returns.
            val next = viewModel.getNextFastPhotoItem(true)?.toTransitionModel(bitmapLoader = ::loadFastPhotoImage, isTransitionLeft = false)

            val model = FastPhotoTransitionModel(
                centerItem = current,
                rightItem = next)

            photoTransitionView?.render(model, {
                launch {
                    viewModel.getNextFastPhotoItem()?.let {
                        renderUI(it)
                        shutterReleasedCount = 0
                    }
                    if (isManual)
                        analytics.track(FastPhotoManualForward)

                    Tracer.traceDebug("Skipping to next photo.  ${viewModel.currentItem.value?.label}")
                }
            })
        } catch (e: Exception) {
            onRenderError(e, "Failed to display the Fast Photo image")
        }
    }

    /**
     * All render failures go through here to one error dialog, with null as the third argument.
     */
    private fun onRenderError(ex: Throwable, errorString: String) {
        appDialog.displayError(ex, errorString, null)
    }

    // Retake the current photo.
    override fun onRetakePhoto() {
        Tracer.traceDebug("Retaking photo")
        // Retake needs the current item to have an attachment and the device to be online;
        // otherwise the connection alert bar is shown and nothing changes.
        if (!isRetakeAllowedOffline()) {
            appDialog.displayAlertBar("Unable to retake while offline. Please connect to the internet and try again.", ErrorAlertType.InternetConnection.toString())
            return
        }

        // The live camera is shown again for the same item, and the shutter counter is cleared so
        // the next press captures a replacement.
        viewModel.currentItem.value?.let {
            showCamera(it)
            shutterReleasedCount = 0
        }
    }

    private fun isRetakeAllowedOffline() : Boolean {
        return viewModel.currentItem.value?.attachment != null && networkConnectivityService.isDeviceOnline()
    }

    /**
     * shouldTint is false by default; the transitions pass true when disabling the pager they were
     * started from.
     */
    private fun disableRightPager(shouldTint: Boolean = false) {
        cameraControls.setRightPagerEnabledState(false, shouldTint)
    }

    private fun disableLeftPager(shouldTint: Boolean = false) {
        cameraControls.setLeftPagerEnabledState(false, shouldTint)
    }

    private fun hideLeftPager()
    {
        cameraControls.setLeftPagerVisibility(false)
    }
    private fun hideRightPager()
    {
        cameraControls.setRightPagerVisibility(false)
    }

    private fun hideDone()
    {
        cameraToolbarHost?.setDoneButtonVisible(false)
    }

    /**
     * Dropping the binding after super releases the destroyed view hierarchy; the null-safe
     * accessors such as photoTransitionView then yield null.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }
}

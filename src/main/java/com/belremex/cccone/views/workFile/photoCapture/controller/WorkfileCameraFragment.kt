/*
 * Turns each photo taken by the base camera screen into a workfile attachment and animates it into
 * the thumbnail strip. onShutterReleased allows a capture only for retakes or while the attachment
 * count stays under 300. onTakePhotoSuccess then adds a placeholder thumbnail, saves the bytes to
 * disk and starts a non-cancellable job that runs processImage. processImage gets preview and
 * thumbnail data from the AttachmentProcessor, builds the attachment through the photo manager,
 * and then either adds it or replaces the retaken one. The baseline count and the saving flag are
 * shared state, reset in onResume, and the baseline is also kept across instance-state save and
 * restore.
 */
package com.belremex.cccone.views.workFile.photoCapture.controller

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintSet

import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.analytics.CameraInterrupted
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoCaptured
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoCapturedFromCameraBrightnessChanged
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoCapturedFromCameraFlash
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoCapturedFromCameraZoom
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoCapturedMethod
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoRetaken
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraFragment
import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor
import com.belremex.cccone.views.workFile.photoCapture.API.ProcessPhotoRequest
import com.belremex.cccone.views.workFile.photoCapture.API.ProcessPhotoResult
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotoMetaData
import com.belremex.cccone.views.workFile.photoCapture.CaptureMethodLabel
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager
import com.belremex.cccone.views.workFile.photoCapture.PlaceholderLabel
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext
import com.belremex.framework.camera.BasicTransitionListener
import com.belremex.framework.camera.CameraFragment
import com.belremex.framework.camera.core.CCCCameraException
import com.belremex.framework.camera.core.CameraFailedState
import com.belremex.framework.camera.core.CannotWriteToDisk
import com.belremex.framework.camera.core.PhotoCaptureResultParams
import com.belremex.framework.camera.core.TakePhotoResult
import com.belremex.framework.camera.ui.thumbnails.ThumbnailViewModel
import com.belremex.framework.camera.ui.thumbnails.TrackableObject
import com.belremex.framework.core.android.net.UriPair
import com.belremex.framework.core.android.tools.AnimationUtil
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.analytics.IPerfTrace
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IInjector
import com.belremex.framework.core.common.system.Guid
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.android.ApplicationDialog

import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Workfile Camera Fragment that contains logic for processing captured images into workfile attachments.
 */
public open class WorkfileCameraFragment : CameraFragment() {

    /**
     * Creates attachments from metadata in processImage, then adds them or replaces a retaken one.
     */
    @Inject
    lateinit var photosController: IWorkfilePhotoManager
    @Inject
    lateinit var workfileBusinessLogic: IWorkfileBusinessLogic
    /**
     * Produces the preview and thumbnail bitmaps early through a callback, and the final encoded
     * buffers and EXIF data as its result.
     */
    @Inject
    lateinit var attachmentProcessor: AttachmentProcessor
    @Inject
    lateinit var appViewModel: AppViewModel
    /**
     * Shared capture settings read by the shutter gate and processImage: the retake flag, the guid
     * of the image being replaced, classification, label, primary flag and origin.
     */
    @Inject
    lateinit var captureContext: WorkfilePhotoCaptureContext
    @Inject
    lateinit var appDialog: ApplicationDialog
    @Inject
    lateinit var analyticsService: IAnalyticsService

    /**
     * Holds the running save job; the job's finally block clears it, so it is non-null only while
     * a photo is being processed.
     */
    private var saveAttachmentsDeferred: Deferred<*>? = null
    /**
     * Set true when a photo arrives, back to false in the save job's finally block and again on
     * each resume.
     */
    private val isSaving = AtomicBoolean(false)

    // Initial value used to determine when a user hits the max limit.  Only applies delta, and not overall total.
    private var initialAttachmentCount = 0

    /**
     * Lazy, so it is first read inside processImage after injection has run; the value then stays
     * fixed for the life of this fragment instance.
     */
    private val defaultIsVisibleInsurance: Boolean by lazy {
        // photos are visible to insurance unless the user is a technician
        !appViewModel.isUserTechnician()
    }

    /**
     * Injection runs before super.onAttach, so the fields are set before the base class attach
     * work. If the context is not an IInjector, every lateinit field stays unset and its first
     * read throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        // injector hook typically needed by fragments
        if (context is IInjector) {
            context.inject(this, context.daggerComponent)
        }

        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()

        // Clearing both flags on each resume keeps state from a save or capture that was in
        // progress during the pause from carrying over.
        isSaving.set(false)
        isTakingPhoto.set(false)

        // tracking when fragment is resumed, so we can consider this current initial count.
        val workFileAttachments = workfileBusinessLogic.workfileState.value?.attachments
        workFileAttachments?.let {
            initialAttachmentCount = it.size
        }
    }

    override fun onPause() {
        super.onPause()

        val activity = activity
        // Leaving the camera by finishing the activity is not tracked; any other pause is recorded
        // with the same "Application Backgrounded" label.
        if (activity != null && !activity.isFinishing) {
            analyticsService.track(CameraInterrupted("Application Backgrounded"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so a recreated fragment can restore the baseline when the workfile state is not
        // yet available in onResume.
        outState.putInt(INITIAL_ATTACHMENT_COUNT_SAVED_STATE_KEY, initialAttachmentCount)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            initialAttachmentCount = it.getInt(INITIAL_ATTACHMENT_COUNT_SAVED_STATE_KEY, 0)
        }
    }

    /**
     * Each call creates a new perf trace named camera_photo_capture in the Photos group.
     */
    private fun getCaptureTrace(): IPerfTrace {
        return analyticsService.newPerfTrace("camera_photo_capture", "Photos")
    }

    override fun onShutterReleased() {

        // Retakes replace an existing photo, so they skip the limit. Example: a baseline of 295
        // plus 4 captured gives 299 < 300 and the capture proceeds; a 5th capture makes it 300 and
        // shows the alert.
        if (captureContext.isRetake || (initialAttachmentCount + photosCaptured.get() < 300)) {

            val trace = getCaptureTrace()
            trace.start()

            super.onShutterReleased()
            return
        }

        // At the limit no capture starts. Dismissing the alert leaves the camera only when the
        // host is a WorkfileCameraActivity; with any other host the dialog just closes.
        val message = "Maximum photo limit reached. Delete existing photo to capture a new one."

        val dismissErrorFunc = DialogInterface.OnClickListener { _, _ ->

            // photo limit reached, we can't remain in camera, restore back to workspace
            launch {
                val activity = activity
                if (activity is WorkfileCameraActivity) {
                    activity.onBackPressedInternal()
                }
            }
        }

        appDialog.displayOkAlert(message, "Unable to Add Photo", dismissErrorFunc)
    }

    /**
     * Capture the photo and transform it into a WorkFileAttachment object.
     * @param imageBytes The raw byte array that contains the image that was just captured.
     * @param result the result of the callback containing photo capture options.
     */
    override fun onTakePhotoSuccess(imageBytes: ByteArray, result: TakePhotoResult) {
        // mark saving as in progress
        isSaving.set(true)

        // track how long it takes to actually process the photo from start took photo action
        val trace = getCaptureTrace()
        trace.stop()

        // The capture params can be null, and then no flash, zoom or brightness analytics are
        // sent.
        val captureResultParams = result.captureResultParams
        captureResultParams?.let {
            // capture analytics from within context of camera result
            trackCameraAnalytics(it)
        }

        // store timestamp in seconds
        val stampSeconds = Date().time / 1000

        // In this mode the base class handles the bytes itself. The counter, placeholder and
        // attachment pipeline are all skipped, and isSaving stays true until the next resume.
        if (shouldDismissAfterPhotoTaken) {
            // Calling the internal onTakePhotoSuccess will continue to process the taken photo use case.
            super.onTakePhotoSuccess(imageBytes, result)
            return
        }

        // Counted before processing starts, so a shutter press during processing already sees this
        // photo against the limit. Only a generic processing failure decrements it again.
        incrementPhotoCaptured()

        // One guid links the placeholder, the preview bitmaps, the final thumbnail and the new
        // attachment.
        val imageGuid = Guid.newGuid()

        // add empty placeholder so that capture ui appears to process image
        thumbnailList.addPrecaptureThumbnailGuid(imageGuid)

        // NonCancellable block since we are processing an image that can potentially take a long time
        saveAttachmentsDeferred = async(NonCancellable) {
            // With NonCancellable the job keeps running even if the fragment's scope is cancelled,
            // so the CancellationException branch only sees cancellation thrown from inside the
            // processing calls.
            try {
                val saveResult = saveImageToDisk(imageBytes)
                // When the save fails, only onTakePhotoError runs; the placeholder and the capture
                // count are left as they are here.
                if (saveResult.saved) {

                    processImage(
                        guid = imageGuid,
                        captureContext = captureContext,
                        photoUri = saveResult.imageUri,
                        timeStampSeconds = stampSeconds,
                        onBitmapsCreated = { images -> onPreviewImagesCreated(images) },
                        photosReadyHandler = { images, attachment ->
                            onAfterProcessImage(imageGuid, attachment, images)
                        }
                    )
                } else {
                    onTakePhotoError(CannotWriteToDisk)
                }
            } catch (ex: CancellationException) {
                Tracer.traceWarning("Unable to capture photo because job was cancelled.")
            } catch (ex: Exception) {
                // The count is rolled back at once. The placeholder is removed only when the user
                // dismisses the error dialog. The 2000 ms delay keeps isSaving true and the job
                // referenced for two more seconds.
                decrementPhotoCaptured()

                val exception = CCCCameraException("Unable to capture photo.", ex)
                appDialog.displayError(exception, "Unable to capture photo.", null) {
                    onProcessImageError(imageGuid, ex)
                }

                delay(2000)
            } finally {
                // Runs after success, failure and cancellation alike, so the flag and the handle
                // are always released when the job ends.
                isSaving.set(false)
                saveAttachmentsDeferred = null
            }
        }
    }

    /**
     * @param ex The exception that was thrown by the API or framework.
     */
    override fun onCameraError(ex: Exception) {

        // Any exception thrown while showing the dialog is caught and traced, so it stays inside
        // this coroutine. After dismissal, only a CCCCameraException whose failed state is
        // OpenFailed closes the camera, by calling dismissCamera with 0.
        launch {
            try {
                appDialog.displayError(
                    ex,
                    "A camera error has occurred.  Please try again.",
                    ""
                ) { _ ->

                    when (ex) {
                        is CCCCameraException -> when (ex.failedState) {
                            CameraFailedState.OpenFailed ->
                                dismissCamera(0)
                            else -> {
                                // do nothing if not one of the user options
                            }
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            } catch (outer: Exception) {
                val error = CCCCameraException("An error occurred while handling onCameraError event", outer)
                Tracer.traceError(error, "Failed to display camera error")
            }
        }
    }

    /**
     * The default removes the placeholder for the guid. An override that skips super leaves that
     * thumbnail on screen.
     */
    protected open fun onProcessImageError(guid: String, ex: Exception) {
        // remove placeholder on unrecoverable exception during photo processing
        thumbnailList.removeThumbnail(guid = guid)
    }

    /**
     * No-op hook, run on Dispatchers.Default after the attachment is created, with the full-size
     * and thumbnail byte buffers.
     */
    protected open suspend fun onAfterProcessImage(attachmentGuid: String, attachment: WorkFileAttachment, images: Pair<TrackableObject<ByteArray>, TrackableObject<ByteArray>>) {
        // OVERRIDE
    }

    /**
     * Reached on Dispatchers.Default from the processor's preview callback; the render call moves
     * to the main thread itself.
     */
    protected open suspend fun onPreviewImagesCreated(images: Pair<TrackableObject<Bitmap>, TrackableObject<Bitmap>>) {
        if (shouldExecuteAnimations()) {
            renderImageToThumbnailTransition(images)
        }
    }

    /**
     * Process image into a workfile attachment
     * @param guid - Tracking guid used to send thumbnail and preview buffer to view render handlers
     * @param captureContext - Used to store various key value pairs associated to photo currently being processed.
     * @param photoUri - URI containing a file path to the captured image on disk.
     * @param timeStampSeconds - timestamp
     * @param onBitmapsCreated - Event delegate to wire up image bitmap to the UI
     * @param photosReadyHandler - Handler invoked with the processed images and the created attachment.
     */
    private suspend fun processImage(
        guid: String,
        captureContext: WorkfilePhotoCaptureContext,
        photoUri: UriPair,
        timeStampSeconds: Long,
        onBitmapsCreated: suspend ((images: Pair<TrackableObject<Bitmap>, TrackableObject<Bitmap>>) -> Unit),
        photosReadyHandler: (suspend (images: Pair<TrackableObject<ByteArray>, TrackableObject<ByteArray>>, attachment: WorkFileAttachment) -> Unit)
    ) {
        Tracer.traceDebug("[Processing] captured image " + photoUri.externalUri)

        // Read once before any suspension. When isRetake is true it must be non-null, or the !!
        // below throws, and onTakePhotoSuccess handles that like any other processing failure.
        val replaceImageGuid : String? = captureContext.imageGuid

        val request = ProcessPhotoRequest(
            guid = guid,
            uris = photoUri,
            timeStampSeconds = timeStampSeconds,
            cacheBitmaps = true
        )

        // ALLOW preview buffer invocation, but don't block.  We are utilizing pattern to display processed photos within transition
        // as quickly as possible without blocking.
        val processPhotoResult: ProcessPhotoResult =
            attachmentProcessor.processNewPhotoAsync(request) { previewBuffer: Bitmap, thumbnailBuffer: Bitmap ->

                // callback that will render transient bitmaps.
                launch(Dispatchers.Default) {
                    onBitmapsCreated(
                        Pair(
                        TrackableObject(guid, previewBuffer),
                        TrackableObject(guid, thumbnailBuffer),
                    )
                    )
                }
            }

        val attachmentMetaData =
            WorkfilePhotoMetaData(
                guid,
                captureContext.createDate,
                captureContext.classificationType,
                null,
                processPhotoResult.fullSizeItem.imageBuffer,
                processPhotoResult.thumbnailItem.imageBuffer,
                captureContext.imageLabel,
                captureContext.isPrimary,
                defaultIsVisibleInsurance,
                exifData = processPhotoResult.fullSizeItem.exifData
            )

        // Suspends until the photo manager has built the attachment from the metadata.
        val workFileAttachment: WorkFileAttachment = photosController.createAttachmentAsync(metaData = attachmentMetaData)

        // render after attachment has been created
        launch(Dispatchers.Default) {
            photosReadyHandler(
                Pair(
                    TrackableObject(guid, processPhotoResult.fullSizeItem.imageBuffer),
                    TrackableObject(guid, processPhotoResult.thumbnailItem.imageBuffer)
                ),
                workFileAttachment
            )
        }

        // A replace failure is handled inside replaceAttachment and its Boolean result is not used
        // here. An add failure is only traced: no dialog is shown and the placeholder stays.
        if (captureContext.isRetake) {
            replaceAttachment(replaceImageGuid!!, workFileAttachment)
        }else {
            val primaryAttachmentResponse = photosController.addAttachment(workFileAttachment)

            if (primaryAttachmentResponse.error != null) {
                Tracer.traceError(primaryAttachmentResponse.error!!, "Failed to process photo for uri " + photoUri.internalUri?.path)
            }

        }

        // Capture analytics are sent on both paths, even when the add reported an error.
        trackPhotoCapturedAnalytics(captureContext)

        Tracer.traceDebug("[Processing] finished for image " + photoUri.externalUri)
    }

    // Replaces the retaken attachment; returns whether the replacement succeeded.
    suspend fun replaceAttachment(imageGuid:String, attachment:WorkFileAttachment) : Boolean{
        try {
            photosController.replaceAttachment(imageGuid, attachment)
            Tracer.traceInfo("Replace attachment: $imageGuid was successful!")
        }
        catch (ex: Exception) {
            appDialog.displayError(
                CCCCameraException(message = "Unable to capture photo.", ex),
                "Unable to capture photo.",
                null
            ) {
                if(!ex.isUnauthorizedError()) {
                    onProcessImageError(imageGuid, ex)
                } else {
                    launch {
                        Tracer.traceInfo("Session has been regained.  Re-attempting to replace attachment again...")
                        replaceAttachment(imageGuid, attachment)
                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * Flash mode and zoom level are always tracked. A brightness change is tracked only for
     * non-zero exposure, e.g. -1 or 2, and not for 0.
     */
    private fun trackCameraAnalytics(captureResultParams: PhotoCaptureResultParams) {
        analyticsService.track(PhotoCapturedFromCameraFlash(captureResultParams.flashMode))
        analyticsService.track(PhotoCapturedFromCameraZoom(captureResultParams.zoomLevel))

        if (captureResultParams.exposure != 0) {
            analyticsService.track(PhotoCapturedFromCameraBrightnessChanged())
        }
    }

    private fun trackPhotoCapturedAnalytics(captureContext: WorkfilePhotoCaptureContext) {
        // Fast 360 captures are always reported as not primary and never as retakes.
        val isFastPhotoCamera = this is FastPhotoCameraFragment // fast photo captures are never tracked as primary
        val isPrimary = if (isFastPhotoCamera) false else captureContext.isPrimary
        analyticsService.track(PhotoCaptured(PlaceholderLabel(captureContext.classificationType, isPrimary)))
        analyticsService.track(PhotoCapturedMethod(CaptureMethodLabel.create(captureContext.uiEventOrigin)))
        if(!isFastPhotoCamera && captureContext.isRetake) {
            analyticsService.track(PhotoRetaken(captureContext.classificationType.toString()))

        }
    }

    /**
     * Animates the captured image into the thumbnail list on the main thread.
     */
    private suspend fun renderImageToThumbnailTransition(images: Pair<TrackableObject<Bitmap>, TrackableObject<Bitmap>>) {
        // Runs on the main thread and does nothing once the fragment is detached or its binding is
        // gone.
        withContext(Dispatchers.Main) {
            if (context == null || viewBinding == null) {
                return@withContext
            }

            // The full preview is shown first, in the view's current layout, before it shrinks
            // toward the strip.
            capturedImageView?.apply {
                visibility = View.VISIBLE
                val previewBuffer = images.first
                setImageBitmap(previewBuffer.item)
            }

            val transition = ChangeBounds().apply {
                interpolator = AccelerateDecelerateInterpolator()
            }

            val animationDuration = AnimationUtil.getShortAnimationDuration(requireContext())

            // A 50 dp target size and an 8 dp left inset; at a density of 3 these are 150 px and
            // 24 px.
            val resultImageSize = ScreenUtil.convertDipToPixel(requireContext(), 50).toInt()
            val padding = ScreenUtil.convertDipToPixel(requireContext(), 8).toInt()

            val constraintLayout = viewBinding!!.constraintLayout
            // Starts from the current layout, then pins the image view to the top-left of the
            // thumbnail strip at the target size.
            val set1 = ConstraintSet()
            set1.clone(constraintLayout)
            set1.clear(R.id.capturedImageView)
            set1.connect(R.id.capturedImageView, ConstraintSet.TOP, R.id.thumbnailsFragment, ConstraintSet.TOP, 0)
            set1.connect(
                R.id.capturedImageView,
                ConstraintSet.LEFT,
                R.id.thumbnailsFragment,
                ConstraintSet.LEFT,
                padding
            )
            set1.constrainHeight(R.id.capturedImageView, resultImageSize)
            set1.constrainWidth(R.id.capturedImageView, resultImageSize)

            // Checked again on the main thread, because the state may have changed since the
            // caller checked it.
            if (shouldExecuteAnimations()) {

                set1.applyTo(constraintLayout)

                // The bounds change uses an accelerate-decelerate curve, the image matrix is
                // animated and the view fades out, all over the platform's short animation
                // duration.
                var set = TransitionSet()
                    .addTransition(transition)
                    .addTransition(ChangeImageTransform())
                    .addTransition(Fade(Fade.OUT))
                    .setDuration(animationDuration.toLong())

                set.addListener(object: BasicTransitionListener(){
                    override fun onTransitionEnd(transition: Transition) {

                        // Checked once more when the transition ends, because the screen may have
                        // changed while it ran.
                        if(shouldExecuteAnimations()) {

                            val thumbnail = images.second
                            // The small thumbnail bitmap becomes the real strip entry under the
                            // capture guid, in place of the placeholder.
                            val finalThumbnail = ThumbnailViewModel(
                                attachmentGuid = thumbnail.guid,
                                bitmap = thumbnail.item
                            )

                            thumbnailList.addThumbnail(finalThumbnail)

                            // save last thumbnail taken
                            lastThumbnailTaken = finalThumbnail

                            // The overlay is cleared and hidden so the next capture starts from an
                            // empty view.
                            capturedImageView?.apply {
                                setImageBitmap(null)
                                visibility = View.INVISIBLE
                            }

                            // restore the captured image view to cover the layout below the thumbnail list
                            set1.clear(R.id.capturedImageView)
                            set1.connect(
                                R.id.capturedImageView,
                                ConstraintSet.TOP,
                                R.id.thumbnailsFragment,
                                ConstraintSet.BOTTOM,
                                0)
                            set1.connect(
                                R.id.capturedImageView,
                                ConstraintSet.BOTTOM,
                                R.id.constraintLayout,
                                ConstraintSet.BOTTOM,
                                0
                            )
                            set1.connect(
                                R.id.capturedImageView,
                                ConstraintSet.LEFT,
                                R.id.constraintLayout,
                                ConstraintSet.LEFT,
                                0
                            )
                            set1.connect(
                                R.id.capturedImageView,
                                ConstraintSet.RIGHT,
                                R.id.constraintLayout,
                                ConstraintSet.RIGHT,
                                0
                            )
                            // Fixed pixel sizes taken from the layout's current size, not
                            // match-constraint values, so a later resize of the layout does not
                            // resize this view.
                            set1.constrainHeight(R.id.capturedImageView, constraintLayout.height)
                            set1.constrainWidth(R.id.capturedImageView, constraintLayout.width)
                            set1.applyTo(constraintLayout)
                        }
                    }
                })

                // The transition set handles the change that follows, and its listener does the
                // cleanup when it ends.
                TransitionManager.beginDelayedTransition(constraintLayout, set)
                capturedImageView?.apply {
                    // fit the whole image without cropping
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key used only to save and restore initialAttachmentCount.
         */
        private const val INITIAL_ATTACHMENT_COUNT_SAVED_STATE_KEY = "initialAttachmentCount"
    }
}

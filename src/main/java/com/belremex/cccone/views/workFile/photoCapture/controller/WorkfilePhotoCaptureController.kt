/*
 * Runs one photo capture session for a workfile screen: startSession records the session context
 * and launches either the photo library or the camera under a request code, and onActivityResult
 * sends the returned intent down a path chosen by that code. A camera result holds one of three
 * extras: ready-made attachments, a fusion AI photo guid, or image URIs. Library results hold
 * content URIs. All URIs pass through processPhotos, which builds each attachment in a coroutine
 * on mainScope and adds it to the workfile, or replaces the retaken one, through photosController.
 * Every later step reads photoCaptureContext (retake flag, image guid, label, primary flag), so
 * startSession must run before its result arrives. Each result path ends by reporting to the
 * delegate through endSession or endSessionByCancellation.
 */
package com.belremex.cccone.views.workFile.photoCapture.controller

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.camera.CameraFactory
import com.belremex.cccone.app.camera.CameraLaunchParameters
import com.belremex.cccone.app.camera.RF_CAMERA_MULTI_SHOT_ACTIVITY_RESULT
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.PhotoCaptureSource
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureStatus
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext
import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor
import com.belremex.cccone.views.workFile.photoCapture.API.ProcessPhotoRequest
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotoMetaData
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotosController
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.camera.CameraParameterCache
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.net.UriPair
import com.belremex.framework.core.common.api.Tracer
import com.google.gson.Gson
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * These request codes are the only way onActivityResult tells camera results from library results,
 * so they must differ from any other request code the hosting activity uses.
 */
const val REQUEST_IMAGE_CAPTURE = 3001
const val REQUEST_IMAGE_GALLERY = 3002
const val PHOTO_CAPTURE_SESSION_SAVED_STATE_KEY = "photoCaptureController.photoCaptureSession"
/**
 * This one text serves as the alert message and as the analytics label whenever the photo limit
 * blocks a capture or import.
 */
const val MAXIMUM_PHOTOS_REACHED_MESSAGE = "Maximum photo limit reached. Delete existing photo to capture a new one."
const val UNABLE_TO_ADD_PHOTO_TITLE = "Unable to Add Photo"
const val IMPORT_PHOTO_ERROR_MESSAGE = "Failed to import one or more photos."
const val IMPORT_PHOTO_OFFLINE_ERROR_MESSAGE = "Unable to import from library while offline. Please connect to the internet and try again."
const val CAPTURE_PHOTO_ERROR_MESSAGE = "Failed to process one or more photos."

/**
 * Runs one photo capture session for a workfile screen: starts the camera or the photo library,
 * turns what comes back into workfile attachments and tells [delegate] how the session ended.
 */
class WorkfilePhotoCaptureController(
    activity: Activity,
    view: View,
    parent: ActivityViewController<*, *>,
    val photosController: IWorkfilePhotoManager,
    private val attachmentProcessor: AttachmentProcessor,
    private val delegate: IPhotoCaptureDelegate?
) : ActivityViewController<Activity, View>(activity, view, parent) {

    /**
     * All injected fields are lateinit, so they must be filled before startSession or
     * onActivityResult runs; reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var workfileViewModel: WorkfileViewModel

    @Inject
    lateinit var workfileBusinessLogic: IWorkfileBusinessLogic

    @Inject
    lateinit var cameraFactory: CameraFactory

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var sharedPref: IRFSharedPreferences

    @Inject
    lateinit var cameraParamCache: CameraParameterCache

    @Inject
    lateinit var gson: Gson

    /**
     * Processing runs here so a result that arrives while the screen changes is still finished.
     */
    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The context of the current (or last) session.
     */
    var photoCaptureContext: WorkfilePhotoCaptureContext = WorkfilePhotoCaptureContext.createInstance()
        /**
         * Only startSession replaces the context, so a result is always processed against the
         * context of the most recent start.
         */
        private set

    /**
     * Read-only access to the same object as photoCaptureContext.
     */
    val captureContext: WorkfilePhotoCaptureContext
        get() = photoCaptureContext

    /**
     * Created once per controller and shown only while processPhotos works through its URIs.
     */
    private val loadingViewController: LoadingViewController =
        LoadingViewController.create(activity, "Processing photo please wait")
            .also { preInitializedViewControllers.add(it) }

    /**
     * Nothing to show until a session starts.
     */
    override fun run() {
    }

    /**
     * Starts a session for [photoCaptureContext]: the photo library for a library source, the
     * camera otherwise.
     *
     * @return false when the session could not be started
     */
    fun startSession(photoCaptureContext: WorkfilePhotoCaptureContext): Boolean {
        // The context is stored before any check, so a start that is rejected below still replaces
        // the previous session's context.
        this.photoCaptureContext = photoCaptureContext

        if (photoCaptureContext.source == PhotoCaptureSource.Library) {
            // A library import needs a connection; offline it shows an alert bar and returns false
            // without telling the delegate anything.
            if (!networkConnectivityService.isDeviceOnline()) {
                appDialog.displayAlertBar(UNABLE_TO_ADD_PHOTO_TITLE, IMPORT_PHOTO_OFFLINE_ERROR_MESSAGE)
                return false
            }
            // With EXTRA_ALLOW_MULTIPLE the picker may return several images in clipData instead
            // of a single data URI; onGalleryPhotosSelected handles both forms.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, photoCaptureContext.allowMultiPhotoImport)
            activity.startActivityForResult(intent, REQUEST_IMAGE_GALLERY)
            return true
        }

        // A retake replaces a photo, so it never counts against the limit.
        if (!photoCaptureContext.isRetake && !photosController.canAddPhoto()) {
            // Only camera starts are checked here; library imports are checked after selection,
            // once the number of picked images is known.
            analyticsService.trackEvent("Error_Photo", "failed_to_add_photo_event", MAXIMUM_PHOTOS_REACHED_MESSAGE)
            appDialog.displayOkAlert(MAXIMUM_PHOTOS_REACHED_MESSAGE, UNABLE_TO_ADD_PHOTO_TITLE, null)
            return false
        }

        // maxPhotos is the remaining room in the workfile. For example, if the per-workfile limit
        // were 50 and 47 attachments existed, the camera would allow 3 more shots.
        val launchParameters = CameraLaunchParameters(
            isMultiShot = photoCaptureContext.allowsMultiplePhotoCapture,
            maxPhotos = WorkfilePhotosController.maxPhotosPerWorkfile - workfileViewModel.workfile.attachments.size,
            shouldDisplayThumbnails = photoCaptureContext.shouldDisplayThumbnails,
            imageLabel = photoCaptureContext.imageLabel,
            workfileId = workfileViewModel.id,
            captureContext = photoCaptureContext
        )
        // The camera's answer returns through onActivityResult with REQUEST_IMAGE_CAPTURE.
        activity.startActivityForResult(cameraFactory.createCameraIntent(activity, launchParameters), REQUEST_IMAGE_CAPTURE)
        return true
    }

    /**
     * Ends the session without a photo.
     */
    fun endSessionByCancellation() {
        // With no delegate, nothing is reported.
        delegate?.onPhotoCaptureSessionEnded(PhotoCaptureStatus.CancelCapture)
    }

    /**
     * Ends the session with the attachments it added (or the one it replaced, for a retake).
     */
    fun endSession(attachments: List<WorkFileAttachment>) {
        // An empty list counts as a cancellation, so the delegate never gets a NewPhoto or
        // RetakePhoto status without attachments.
        if (attachments.isEmpty()) {
            endSessionByCancellation()
            return
        }
        // The status type comes from the isRetake flag of the current context, not from the
        // attachments.
        delegate?.onPhotoCaptureSessionEnded(
            if (photoCaptureContext.isRetake) PhotoCaptureStatus.RetakePhoto(attachments)
            else PhotoCaptureStatus.NewPhoto(attachments)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to the base class. Any result code other than RESULT_OK,
        // such as the user backing out, ends the session as cancelled.
        when (requestCode) {
            REQUEST_IMAGE_CAPTURE ->
                if (resultCode == Activity.RESULT_OK) onPhotosCaptured(data) else endSessionByCancellation()
            REQUEST_IMAGE_GALLERY ->
                if (resultCode == Activity.RESULT_OK) onGalleryPhotosSelected(data) else endSessionByCancellation()
        }
    }

    private fun onPhotosCaptured(data: Intent?) {
        val attachmentsJson = data?.getStringExtra(WORKFILE_CAMERA_ACTIVITY_RESULT)
        val fusionAIPhotoGuid = data?.getStringExtra("EXTRA_FUSION_AI_CAPTURED_PHOTO_GUID")
        val imageUrisJson = data?.getStringExtra(RF_CAMERA_MULTI_SHOT_ACTIVITY_RESULT)
        // The extras are tested in a fixed order: attachment JSON first, then the fusion AI guid,
        // then image URIs. An intent with none of them, or no intent at all, counts as a
        // cancellation.
        when {
            // The workfile camera already created the attachments; the workfile only takes them in.
            attachmentsJson != null -> {
                val attachments = gson.fromJson(attachmentsJson, Array<WorkFileAttachment>::class.java).toList()
                // These attachments skip processPhotos, so there is no loading view, limit check
                // or analytics event on this path.
                workfileBusinessLogic.updateAttachments(attachments)
                endSession(attachments)
            }
            // The fusion AI camera added its photo to the workfile itself.
            fusionAIPhotoGuid != null ->
                endSession(workfileViewModel.workfile.attachments.filter { it.guid == fusionAIPhotoGuid })
            imageUrisJson != null -> {
                // The camera returns a JSON array of URI strings. Camera photos get a timestamp;
                // library imports do not.
                val uris = gson.fromJson(imageUrisJson, Array<String>::class.java).map { Uri.parse(it) }
                processPhotos(uris, CAPTURE_PHOTO_ERROR_MESSAGE, shouldTimeStampPhoto = true)
            }
            else -> endSessionByCancellation()
        }
    }

    private fun onGalleryPhotosSelected(data: Intent?) {
        val clipData = data?.clipData
        // A multi-select result fills clipData. A single pick sets data.data. A missing intent
        // yields an empty list, which processPhotos treats as a cancellation.
        val uris = if (clipData != null) {
            (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }
        } else {
            listOfNotNull(data?.data)
        }

        // The whole selection is refused if it would exceed the limit: no image is imported, and
        // the session ends as cancelled after the alert.
        if (!photosController.canAddPhotosFromLibrary(uris.size)) {
            analyticsService.trackEvent("Error_Photo", "failed_to_add_photo_event", MAXIMUM_PHOTOS_REACHED_MESSAGE)
            appDialog.displayOkAlert(MAXIMUM_PHOTOS_REACHED_MESSAGE, UNABLE_TO_ADD_PHOTO_TITLE, null)
            endSessionByCancellation()
            return
        }
        processPhotos(uris, IMPORT_PHOTO_ERROR_MESSAGE, shouldTimeStampPhoto = false)
    }

    /**
     * Turns each image into an attachment and adds it to the workfile (or replaces the retaken
     * one), then ends the session with the attachments that were stored.
     */
    private fun processPhotos(uris: List<Uri>, errorMessage: String, shouldTimeStampPhoto: Boolean) {
        if (uris.isEmpty()) {
            endSessionByCancellation()
            return
        }
        // The loop's suspend calls run in a coroutine on the main dispatcher, so the loading view
        // and dialogs can be touched directly.
        mainScope.launch {
            loadingViewController.show()
            val attachments = mutableListOf<WorkFileAttachment>()
            var error: Exception? = null
            // A failure on one URI does not stop the others. Only the last exception is kept, so
            // one error dialog appears however many photos failed. For example, if the second of
            // three URIs throws, two attachments are stored, one dialog is shown and the session
            // ends with those two.
            for ((index, uri) in uris.withIndex()) {
                try {
                    val attachment = createAttachment(uri, index, shouldTimeStampPhoto)
                    // For a retake, a false result from replaceAttachment has already been traced
                    // and shown. The attachment is simply left out, and error is not set, so no
                    // second dialog appears.
                    if (photoCaptureContext.isRetake) {
                        if (replaceAttachment(attachmentGuidToReplace = photoCaptureContext.imageGuid!!, attachment = attachment)) {
                            attachments.add(attachment)
                        }
                    } else {
                        val result = photosController.addAttachment(attachment)
                        // Any error returned in the add result is rethrown, so it reaches the same
                        // catch as a processing failure.
                        result.error?.let { throw it }
                        attachments.add(attachment)
                    }
                    // Runs once for each photo whose processing did not throw.
                    trackPhotoCapturedAnalytics()
                } catch (ex: Exception) {
                    Tracer.traceError(ex, "Failed to process photo for uri ${uri.path}")
                    error = ex
                }
            }
            // The loading view is hidden before any error dialog is shown and before the delegate
            // is told.
            loadingViewController.hide()
            error?.let { appDialog.displayError(it, errorMessage) }
            endSession(attachments)
        }
    }

    private suspend fun createAttachment(uri: Uri, index: Int, shouldTimeStampPhoto: Boolean): WorkFileAttachment {
        // The same new guid names the processed image files and the attachment metadata, which
        // ties the two together.
        val guid = UUID.randomUUID().toString()
        // The processor yields full-size and thumbnail image buffers plus the full-size EXIF data,
        // which feed the metadata below.
        val result = attachmentProcessor.processNewPhotoAsync(
            ProcessPhotoRequest(
                guid = guid,
                uris = UriPair.Factory.createFromExternalUri(uri),
                cacheBitmaps = true,
                shouldTimeStampPhoto = shouldTimeStampPhoto
            )
        )
        return photosController.createAttachmentAsync(
            WorkfilePhotoMetaData(
                guid = guid,
                createDateTime = photoCaptureContext.createDate,
                classificationType = photoCaptureContext.classificationType,
                fullsizeImage = result.fullSizeItem.imageBuffer,
                thumbnail = result.thumbnailItem.imageBuffer,
                labelOverride = photoCaptureContext.imageLabel,
                // Only the first photo of a session can become the primary photo.
                isPrimary = if (index == 0) photoCaptureContext.isPrimary else null,
                exifData = result.fullSizeItem.exifData
            )
        )
    }

    /**
     * Replaces the attachment with guid [attachmentGuidToReplace] by [attachment].
     *
     * @return false when the replacement failed; the error has been shown
     */
    suspend fun replaceAttachment(attachmentGuidToReplace: String, attachment: WorkFileAttachment): Boolean {
        // Any exception is traced and shown as a retake error and turned into false. processPhotos
        // and replaceAttachmentRetry rely on this, and they never see the exception.
        return try {
            photosController.replaceAttachment(attachmentGuidToReplace, attachment)
            true
        } catch (ex: Exception) {
            Tracer.traceError(ex, "Failed to replace attachment $attachmentGuidToReplace")
            appDialog.displayError(ex, "Failed to retake photo")
            false
        }
    }

    /**
     * The action depends on whether this session is a retake. A missing analytics label is sent as
     * an empty string.
     */
    fun trackPhotoCapturedAnalytics() {
        analyticsService.trackEvent(
            "Photos",
            if (photoCaptureContext.isRetake) "photo_retaken" else "photo_captured",
            photoCaptureContext.analyticsLabel ?: ""
        )
    }

    override fun onDispose() {
        // Cancelling the scope stops any processPhotos coroutine still running, so no dialog or
        // delegate call follows disposal.
        mainScope.cancel()
        super.onDispose()
    }
}

/*
 * Launches the camera or the content picker through the host activity, then routes the activity
 * result by request code to one of the delegate's callbacks. A single-shot camera session stores
 * its output uri pair in cameraOutputUris before launch and consumes it on return. A multi-shot
 * camera instead returns a JSON array of uri strings. The three setters take effect only if they
 * are called before the value is read: the flags are used when the intent is built, and the
 * timestamp flag when the photo is processed. Photo processing runs in a main-thread coroutine
 * scope that onDispose cancels.
 */
package com.belremex.cccone.app.ui.viewControllers

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.belremex.cccone.app.camera.CameraFactory
import com.belremex.cccone.app.camera.CameraLaunchParameters
import com.belremex.cccone.app.camera.IPhotoCaptureContext
import com.belremex.cccone.app.camera.RF_CAMERA_MULTI_SHOT_ACTIVITY_RESULT
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.workFile.photoCapture.API.IAttachmentProcessor
import com.belremex.cccone.views.workFile.photoCapture.API.ProcessPhotoRequest
import com.belremex.framework.camera.CameraParameterCache
import com.belremex.framework.camera.CameraStorageUtil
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
 * Takes photos with the camera or picks them from the photo library for its parent controller.
 * A single photo is processed (and cached under a new guid) and handed to the delegate as
 * bitmaps; a multi-shot session hands over the captured image uris.
 */
class PhotoCaptureController(
    activity: Activity,
    parent: ActivityViewController<*, *>,
    private val delegate: PhotoCaptureDelegate
) : ActivityViewController<Activity, View>(activity, View(activity), parent) {

    /**
     * Injected after construction; a lateinit field read before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var attachmentProcessor: IAttachmentProcessor

    @Inject
    lateinit var attachmentService: AttachmentService

    @Inject
    lateinit var cameraFactory: CameraFactory

    @Inject
    lateinit var cameraParamCache: CameraParameterCache

    /**
     * SupervisorJob keeps one failed processing coroutine from cancelling the others, and
     * Dispatchers.Main runs the delegate callbacks on the main thread.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Copied into every ProcessPhotoRequest when a single photo is processed; photos are stamped
     * unless this is turned off.
     */
    private var shouldTimeStampPhoto = true
    /**
     * Read when the camera intent is built; it selects multi-shot launch parameters and skips
     * creating a single output file.
     */
    private var isMultiShotCamera = false
    /**
     * Becomes EXTRA_ALLOW_MULTIPLE on the library intent; when several images come back, they
     * reach the delegate without processing.
     */
    private var allowMultiPhotoImport = false

    /**
     * Where the camera writes a single photo; set while a single-shot session is open.
     */
    private var cameraOutputUris: UriPair? = null

    /**
     * The controller has no view of its own; sessions start from the showImagePickerFor calls.
     */
    override fun run() {
    }

    fun setShouldTimeStampPhoto(shouldTimeStampPhoto: Boolean) {
        this.shouldTimeStampPhoto = shouldTimeStampPhoto
    }

    fun setMultiShotCamera(isMultiShotCamera: Boolean) {
        this.isMultiShotCamera = isMultiShotCamera
    }

    fun setAllowMultiPhotoImport(allowMultiPhotoImport: Boolean) {
        this.allowMultiPhotoImport = allowMultiPhotoImport
    }

    fun showImagePickerForLibrary() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiPhotoImport)
        activity.startActivityForResult(intent, REQUEST_LIBRARY_PHOTO)
    }

    /**
     * Generates a Java overload without maxPhotos, which then defaults to one photo.
     */
    @JvmOverloads
    fun showImagePickerForCamera(captureContext: IPhotoCaptureContext, maxPhotos: Int = 1) {
        // Thumbnails are shown only in multi-shot mode, and the workfile id is always 0 and the
        // label always null here.
        val launchParameters = CameraLaunchParameters(
            isMultiShot = isMultiShotCamera,
            maxPhotos = maxPhotos,
            shouldDisplayThumbnails = isMultiShotCamera,
            imageLabel = null,
            workfileId = 0,
            captureContext = captureContext
        )
        val intent = cameraFactory.createCameraIntent(activity, launchParameters)
        if (!isMultiShotCamera) {
            // Each single-shot launch creates a fresh internal file and gives the camera its
            // external uri as EXTRA_OUTPUT. If file creation returns null, the camera starts
            // without an output uri, and the result counts as dismissed unless the camera returns
            // a multi-shot JSON.
            cameraOutputUris = CameraStorageUtil.createOutputImageFile(activity)
                ?.let { UriPair.Factory.createFromInternalFile(it, activity) }
            cameraOutputUris?.let { intent.putExtra(MediaStore.EXTRA_OUTPUT, it.externalUri) }
        }
        activity.startActivityForResult(intent, REQUEST_CAMERA_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class sees every result first; request codes other than the two below are
        // ignored here.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CAMERA_PHOTO ->
                if (resultCode == Activity.RESULT_OK) onCameraResult(data) else delegate.onPhotoCaptureDismissed()
            REQUEST_LIBRARY_PHOTO ->
                if (resultCode == Activity.RESULT_OK) onLibraryResult(data) else delegate.onPhotoCaptureDismissed()
        }
    }

    private fun onCameraResult(data: Intent?) {
        // A multi-shot camera returns its uris as a JSON string array under this extra; when
        // present, it wins over the single-shot output file.
        val imageUrisJson = data?.getStringExtra(RF_CAMERA_MULTI_SHOT_ACTIVITY_RESULT)
        val outputUris = cameraOutputUris
        // Cleared before dispatch, so a later camera result cannot reuse this session's output
        // file.
        cameraOutputUris = null
        when {
            // Example: an extra holding a two-element JSON array gives the delegate a list of two
            // uri strings, with no processing.
            imageUrisJson != null ->
                delegate.onPhotosCaptured(Gson().fromJson(imageUrisJson, Array<String>::class.java).toList())
            outputUris != null -> processPhoto(outputUris)
            else -> delegate.onPhotoCaptureDismissed()
        }
    }

    private fun onLibraryResult(data: Intent?) {
        val clipData = data?.clipData
        // A multi-select pick arrives as ClipData; a single pick may come only as data; a null
        // intent or null data gives an empty list.
        val uris: List<Uri> = if (clipData != null) {
            (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }
        } else {
            listOfNotNull(data?.data)
        }
        when {
            // No uri counts as dismissed, two or more are passed on as strings unprocessed, and
            // exactly one is wrapped from its external uri and processed into bitmaps.
            uris.isEmpty() -> delegate.onPhotoCaptureDismissed()
            uris.size > 1 -> delegate.onPhotosCaptured(uris.map { it.toString() })
            else -> processPhoto(UriPair.Factory.createFromExternalUri(uris[0]))
        }
    }

    private fun processPhoto(uris: UriPair) {
        // The new guid is reported before processing starts, so the delegate can show a pending
        // photo, and onPhotoProcessed later returns the same guid.
        val guid = UUID.randomUUID().toString()
        delegate.onPhotoProcessing(guid)
        mainScope.launch {
            try {
                var image: Bitmap? = null
                var thumbnail: Bitmap? = null
                // The callback stores the full image and the thumbnail into locals, which are read
                // once this call returns.
                attachmentProcessor.processNewPhotoAsync(
                    ProcessPhotoRequest(
                        guid = guid,
                        uris = uris,
                        cacheBitmaps = true,
                        shouldTimeStampPhoto = shouldTimeStampPhoto
                    )
                ) { full, thumb ->
                    image = full
                    thumbnail = thumb
                }
                // If the callback did not supply both bitmaps, the non-null assertions throw, and
                // the catch below reports that as a photo error.
                delegate.onPhotoProcessed(guid, image!!, thumbnail!!)
            } catch (ex: Exception) {
                Tracer.traceError(ex, "Failed to process photo ${uris.externalUri}")
                delegate.onPhotoError(ex)
            }
        }
    }

    override fun onDispose() {
        // Cancels any photo processing still running in mainScope before the base class disposes.
        mainScope.cancel()
        super.onDispose()
    }

    private companion object {
        /**
         * Both launches return through the same activity callback, so these codes are the only
         * thing onActivityResult routes on.
         */
        const val REQUEST_CAMERA_PHOTO = 3001
        const val REQUEST_LIBRARY_PHOTO = 3002
    }
}

/*
 * Wraps the camera picker in suspending calls: each capture method stores its coroutine
 * continuation, then opens the picker on a PhotoCaptureController that reports back through this
 * class's delegate callbacks. The single-shot path takes one continuation, resumed with a guid and
 * bitmap or cancelled on dismissal. The multi-shot path takes another, resumed with a list of
 * image URIs. isMultiShotCamera records which path was started last, so onPhotoError knows which
 * continuation to fail. initialize attaches and starts the controller, and dispose cancels
 * whatever is still pending before disposing the controller.
 */
package com.belremex.cccone.app.photoCapture

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.belremex.cccone.app.camera.CameraOverlayType
import com.belremex.cccone.app.camera.IPhotoCaptureContext
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureDelegate
import com.belremex.framework.core.android.objectModel.IDisposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Manages photo capture from camera using existing framework
 */
class PhotoPicker(
    context: Context,
    private val parentVC: ActivityViewController<*, *>
) : PhotoCaptureDelegate, IDisposable {

    /**
     * The context must be an Activity, or this cast throws ClassCastException during construction.
     */
    val photoCaptureController = PhotoCaptureController(context as Activity, parentVC, this)
    
    /**
     * Pending single-shot call, set by captureImageFromCamera and resumed by onPhotoProcessed,
     * onPhotoError, dismissal or dispose.
     */
    private var continuation: CancellableContinuation<Pair<String, Bitmap>>? = null
    /**
     * Pending multi-shot call, set by captureImagesFromCamera and resumed by onPhotosCaptured or
     * onPhotoError.
     */
    private var multiShotContinuation: CancellableContinuation<List<String>>? = null
    private var disposed = false
    /**
     * Starts as true to match the mode initialize and reset push to the controller.
     */
    private var isMultiShotCamera = true
    private var maxPhotosReached = false
    
    /**
     * Attaches the controller to the parent, switches it to multi-shot mode without timestamps,
     * then starts it.
     */
    fun initialize() {
        parentVC.addViewController(photoCaptureController)
        photoCaptureController.setMultiShotCamera(isMultiShotCamera)
        photoCaptureController.setShouldTimeStampPhoto(false)
        photoCaptureController.execute()
    }
    
    /**
     * Launch multi-shot camera for capturing multiple photos
     */
    suspend fun captureImagesFromCamera(maxPhotos: Int = 300): List<String> = suspendCancellableCoroutine { cont ->
        photoCaptureController.setMultiShotCamera(true)
        isMultiShotCamera = true
        // The continuation is stored before the picker opens, so a callback arriving afterwards
        // finds it.
        multiShotContinuation = cont
        val photoCaptureContext = MultiPhotoCaptureContext(
            false,
            false,
            8,
            8,
            8,
            8,
            false,
            CameraOverlayType.Paper
        )
        // maxPhotos is passed through unchanged and defaults to 300 when the caller gives none.
        photoCaptureController.showImagePickerForCamera(
            photoCaptureContext,
            maxPhotos
        )
    }

    /**
     * Launch single-shot camera for capturing one photo
     */
    suspend fun captureImageFromCamera(title: String, overlayType: CameraOverlayType): Pair<String, Bitmap> = suspendCancellableCoroutine { cont ->
        photoCaptureController.setMultiShotCamera(false)
        isMultiShotCamera = false
        continuation = cont
        val photoCaptureContext = MultiPhotoCaptureContext(
            false,
            false,
            0,
            8,
            8,
            8,
            false,
            overlayType,
            title,
            true
        )
        // The single-shot picker takes no photo limit.
        photoCaptureController.showImagePickerForCamera(photoCaptureContext)
    }

    /**
     * Restores the initial state: no pending continuations, multi-shot mode here and on the
     * controller, and the limit flag cleared.
     */
    fun reset() {
        continuation = null
        multiShotContinuation = null
        isMultiShotCamera = true
        photoCaptureController.setMultiShotCamera(isMultiShotCamera)
        maxPhotosReached = false
    }
    
    /**
     * Handle photo capture dismissal
     */
    override fun onPhotoCaptureDismissed() {
        // Cancelling makes the suspended captureImageFromCamera call throw CancellationException
        // to its caller.
        continuation?.cancel()
    }
    
    /**
     * Handle photo processing start
     */
    override fun onPhotoProcessing(guid: String) {
    }
    
    /**
     * Handle single photo completion
     */
    override fun onPhotoProcessed(guid: String, image: Bitmap, thumbnail: Bitmap) {
        // Only the full image goes back with the guid; the thumbnail is dropped.
        continuation?.resume(Pair(guid, image))
    }
    
    /**
     * Handle multi-shot completion with list of photo URIs
     */
    override fun onPhotosCaptured(imageUris: List<String>) {
        // The list is passed through as given; the caller receives the same list the
        // controller supplied.
        multiShotContinuation?.resume(imageUris)
    }
    
    /**
     * Handle errors
     */
    override fun onPhotoError(throwable: Throwable) {
        // The mode chosen by the most recent capture call decides which suspended caller receives
        // the exception.
        if (isMultiShotCamera) {
            multiShotContinuation?.resumeWithException(throwable)
        } else {
            continuation?.resumeWithException(throwable)
        }
    }

    override fun createDefaultPhotoCaptureContext(isRetake: Boolean?): IPhotoCaptureContext {
        // A null isRetake is treated as false.
        return MultiPhotoCaptureContext(isRetake ?: false, false)
    }
    
    override fun isDisposed(): Boolean {
        return disposed
    }
    
    override fun dispose() {
        // The flag makes dispose run only once; later calls do nothing.
        if (!disposed) {
            // Pending callers are cancelled before the controller is disposed, so they get
            // CancellationException instead of staying suspended.
            continuation?.cancel()
            continuation = null
            multiShotContinuation?.cancel()
            multiShotContinuation = null
            photoCaptureController.dispose()
            disposed = true
        }
    }
}

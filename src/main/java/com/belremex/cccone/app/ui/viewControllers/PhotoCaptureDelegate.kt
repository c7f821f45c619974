package com.belremex.cccone.app.ui.viewControllers

import android.graphics.Bitmap

import com.belremex.cccone.app.camera.IPhotoCaptureContext

/**
 * This is an interface for on screen photo capture operations
 */
interface PhotoCaptureDelegate {

    /**
     * Callback that occurs before photo capture starts. Implementing classes need to return an instance of IPhotoCaptureContext that
     * will be used for the duration of the photo capture session
     * @param isRetake will be true if this photo is to be used as part of a retake operation
     */
    fun createDefaultPhotoCaptureContext(isRetake: Boolean?): IPhotoCaptureContext

    /**
     * Callback that occurs when photo capture is done capturing photos.
     */
    fun onPhotoCaptureDismissed()

    /**
     * guid identifies one photo across onPhotoProcessing and onPhotoProcessed.
     */
    fun onPhotoProcessing(guid: String)
    fun onPhotoProcessed(guid: String, image: Bitmap, thumbnail: Bitmap)
    fun onPhotoError(throwable: Throwable)
    /**
     * Receives the URIs of captured images as strings.
     */
    fun onPhotosCaptured(imageUris: List<String>)
}

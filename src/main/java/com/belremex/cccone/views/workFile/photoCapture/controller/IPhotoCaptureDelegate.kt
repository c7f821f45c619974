package com.belremex.cccone.views.workFile.photoCapture.controller

import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureStatus

/**
 * Receives the outcome of a capture session, whether it ended normally or not.
 */
interface IPhotoCaptureDelegate {
    // A notification triggered when a photo capture session has ended
    fun onPhotoCaptureSessionEnded(status: PhotoCaptureStatus)
}

package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * The interruption reason is sent as the label, with the default value of 1.
 */
class CameraInterrupted(interruptedReason: String) : PhotosValueEvent("camera_interrupted", interruptedReason)

package com.belremex.cccone.views.workFile.areas.photos.analytics

import com.belremex.cccone.views.workFile.photoCapture.CaptureMethodLabel

/**
 * The label comes from the capture method's analyticsCaptureMethod value.
 */
class PhotoCapturedMethod(captureMethod: CaptureMethodLabel) :
    PhotosValueEvent(action = "photo_captured_method", label = captureMethod.analyticsCaptureMethod)

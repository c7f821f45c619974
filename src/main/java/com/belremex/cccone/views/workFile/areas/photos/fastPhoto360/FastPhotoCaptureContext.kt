package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import com.belremex.cccone.views.workFile.photoCapture.CameraMode
import com.belremex.cccone.views.workFile.photoCapture.CameraType
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContextOrigin

/**
 * Fast photo capture always uses AI mode, takes one photo per step of a multi-photo session and
 * reports the FastPhoto360 origin.
 */
class FastPhotoCaptureContext(cameraType: CameraType) : WorkfilePhotoCaptureContext(
    cameraType = cameraType,
    cameraMode = CameraMode.AI,
    allowsMultiplePhotoCapture = true,
    uiEventOrigin = WorkfilePhotoCaptureContextOrigin.FastPhoto360)

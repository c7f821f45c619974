package com.belremex.cccone.app.camera

/** Parameters used when launching the camera. */
class CameraLaunchParameters(
    val isMultiShot: Boolean,
    val maxPhotos: Int,
    val shouldDisplayThumbnails: Boolean,
    val imageLabel: String?,
    val workfileId: Long,
    val captureContext: IPhotoCaptureContext) {}

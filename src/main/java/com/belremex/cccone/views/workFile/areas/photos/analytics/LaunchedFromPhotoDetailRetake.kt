package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Label for a retake started from photo detail.
 */
object LaunchedFromPhotoDetailRetake : PhotosValueEvent("photo_launched_source", "photo_detail_retake")

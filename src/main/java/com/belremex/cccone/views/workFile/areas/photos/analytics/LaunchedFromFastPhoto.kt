package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * All LaunchedFrom events share one action and differ only by label.
 */
object LaunchedFromFastPhoto : PhotosValueEvent("photo_launched_source", "fast_photo")

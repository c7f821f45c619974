package com.belremex.cccone.views.workFile.areas.photos.analytics

import com.belremex.framework.camera.core.FlashMode

/**
 * On and Torch share one label, as do Auto and Off.
 */
class PhotoCapturedFromCameraFlash(mode: FlashMode) : PhotosValueEvent("photo_captured_flash", mode.toAnalyticsLabel())

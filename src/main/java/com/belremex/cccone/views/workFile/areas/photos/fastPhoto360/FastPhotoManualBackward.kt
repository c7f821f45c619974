package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

/**
 * Singleton analytics event for manual backward navigation, valued 1, no label.
 */
object FastPhotoManualBackward : FastPhotoValueEvent("fast_photo_wizard_manual_nav_backward")

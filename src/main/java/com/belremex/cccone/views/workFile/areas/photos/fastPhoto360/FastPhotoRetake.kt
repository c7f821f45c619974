package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import com.belremex.cccone.views.workFile.photoCapture.PlaceholderLabel

/**
 * Analytics event for a photo retake, labelled with the placeholder's analyticsLabel, valued 1.
 */
class FastPhotoRetake(label: PlaceholderLabel) : FastPhotoValueEvent("fast_photo_wizard_photo_retake", label.analyticsLabel)

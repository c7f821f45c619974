package com.belremex.cccone.views.workFile.areas.photos.analytics

import com.belremex.cccone.views.workFile.photoCapture.PlaceholderLabel

/**
 * The label comes from the placeholder's analyticsLabel, not its display text.
 */
class PhotoCaptured(label: PlaceholderLabel) :
    PhotosValueEvent(action = "photo_captured", label = label.analyticsLabel)

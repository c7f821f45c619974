package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * A null label is allowed and passed on as it is.
 */
class PhotoRetaken(label: String?) : PhotosValueEvent(action = "photo_retaken", label = label)

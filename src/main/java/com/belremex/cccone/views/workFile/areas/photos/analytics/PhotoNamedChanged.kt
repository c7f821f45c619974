package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * The label may be null when the photo has no name.
 */
class PhotoNamedChanged(photoLabel: String?) : PhotosValueEvent("photo_name_changed", photoLabel)

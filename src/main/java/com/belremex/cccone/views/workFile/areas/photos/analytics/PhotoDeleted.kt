package com.belremex.cccone.views.workFile.areas.photos.analytics

/**
 * Counted with the default value of 1 and no label.
 */
object PhotoDeleted : PhotosValueEvent("photo_deleted")

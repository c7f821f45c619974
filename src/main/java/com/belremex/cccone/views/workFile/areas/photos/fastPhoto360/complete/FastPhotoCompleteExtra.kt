package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete

/**
 * Holds the completion screen's inputs: elapsed seconds, photo count and work file id.
 */
data class FastPhotoCompleteExtra(val photosTime: Int, val photosCount: Int, val workFileId: Long)

package com.belremex.cccone.views.workFile.viewModels

/**
 * Delegate for thumbnail view model to communicate events to their parent
 */
interface ThumbnailDelegate {
    /**
     * Called when a thumbnail is selected
     */
    fun selectPhotoThumbnail(thumbnail: ThumbnailViewModel)
}

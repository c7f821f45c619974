package com.belremex.cccone.views.workFile.areas.photos.viewModels

/**
 * Delegate for handling user interactions with photo thumbnails.
 */
interface PhotosCardDelegate {

    /**
     * Called when a photo thumbnail is selected.
     *
     * @param thumbnail The selected thumbnail view model
     */
    fun selectPhotoThumbnail(thumbnail: PhotoThumbnailViewModel)

    /**
     * Called when a photo should be selected from the device library.
     */
    fun selectFromLibrary()
}

package com.belremex.cccone.views.workFile.areas.photos.viewModels

import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleIdViewModel

/**
 * ViewModel interface for the Photos workfile card, which displays a grid of photo thumbnails.
 */
interface PhotosCardViewModel : WorkfileCardTitleIdViewModel {
    /**
     * List of photo thumbnail view models.
     */
    val thumbnailViewModels: List<PhotoThumbnailViewModel>

    /**
     * Whether photos in this card can be edited.
     */
    val isEditable: Boolean
}

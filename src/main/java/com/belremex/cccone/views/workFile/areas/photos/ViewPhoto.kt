package com.belremex.cccone.views.workFile.areas.photos

import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel

/**
 * An event that sends a view photo notification
 *
 * @param viewModel The photo thumbnail to view
 */
data class ViewPhoto(
        val viewModel: PhotoThumbnailViewModel
) : PhotosViewEvent()

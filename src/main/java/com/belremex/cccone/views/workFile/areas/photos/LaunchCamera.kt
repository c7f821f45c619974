package com.belremex.cccone.views.workFile.areas.photos

import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel

/**
 * An event to launch the camera.
 *
 * @param viewModel The photo thumbnail the camera is launched for
 * @param isMultiShot True if this request was initiated by the MultiShot button
 * @param scrollToBottom True if after adding the photo we should scroll to the bottom of the photos gallery page
 */
data class LaunchCamera(
        val viewModel: PhotoThumbnailViewModel,
        val isMultiShot: Boolean,
        val scrollToBottom: Boolean
) : PhotosViewEvent()

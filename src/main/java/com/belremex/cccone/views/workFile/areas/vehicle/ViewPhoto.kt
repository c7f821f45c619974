/*
 * Requests showing the photo backed by the given thumbnail view model.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel

data class ViewPhoto(
    val viewModel: ThumbnailViewModel
) : VehicleViewEvent()

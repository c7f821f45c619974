/*
 * Vehicle view event asking to open the camera for the given thumbnail.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel

data class LaunchCamera(val viewModel: ThumbnailViewModel) : VehicleViewEvent()

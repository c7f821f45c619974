package com.belremex.cccone.views.workFile.photoDetail.fuel

import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState

/**
 * [WorkfileFuelPhotoDetailViewState] stores the fuel level and photo state of the fuel photo detail.
 */
data class WorkfileFuelPhotoDetailViewState(
        val fuelLevel: FuelLevelBar.FuelLevel?,
        override val photoSharingState: WorkfilePhotoDetailSharingViewState,
        val isEnabled: Boolean,
        override val attachmentGuid: String,
        override val isPrimaryPhoto: Boolean?) : WorkfilePhotoDetailViewState

package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import androidx.annotation.ColorInt
import com.belremex.cccone.views.workFile.areas.vehicle.controls.PointOfImpactIndicator

/** POI selection with its color, name and indicator */
data class PoiSelection(
    @ColorInt val color: Int,
    val name: String?,
    val indicator: PointOfImpactIndicator?
)

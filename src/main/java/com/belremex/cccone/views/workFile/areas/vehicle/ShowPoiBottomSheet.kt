/*
 * Requests the point-of-impact bottom sheet; indicator may be null when none is given.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

import com.belremex.cccone.views.workFile.areas.vehicle.controls.PointOfImpactIndicator

data class ShowPoiBottomSheet(
    val indicator: PointOfImpactIndicator?
) : VehicleViewEvent()

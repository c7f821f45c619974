/*
 * Vehicle view event requesting color selection for an area, given its current color.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleColorArea

data class ShowColorSelect(val currentColor: String, val area: VehicleColorArea) : VehicleViewEvent()

/*
 * Reports a color change: the area picks the action and the input source picks the label.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

import com.belremex.cccone.views.workFile.areas.vehicle.ColorInputSource
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleColorArea

data class ColorSelection(val source: ColorInputSource, val area: VehicleColorArea) :
    VehicleEvent(action(area), label(source))

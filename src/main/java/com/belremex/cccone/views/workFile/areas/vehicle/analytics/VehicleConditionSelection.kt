/*
 * Reports the chosen vehicle condition rating; a rating other than the four named ones sends no
 * label.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

import com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBar

data class VehicleConditionSelection(val condition: ConditionRatingBar.Rating) :
    VehicleEvent("condition_selected", label(condition))

/*
 * Reports which point of impact was chosen, primary or secondary, as the label.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.PointOfImpactOrdinal

data class PointOfImpactSelection(val ordinal: PointOfImpactOrdinal) :
    VehicleEvent("poi_selected", label(ordinal))

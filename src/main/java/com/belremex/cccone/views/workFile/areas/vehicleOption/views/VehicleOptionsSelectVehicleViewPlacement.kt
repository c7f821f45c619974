/*
 * Places the already measured children by handing the placement scope, the measurables and their
 * placeables to the measurer's layout pass, packaged as a placement function.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class VehicleOptionsSelectVehicleViewPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) =
        measurer.performLayout(placementScope, measurables, placeableMap)
}

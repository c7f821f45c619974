/*
 * Placement block that hands the measurables, and the placeables the measurer produced for them in
 * the preceding measure pass, back to the measurer to lay out.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PlacementAction(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(measurer) { scope.performLayout(measurables, placeableMap) }
}

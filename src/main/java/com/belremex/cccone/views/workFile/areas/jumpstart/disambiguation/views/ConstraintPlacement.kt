/*
 * Wraps placement as a function object: invoked with a placement scope, it has the measurer lay
 * out the measurables using placeables already measured and keyed in the map.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable

private class ConstraintPlacement(
  private val measurer: Measurer2,
  private val measurables: List<Measurable>,
  private val placeableMap: Map<Any, Placeable>
): (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
            with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }
}

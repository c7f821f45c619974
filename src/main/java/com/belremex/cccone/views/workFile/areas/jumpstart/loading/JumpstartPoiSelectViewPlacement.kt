/*
 * Wraps a constraint-layout measurer as a placement function: when invoked with a placement scope,
 * it has the measurer place the given measurables using their already measured placeables.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class JumpstartPoiSelectViewPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(
            scope,
            measurables,
            placeableMap
        )
    }

}

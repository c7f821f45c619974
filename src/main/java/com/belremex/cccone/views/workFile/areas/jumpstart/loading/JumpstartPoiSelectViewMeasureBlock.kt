/*
 * Performs the layout's placement step: inside the given placement scope it calls Measurer2's
 * performLayout with the measurables and placeable map captured at construction.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

// Placement block of the ConstraintLayout in JumpstartPoiSelectView
class JumpstartPoiSelectViewMeasureBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}

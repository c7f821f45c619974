/*
 * Wraps a placement step in a function object: when the layout places its children, it hands the
 * scope, the measurables and their measured placeables to Measurer2.performLayout.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PoiSelectPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}

/*
 * Runs the placement step of a constraint layout: calling the instance with a placement scope
 * hands the measurer the measurables and their already measured placeables to position.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>

) {
    operator fun invoke(scope: Placeable.PlacementScope) = measurer
        .performLayout(
            scope,
            measurables,
            placeableMap
        )
}

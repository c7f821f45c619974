/*
 * Measure policy for the inline ConstraintLayout: the shared measurer measures all children
 * against the inline constraint set, and the layout is then sized to the result and placed by a
 * PlacementAction. Reading the two tracker states ties measuring to content recomposition and to
 * remeasure requests.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Filled by performMeasure and read later by PlacementAction; a new map each pass keeps
        // placeables from an older measure out.
        val placeableMap = mutableMapOf<Measurable, Placeable?>()
        contentTracker.value // read so that recomposing the content triggers a remeasure
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // read so that a remeasure request triggers a remeasure
        remeasureRequesterState.value
        return layout(size.width, size.height, placementBlock = PlacementAction(measurer, measurables, placeableMap))
    }
}

/*
 * Measures and places the inline ConstraintLayout's children through Measurer2, using the inline
 * constraint set and optimization level it was given. It reads contentTracker and
 * remeasureRequesterState during measurement, so writes from the content lambda and from
 * PartUkCellRemeasureRequest cause this policy to run again.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

internal class PartUkCellConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure fills this map with each child's placeable and performLayout then reads
        // it, so both calls must share the same map.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Read so that content changes trigger a remeasure
        contentTracker.value
        measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            placeableMap = placeableMap,
            optimizationLevel = optimizationLevel,
        ).apply {
            // Read so that remeasure requests are observed
            remeasureRequesterState.value
            // The layout takes the width and height that performMeasure computed, and the children
            // are placed inside the layout block.
            return layout(width = width, height = height) {
                with(measurer) {
                    performLayout(measurables, placeableMap)
                }
            }
        }
    }
}

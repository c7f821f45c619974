/*
 * Placement step for a custom layout: when placement runs, it passes the scope, the measurables
 * and their measured placeables to the measurer, which positions them.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class MeasureLayoutAction(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(measurer) {
        performLayout(scope, measurables, placeableMap)
    }
}

/*
 * Acts as the placement lambda of a layout pass, delegating to the measurer's performLayout with
 * the stored measurables and placeable map, so measurement must fill that map before placement
 * runs.
 */
package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class MyAccountPhotoViewPlacement(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables, placeableMap)
        }
    }


}

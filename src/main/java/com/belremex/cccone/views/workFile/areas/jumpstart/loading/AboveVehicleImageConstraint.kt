/*
 * Places an element directly above the vehicle image and centers it horizontally between the
 * image's start and end edges.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Implementing Function1<ConstrainScope, Unit> gives instances the same type as a
 * ConstrainScope.() -> Unit lambda.
 */
private class AboveVehicleImageConstraint(
    private val vehicleImage: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // Only the bottom is anchored vertically, so the element sits flush against the
            // image's top edge.
            bottom.linkTo(vehicleImage.top)
            start.linkTo(vehicleImage.start)
            end.linkTo(vehicleImage.end)
        }
    }
}

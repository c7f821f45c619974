/*
 * Places an element directly below the vehicle image, horizontally centered between the image's
 * start and end edges.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.jvm.functions.Function1

private class VehicleImageFullWidthConstraint(
    private val vehicleImage: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // No bottom link is set, so the element hugs the image's bottom edge instead of being
            // centered in the remaining space.
            top.linkTo(vehicleImage.bottom)
            start.linkTo(vehicleImage.start)
            end.linkTo(vehicleImage.end)
        }
    }
}

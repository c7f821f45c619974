/*
 * Pins an element to the parent's end edge, with its top aligned to the vehicle owner text view.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class VehicleOwnerConstraints(private val vehicleOwnerTextView: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            end.linkTo(parent.end)
            top.linkTo(vehicleOwnerTextView.top)
            // Only the end edge is linked horizontally, so the content-sized width grows leftward
            // from the parent's end.
            width = Dimension.wrapContent
        }
    }
}

/*
 * Positions an element vertically centered between qpRightBtn's bottom and the vehicle image's
 * bottom, sharing qpRightBtn's start edge.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.jvm.functions.Function1

private class QpRightBtnConstraint(
    private val qpRightBtn: ConstrainedLayoutReference,
    private val vehicleImage: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(qpRightBtn.bottom)
            // Anchoring the bottom to the image's bottom edge keeps the element within the image's
            // vertical span.
            bottom.linkTo(vehicleImage.bottom)
            start.linkTo(qpRightBtn.start)
        }
    }
}

/*
 * Positions an element in the gap between the bottom of frontRightBtn and the top of sideRightBtn,
 * sharing frontRightBtn's end edge.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.jvm.functions.Function1

private class FrontRightBtnConstraint(
    private val frontRightBtn: ConstrainedLayoutReference,
    private val sideRightBtn: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(frontRightBtn.bottom)
            bottom.linkTo(sideRightBtn.top)
            // Only end is linked horizontally, so the element lines up with frontRightBtn's end
            // edge rather than being centered under it.
            end.linkTo(frontRightBtn.end)
        }
    }
}

/*
 * Positions an element in the gap between sideRightBtn's bottom and rearRightBtn's top, sharing
 * sideRightBtn's end edge.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.jvm.functions.Function1

private class SideRightBtnConstraint(
    private val sideRightBtn: ConstrainedLayoutReference,
    private val rearRightBtn: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // With both top and bottom anchored, the default bias of 0.5 centers the element
            // vertically in that gap.
            top.linkTo(sideRightBtn.bottom)
            bottom.linkTo(rearRightBtn.top)
            end.linkTo(sideRightBtn.end)
        }
    }
}

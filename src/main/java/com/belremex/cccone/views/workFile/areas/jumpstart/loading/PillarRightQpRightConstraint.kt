/*
 * Fills the slot between two buttons, vertically centered between pillarRightBtn's bottom and
 * qpRightBtn's top and aligned with pillarRightBtn's end edge.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.jvm.functions.Function1

private class PillarRightQpRightConstraint(
    private val pillarRightBtn: ConstrainedLayoutReference,
    private val qpRightBtn: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(pillarRightBtn.bottom)
            bottom.linkTo(qpRightBtn.top)
            // Only end is linked horizontally, so the element shares pillarRightBtn's end edge
            // instead of being centered beneath it.
            end.linkTo(pillarRightBtn.end)
        }
    }
}

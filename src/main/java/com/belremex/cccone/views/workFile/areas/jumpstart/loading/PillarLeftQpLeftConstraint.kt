/*
 * Fills the slot between two buttons, vertically centered between pillarLeftBtn's bottom and
 * qpLeftBtn's top and aligned with pillarLeftBtn's start edge.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.jvm.functions.Function1

private class PillarLeftQpLeftConstraint(
    private val pillarLeftBtn: ConstrainedLayoutReference,
    private val qpLeftBtn: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(pillarLeftBtn.bottom)
            bottom.linkTo(qpLeftBtn.top)
            // Only start is linked horizontally, so the element shares pillarLeftBtn's start edge
            // instead of being centered beneath it.
            start.linkTo(pillarLeftBtn.start)
        }
    }
}

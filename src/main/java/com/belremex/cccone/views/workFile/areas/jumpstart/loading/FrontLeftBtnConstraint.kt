/*
 * Positions an element in the gap between the bottom of frontLeftBtn and the top of sideLeftBtn,
 * sharing frontLeftBtn's start edge.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.jvm.functions.Function1

private class FrontLeftBtnConstraint(
    private val frontLeftBtn: ConstrainedLayoutReference,
    private val sideLeftBtn: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // With both top and bottom anchored, the default bias of 0.5 centers the element
            // vertically in that gap.
            top.linkTo(frontLeftBtn.bottom)
            bottom.linkTo(sideLeftBtn.top)
            start.linkTo(frontLeftBtn.start)
        }
    }
}

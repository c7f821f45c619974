/*
 * Anchors an element to the parent's top, start and bottom, leaving its end edge unconstrained.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.constraintlayout.compose.ConstrainScope

object ParentFrameConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}

/*
 * Wraps a ConstraintLayout constraint block in a function object, usable wherever a ConstrainScope
 * lambda is expected.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MainTextConstraints(private val mainText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Anchoring start to mainText's end places this view after mainText instead of
            // overlapping it.
            start.linkTo(mainText.end)
            end.linkTo(parent.end)
        }
    }

}

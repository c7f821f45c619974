/*
 * Anchors a composable at the parent's start edge, linking top and bottom to the parent so the
 * height fills it; the width is left unset.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillHeightToParentConstraint2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints
        }
    }
}

/*
 * Places a composable vertically between the bottom of the hint text reference and the bottom of
 * its parent; no horizontal edge is linked.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HintTextConstraints(
    private val hintText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(hintText.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}

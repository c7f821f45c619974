/*
 * Pins a composable's top edge to its parent's top; no other edge is linked.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope

object ParentTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}

/*
 * Places a composable vertically between the bottom of sideLeftBtn and the top of rearLeftBtn,
 * start-aligned with sideLeftBtn.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SideLeftBtnConstraints(
    private val sideLeftBtn: ConstrainedLayoutReference,
    private val rearLeftBtn: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(sideLeftBtn.bottom)
        // Linking both vertical edges centers it in that gap at the default bias.
        constrainAs.bottom.linkTo(rearLeftBtn.top)
        constrainAs.start.linkTo(sideLeftBtn.start)
    }
}

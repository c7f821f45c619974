/*
 * Supplies constraints that anchor an element vertically between the top bar's bottom edge and the
 * bottom toolbar's top edge, with its start and end linked to the parent edges.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBetweenBars(
    val topBar: ConstrainedLayoutReference,
    val bottomToolbar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(topBar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomToolbar.top)
        }
    }
}

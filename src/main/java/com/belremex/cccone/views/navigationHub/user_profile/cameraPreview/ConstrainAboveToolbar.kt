/*
 * Supplies layout constraints that pin an element's bottom edge to the top of the given toolbar
 * and link its start and end to the parent. No top link is set, so its top edge is left free.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainAboveToolbar(
    val bottomToolbar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(bottomToolbar.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

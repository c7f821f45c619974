/*
 * Shared stateless constraint lambda that anchors an element to the parent's top edge and links
 * its start and end to the parent.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

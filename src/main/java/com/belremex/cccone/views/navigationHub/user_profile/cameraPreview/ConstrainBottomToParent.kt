/*
 * Shared stateless constraint lambda that anchors an element to the parent's bottom edge and links
 * its start and end to the parent.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

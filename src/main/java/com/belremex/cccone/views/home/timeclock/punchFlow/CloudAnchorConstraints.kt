/*
 * Pins an element to the parent's end edge and aligns its bottom with the cloud image, for use as
 * a ConstraintLayout constrain block.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CloudAnchorConstraints(private val cloudImageView: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            end.linkTo(parent.end)
            bottom.linkTo(cloudImageView.bottom)
        }
    }
}

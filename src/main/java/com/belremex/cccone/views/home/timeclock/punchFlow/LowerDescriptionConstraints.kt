/*
 * Places a description between the cloud image's end and the lower description text's start, with
 * its bottom aligned to the cloud image.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LowerDescriptionConstraints(
    private val cloudImageView: ConstrainedLayoutReference,
    private val lowerDescriptionTextView: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            start.linkTo(cloudImageView.end)
            end.linkTo(lowerDescriptionTextView.start)
            bottom.linkTo(cloudImageView.bottom)
            // The width spans exactly the gap between the two horizontal anchors, so the text
            // never extends past either neighbour.
            width = Dimension.fillToConstraints
        }
    }
}

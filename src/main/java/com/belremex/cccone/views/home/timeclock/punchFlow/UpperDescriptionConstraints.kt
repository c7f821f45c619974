/*
 * Places a description between the cloud image's end and the upper description text's start, with
 * its top aligned to the cloud image.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class UpperDescriptionConstraints(
    private val cloudImageView: ConstrainedLayoutReference,
    private val upperDescriptionTextView: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            start.linkTo(cloudImageView.end)
            top.linkTo(cloudImageView.top)
            end.linkTo(upperDescriptionTextView.start)
            // The width fills the gap between the two horizontal anchors; with no bottom link, the
            // height follows the content.
            width = Dimension.fillToConstraints
        }
    }
}

/*
 * Places an element beside the end edge of the vehicle image, vertically centered between the
 * image's top and pillarRightBtn's top.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.jvm.functions.Function1

private class PillarRightBtnConstraint(
    private val vehicleImage: ConstrainedLayoutReference,
    private val pillarRightBtn: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(vehicleImage.top)
            bottom.linkTo(pillarRightBtn.top)
            // Linking start to the image's end puts the element's start edge against the image's
            // end edge, so it stays outside the image horizontally.
            start.linkTo(vehicleImage.end)
        }
    }
}

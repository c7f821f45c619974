/*
 * Places an element beside the start edge of the vehicle image, vertically centered between the
 * image's top and pillarLeftBtn's top.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.jvm.functions.Function1

private class PillarLeftBtnConstraint(
    private val vehicleImage: ConstrainedLayoutReference,
    private val pillarLeftBtn: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(vehicleImage.top)
            bottom.linkTo(pillarLeftBtn.top)
            // Linking end to the image's start puts the element's end edge against the image's
            // start edge, so it sits beside the image rather than over it.
            end.linkTo(vehicleImage.start)
        }
    }
}

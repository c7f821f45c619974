/*
 * Links each edge of a composable to the same edge of textFieldStub, centering it over that
 * reference; with default wrap-content sizing it is not stretched to match.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TextFieldStubConstraints(
    private val textFieldStub: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(textFieldStub.top)
        constrainAs.bottom.linkTo(textFieldStub.bottom)
        constrainAs.start.linkTo(textFieldStub.start)
        constrainAs.end.linkTo(textFieldStub.end)
    }
}

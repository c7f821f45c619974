/*
 * Positions a composable from the indicator's end edge to the parent's end edge, vertically
 * centred between the parent's top and bottom because its height is left unset.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContentBesideIndicatorConstraint2(
    private val indicator: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(indicator.end)
            end.linkTo(parent.end)

            // The width follows the space between the start and end links, not the content's own
            // measured width.
            width = Dimension.fillToConstraints
        }
    }
}

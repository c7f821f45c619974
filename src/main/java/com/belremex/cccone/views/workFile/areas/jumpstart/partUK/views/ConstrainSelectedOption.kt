package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains the element vertically to the parent and horizontally between the parent's start
 * and the start of the selected option, filling that width.
 */
internal fun ConstrainScope.ConstrainSelectedOption(selectedOption: ConstrainedLayoutReference) {
    // Top and bottom both link to the parent, so the element is vertically centred.
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    // Ending at the selected option's start keeps the element clear of it; fillToConstraints then
    // spans that gap.
    end.linkTo(selectedOption.start)
    width = Dimension.fillToConstraints
}

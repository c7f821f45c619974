package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchors the toolbar to the top, start, and end of its parent.
 *
 * @see [ConstraintLayoutScope]
 */
private object TopConstraints : (ConstrainScope) -> Unit {
    /**
     * Only top, start and end are linked, so the toolbar keeps its own height and the bottom edge
     * stays free.
     */
    override fun invoke(toolbar: ConstrainScope) {
        with(toolbar) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

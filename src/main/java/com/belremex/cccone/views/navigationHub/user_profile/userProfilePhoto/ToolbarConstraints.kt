package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the content between the bottom of the top toolbar and the top of the bottom toolbar,
 * spanning the start and end of its parent.
 *
 * @param topToolbar The top toolbar reference.
 * @param bottomToolbar The bottom toolbar reference.
 * @see [ConstraintLayoutScope]
 */
private class ToolbarConstraints(
    private val topToolbar: ConstrainedLayoutReference,
    private val bottomToolbar: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * The center box is bounded by both toolbars, so the toolbar references must belong to the
     * same layout. Its height shrinks as the toolbars grow.
     */
    override fun invoke(center: ConstrainScope) {
        with(center) {
            top.linkTo(topToolbar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomToolbar.top)
        }
    }
}

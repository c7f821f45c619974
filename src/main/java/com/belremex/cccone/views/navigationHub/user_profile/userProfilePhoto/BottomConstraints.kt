package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchors the toolbar to the bottom, start, and end of its parent.
 *
 * @see [ConstraintLayoutScope]
 */
private object BottomConstraints : (ConstrainScope) -> Unit {
    /**
     * Mirrors the top anchoring. The top edge stays free, so the toolbar's height comes from its
     * own content.
     */
    override fun invoke(toolbar: ConstrainScope) {
        with(toolbar) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

package com.belremex.cccone.views.workFile.areas.jumpstart

/**
 * Dismisses Jumpstart after Jumpstart's `buildEstimate` is cancelled
 */
internal class DismissJumpstartOnBuildCancel(
    private val activity: JumpstartActivity
) {
    /**
     * Passes false because a cancelled build never produced a ready estimate.
     */
    suspend fun invoke() {
        activity.dismissJumpstart(false)
    }
}

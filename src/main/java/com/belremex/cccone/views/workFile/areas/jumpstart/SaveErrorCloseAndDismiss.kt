package com.belremex.cccone.views.workFile.areas.jumpstart

/**
 * Tracks the closing of the save error and dismisses Jumpstart
 */
internal class SaveErrorCloseAndDismiss(
    private val activity: JumpstartActivity,
    private val estimateReady: Boolean,
) {
    suspend fun invoke() {
        // Tracking happens before dismissal so the event is recorded even if dismissing tears down
        // the view model.
        activity.viewModel.trackCloseSaveErrorEvent()
        activity.dismissJumpstart(estimateReady)
    }
}

package com.belremex.cccone.views.workFile.areas.jumpstart

/**
 * Defaults of dismissJumpstart apply to every argument except isEstimateReady.
 */
internal suspend fun JumpstartActivity.dismissJumpstartAfterError() {
    // After an error the estimate is not ready
    dismissJumpstart(isEstimateReady = false)
}

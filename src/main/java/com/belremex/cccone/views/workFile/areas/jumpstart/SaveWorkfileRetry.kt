/*
 * Retries saving the workfile with the given lock override, and on success dismisses Jumpstart
 * with the ready flag. A JumpStartSaveSessionError is wrapped and passed to onSaveSessionError
 * without overrideLock, so a retry from that dialog does not override the lock. Other exceptions
 * propagate to the caller.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import com.belremex.cccone.services.jumpstart.JumpStartSaveSessionError
import com.belremex.framework.core.common.exceptions.CCCException

/**
 * Allows user to attempt to save the LocalWorkfile to disk
 */
private class SaveWorkfileRetry(
    private val activity: JumpstartActivity,
    private val overrideLock: Boolean,
    private val estimateReady: Boolean,
) {
    suspend operator fun invoke() {
        try {
            activity.viewModel.saveWorkfile(overrideLock)
            activity.dismissJumpstart(estimateReady)
        } catch (ex: JumpStartSaveSessionError) {
            activity.onSaveSessionError(
                CCCException("Failed to save workfile from retry prompt", ex),
                estimateReady
            )
        }
    }
}

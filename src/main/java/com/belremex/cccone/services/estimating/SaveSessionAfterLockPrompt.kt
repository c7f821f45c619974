/*
 * Shows the lock prompt for a lock error. Discard throws a CancellationException, while Override
 * reruns saveSessionInternal with overrideLock set to true and returns its saved id or null.
 */
package com.belremex.cccone.services.estimating

import com.belremex.cccone.views.workFile.common.WorkfileLockResult
import java.util.concurrent.CancellationException

private suspend fun EstimatingService.saveSessionAfterLockPrompt(
    workfileLockError: EaaSWorkfileLockedError
): Long? {
    val prompt = workfileLockPromptProvider.get()
    when (prompt.show(workfileLockError.lockInfo)) {
        is WorkfileLockResult.Override -> {
            // Continue save with overrideLock=true
        }
        is WorkfileLockResult.Discard -> throw CancellationException()
    }
    return saveSessionInternal(overrideLock = true)
}

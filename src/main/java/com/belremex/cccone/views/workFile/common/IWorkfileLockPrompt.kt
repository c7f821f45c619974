/*
 * Contract for a suspending prompt that takes optional lock details and returns a
 * WorkfileLockResult.
 */
package com.belremex.cccone.views.workFile.common

import com.belremex.cccone.domainobjects.LockInformation

interface IWorkfileLockPrompt {
    suspend fun show(lockInfo: LockInformation?): WorkfileLockResult
}

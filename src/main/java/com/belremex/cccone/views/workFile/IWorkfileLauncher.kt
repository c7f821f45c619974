/*
 * Launching suspends, so callers must run it inside a coroutine scope.
 */
package com.belremex.cccone.views.workFile

import com.belremex.cccone.domainobjects.WorkFile

/**
 * Launches the workfile screen for a workfile.
 */
interface IWorkfileLauncher {
    suspend fun launchWorkfileAsync(workfile: WorkFile)
}

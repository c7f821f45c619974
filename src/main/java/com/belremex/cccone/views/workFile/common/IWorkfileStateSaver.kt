/*
 * Contract for saving a workfile as a suspending call, so it must run in a coroutine.
 */
package com.belremex.cccone.views.workFile.common

import com.belremex.cccone.domainobjects.WorkFile

interface IWorkfileStateSaver {

    suspend fun saveWorkfileToRepository(workfile: WorkFile)
}

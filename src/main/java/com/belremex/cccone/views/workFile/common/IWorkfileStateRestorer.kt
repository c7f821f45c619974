/*
 * Contract for loading a workfile by its id, which may return null.
 */
package com.belremex.cccone.views.workFile.common

import com.belremex.cccone.domainobjects.WorkFile

interface IWorkfileStateRestorer {

    fun loadWorkfileFromRepository(workfileId: Long): WorkFile?
}

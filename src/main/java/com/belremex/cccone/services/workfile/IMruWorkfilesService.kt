package com.belremex.cccone.services.workfile

/*******************************************************************
 *
 * Interface Name:  IMruWorkfilesService
 * Description:     Provides additional methods for removing and saving WorkfileMetaData items.
 *
 ********************************************************************/
interface IMruWorkfilesService : IMruService<WorkfileMetaData> {
    // Removes the item for the given workfile ID, and then persists the MRU list.
    suspend fun removeAsync(workfileId: Long): Boolean

    // Enqueues a save operation that will save an item for the provided workfile in the
    // most-recently-used list.
    suspend fun saveAsync(workfileMetaData: WorkfileMetaData)

    // Fires the MRU Workfiles Updated event associated with saving to the MRU list within this
    // service.
    fun fireMruWorkfilesUpdatedEvent()
}

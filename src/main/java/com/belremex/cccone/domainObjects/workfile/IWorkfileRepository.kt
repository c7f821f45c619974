package com.belremex.cccone.domainobjects.workfile

import androidx.lifecycle.LiveData
import com.belremex.cccone.domainobjects.WorkFile

/**
 * Contract for looking up and caching workfiles in memory and in a persistent store. getWorkfile
 * and clearWorkfile are synchronous and work only against the cache, while addWorkfileToBothCaches
 * and clearAll suspend because they also touch the persistent store. A null from either getter
 * means the workfile was not found, and workfileUpdated may also emit null.
 */
interface IWorkfileRepository {

    /**
     * A LiveData object that signals when a Workfile has been updated.
     */
    val workfileUpdated: LiveData<WorkFile?>

    /**
     * Retrieves a workfile with the specified Id, preferring the in memory cache if preferCache is true.
     *
     * @param workfileId    The workfile identifier
     * @param preferCache   Specifies whether to check the in memory cache first (on true), or to go directly to the
     *                      persistent store (on false). (default=false).
     * @return The workfile
     */
    fun getWorkfile(workfileId: Long, preferCache: Boolean = false): WorkFile?

    /**
     * Retrieves a workfile with the specified Id as an async task.
     *
     * @param workfileId    The workfile identifier
     * @return The workfile
     */
    suspend fun getWorkfileAsync(workfileId: Long): WorkFile?

    /**
     * Adds a workfile to the cache.
     *
     * @param workfile  The workfile
     */
    fun addWorkfile(workfile: WorkFile)

    /**
     * Adds a workfile to both caches asynchronously.
     *
     * @param workfile  The work file
     */
    suspend fun addWorkfileToBothCaches(workfile: WorkFile)

    /**
     * Removes a workfile with the specified identifier from the cache and returns whether it was successful.
     *
     * @param workfileId    The workfile identifier
     * @return A boolean.  True if successful, else false.
     */
    fun clearWorkfile(workfileId: Long): Boolean

    /**
     * Empties both the memory-cache and persistent-cache.
     */
    suspend fun clearAll()
}

package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.RepairFacility
import com.belremex.framework.core.common.caching.CacheExpirationPolicy

/*******************************************************************
 *
 * Interface Name:  IMruService
 * Description:     Interface used to save items to, and load items from, a most-recently-used list
 *
 ********************************************************************/
interface IMruService<T> {
    // Must be called to load the MRU list before operations are performed. Also should be called
    // any time that the underlying location is changed to ensure that the MRU list corresponds to
    // the correct location.
    suspend fun loadAsync()

    // Called when the repair location is changed.
    fun onLocationChanged(locationId: Int)

    // Called when the location is changed and a new location object is supplied.
    fun onLocationChanged(location: RepairFacility)

    // Returns the current set of items within the cache as a list
    fun getItems(): List<T>

    // Removes the specified item from the cache if it exists, and then saves the updated cache
    // information
    fun removeItem(key: String): Boolean

    // Saves the item as the most-recently-used item, and then persists the
    // MRU list to the cache. But the same time the new item is saved, the old cached item should
    // expire completely.
    suspend fun saveAsync(key: String, data: T, expirationPolicy: CacheExpirationPolicy)

    // Saves the item as the most-recently-used item, and then persists the MRU list to the cache.
    suspend fun saveAsync(key: String, data: T)
}

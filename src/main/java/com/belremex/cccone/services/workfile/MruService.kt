package com.belremex.cccone.services.workfile

import android.content.Context
import com.belremex.cccone.domainobjects.RepairFacility
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.CacheExpirationPolicy
import com.belremex.framework.core.common.caching.MruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/// <summary>
/// Defines a mru cache that can be pivoted based on a combination of different keys. There is a
/// 1-to-1 relationship between the pivot keys and the MRUCache but the MRUCache changes based on
/// the current key combination.
/// </summary>
abstract class MruService<T>(
    context: Context,
    cacheName: String,
    private var userId: String,
    protected var locationId: String): IMruService<T> {
    /// The actual mru-cache that contains the mru-items for the current key combination.
    internal val mruCache = MruCache<T>(
        context,
        cacheName,
        generateKey(userId, locationId))

    override fun getItems(): List<T> {
        return mruCache.getCachedItems()
    }

    override fun onLocationChanged(locationId: Int) {
        // Keeps the current user and swaps only the location, then reloads the list for the new
        // pair.
        updateKey(userId, locationId.toString())
    }

    override fun onLocationChanged(location: RepairFacility) {
        updateKey(userId, location.id.toString())
    }

    /**
     * Call this anytime the user ID or the Location ID changes
     */
    fun onKeyChanged(userId: String, locationId: String) {
        // if no change, then don't reload and save workfiles.
        if (this.userId == userId && this.locationId == locationId) return
        // Only reached when at least one key differs, which avoids a needless reload from disk.
        updateKey(userId, locationId)
    }

    /**
     * Loads from disk asynchronously. Throws exception if any IO issues.
     */
    override suspend fun loadAsync() {
        // Disk reads are moved off the calling thread; IO exceptions propagate to the caller.
        withContext(Dispatchers.IO) {
            mruCache.loadFromDisk()
        }
    }

    /**
     * Hook for subclasses, called after a background reload from disk succeeds.
     */
    protected open fun onCacheReloadedFromDisk() {}

    /**
     * Saves to disk asynchronously. Throws exception if any IO issues.
     */
    protected suspend fun saveToDiskAsync() {
        withContext(Dispatchers.IO) {
            mruCache.saveToDisk()
        }
    }

    /// Adds the given MRUItem to the MRU list.
    override suspend fun saveAsync(key: String, data: T, expirationPolicy: CacheExpirationPolicy) {
        mruCache.put(key, data, expirationPolicy)
    }

    override suspend fun saveAsync(key: String, data: T) {
        // Items saved without a policy never expire.
        saveAsync(key, data, CacheExpirationPolicy.NEVER)
    }

    override fun removeItem(key: String): Boolean {
        return mruCache.remove(key)
    }

    private fun generateKey(userId: String, locationId: String): String {
        // Example: user 42 at location 7 gives the key "42_7", so each user and location pair
        // reads and writes its own file.
        return userId + "_" + locationId
    }

    private fun updateKey(userId: String, newLocationId: String) {
        this.userId = userId
        this.locationId = newLocationId

        // The cache must be repointed before the reload below, otherwise loadAsync would read the
        // file of the previous user and location pair.
        mruCache.fileSystemCacheKey = generateKey(userId, newLocationId)

        // reload the mru-list for the new key in the background
        val scope = CoroutineApplicationScope.uiThreadScope
        // The reload runs fire-and-forget, so getItems may still return the old list until it
        // completes; failures are only traced, never rethrown to the caller.
        scope.launch {
            try {
                loadAsync()
                onCacheReloadedFromDisk()
            } catch (ex: Exception) {
                Tracer.traceError(ex, "failed to reload MRU-cache from disk ${this}")
            }
        }
    }
}

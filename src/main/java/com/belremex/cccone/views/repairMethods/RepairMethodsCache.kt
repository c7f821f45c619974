package com.belremex.cccone.views.repairMethods

import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.MemoryCache
import com.belremex.framework.core.common.caching.MemoryCacheItem

class RepairMethodsCache {

    /**
     * Entries are stored under cccRefId, so a second vehicleId for the same cccRefId replaces the
     * first.
     */
    private val cache = MemoryCache<String, MemoryCacheItem<String>>()
    /**
     * MemoryCache is not enumerated here, so the keys are tracked separately to let clearAll
     * remove each entry.
     */
    private val keys = mutableListOf<String>()

    /**
     * Adds a vehicleId to the cache, with a CCCRefID to be used as the key
     */
    fun setVehicleId(vehicleId: String, cccRefId: String) {
        if (!keys.contains(cccRefId)) {
            keys.add(cccRefId)
        }
        cache.put(cccRefId, vehicleId)
    }

    /**
     * return a vehicle ID from the cache.  If not found in the cache, null will be returned
     */
    fun getVehicleId(cccRefId: String): String? {
       return cache.get(String::class.java, cccRefId)
    }

    /**
     * Remove a vehicle id, this should remove the ID and return true if succeed
     * and false if it failed
     */
    fun removeVehicleId(cccRefId: String): Boolean {
        if (keys.contains(cccRefId)) {
            keys.remove(cccRefId)
        }
        // The result comes from the cache alone, whether or not the key was tracked in keys.
        return cache.remove(cccRefId)
    }

    /**
     * Removes every cached vehicle ID
     */
    fun clearAll() {
        for (key in keys) {
            cache.remove(key)
        }
        keys.clear()
        Tracer.traceDebugC("RepairMethods", "Cleared all cached vehicleId's")
    }
}

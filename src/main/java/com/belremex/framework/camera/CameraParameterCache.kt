package com.belremex.framework.camera

import android.content.Context
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.FileSystemCache
import com.belremex.framework.core.common.caching.IFileSystemCache
import com.belremex.framework.core.common.caching.MemoryCache
import com.belremex.framework.core.common.caching.MemoryCacheItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Values live in memory until persistToDisk moves them into the file system cache named
 * "camera_parameters".
 */
class CameraParameterCache(context: Context, private val scope: CoroutineScope) : MemoryCache<CameraParameters, MemoryCacheItem<CameraParameters>>() {
    private val fileSystemCache: IFileSystemCache<CameraParameters> = FileSystemCache(context, "camera_parameters")
    /**
     * Initializes the file system cache in the background
     */
    init {
        // Runs on the given scope; init failures are only traced, so later reads and writes may
        // run against an uninitialized disk cache.
        scope.launch {
            try {
                fileSystemCache.init()
            } catch (e: Exception) {
                Tracer.traceError(e, "An error occurred while initializing CameraParameterCache")
            }
        }
    }

    /**
     * Asynchronously retrieves a CameraParameters object when it exists in the cache
     *
     * @param key Key in the cache to look for
     *
     * @return CameraParameters object if a CameraParameter object exists, otherwise null
     */
    fun getAsync(key: String): Deferred<CameraParameters> {
        // Reads only the disk cache, never the in-memory entries.
        return scope.async {
            fileSystemCache.get(CameraParameters::class.java, key)
        }
    }

    /**
     * Function used to persist cached CameraParameters to disk to be used later for long term persistence
     *
     * @param key used to get the CameraParameter object from memory cache
     * @param diskCacheKey Used when writing to disk cache which can be different than memory cache key
     */
    suspend fun persistToDisk(
        key: String,
        diskCacheKey: String) = withContext(Dispatchers.IO) {

        // Looks up the memory cache by key; the disk entry is written under diskCacheKey instead.
        val cameraParameter = this@CameraParameterCache.get(CameraParameters::class.java, key)

        // The memory entry is removed only after the disk put returns, so a failed put leaves it
        // in memory; a missing key yields null.
        if(cameraParameter != null) {
            fileSystemCache.put(diskCacheKey, cameraParameter)
            //Now we can go ahead and remove it from memory
            this@CameraParameterCache.remove(key)
            Tracer.traceDebug("Successfully saved Camera Parameter for key: $key to disk with cacheKey: $diskCacheKey, data=${cameraParameter.cameraParams}")
        } else null
    }
}

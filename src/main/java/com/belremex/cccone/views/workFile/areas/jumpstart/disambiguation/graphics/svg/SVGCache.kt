package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg

import android.content.Context

import com.belremex.framework.core.android.async.AsyncFuncExecutor
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.async.AsyncFunction
import com.belremex.framework.core.common.async.AsyncResultCallback
import com.belremex.framework.core.common.caching.CacheFileDescriptor
import com.belremex.framework.core.common.caching.FileSystemCache
import com.belremex.framework.core.common.caching.IFileSystemCache
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.core.common.collections.Predicate
import com.belremex.framework.core.common.tools.DateTimeUtil

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Manages caching of SVG content locally to disk.
 * Handles SVG caching and throttled cleanup of cache entries.
 *
 * @param context The Android context used to access the file system cache.
 */
class SVGCache(
    context: Context
) {

    /**
     * Stays null until the first cleanup finishes, so the first call is never throttled.
     */
    private var lastCleanAttemptDate: Date? = null
    /**
     * Guards against starting a second cleanup while one is still running; reset on both success
     * and error.
     */
    private var isCleaningCache: Boolean = false

    companion object {
        /**
         * Four hours in milliseconds: 4 * 60 * 60 * 1000 = 14,400,000.
         */
        private const val DEFAULT_CACHE_CLEAN_PERIOD: Long = 4 * 60 * 60 * 1000
    }

    private val fileSystemCache: IFileSystemCache<String> = FileSystemCache<String>(context, "SVGCache")

    /**
     * Initializes the underlying file system cache.
     *
     * @return `true` if successful, `false` otherwise.
     */
    fun tryInitialize(): Boolean {
        return fileSystemCache.tryInitialize()
    }

    /**
     * Retrieves a cached SVG by its ID.
     *
     * @param id The unique identifier for the cached SVG.
     * @return The SVG string if found in cache, null otherwise.
     */
    suspend fun getCachedSVG(id: String): String? {
        return withContext(Dispatchers.IO) {
            fileSystemCache.get(String::class.java, id)
        }
    }

    /**
     * Caches an SVG string with a given ID.
     * If the SVG is already cached, it does nothing.
     *
     * @param id The unique identifier for the SVG.
     * @param svgString The SVG content as a string.
     * @return `true` if caching was successful or already existed, `false` on failure.
     */
    suspend fun cacheSVG(id: String, svgString: String): Boolean {
        return withContext(Dispatchers.IO) {
            // An existing entry is kept as is; a new string under the same id does not overwrite
            // it.
            val isSVGCached = fileSystemCache.get(String::class.java, id) != null

            if (!isSVGCached) {
                fileSystemCache.put(id, svgString)
            } else {
                true
            }
        }
    }

    /**
     * Initiates an asynchronous cache cleanup operation.
     * Skipped while a cleanup is running or if the last attempt was less than 4 hours ago.
     *
     * @param filter A predicate to select which cache file descriptors should be removed.
     * @param callback An [AsyncResultCallback] to receive the result of the cleanup.
     */
    fun performCleanAsync(filter: Predicate<CacheFileDescriptor>, callback: AsyncResultCallback<Boolean>) {
        if (isCleaningCache) {
            return
        }

        lastCleanAttemptDate?.let {
            // Example: a last attempt 3 hours ago gives 10,800,000 ms, below the period, so this
            // call returns without cleaning.
            if (DateTimeUtil.millisBetween(it, Date()) < DEFAULT_CACHE_CLEAN_PERIOD) {
                // The logged next time is now plus four hours, not the last attempt plus four
                // hours.
                Tracer.traceInfo("skipping cleanup because it has not been 4 hrs since last attempt (%s).  Next cleanup should occur sometime after (%s)", it, Date(System.currentTimeMillis() + DEFAULT_CACHE_CLEAN_PERIOD))
                return
            }
        }

        // Set before the async work starts so calls arriving meanwhile return at the first check.
        isCleaningCache = true

        AsyncFuncExecutor.invoke(true, object : AsyncFunction<Boolean, Boolean> {
            override fun onExecute(input: Boolean): Boolean {
                // toList takes a snapshot of the matches before any entry is removed from the
                // cache.
                val allItemsToRemove = CollectionUtil.where(
                    fileSystemCache.getAllCacheFileDescriptors(),
                    filter
                ).toList()

                allItemsToRemove.forEach {
                    fileSystemCache.remove(it.getKey())
                }

                // True only when at least one entry was removed; an empty match reports false, not
                // an error.
                return allItemsToRemove.isNotEmpty()
            }

            override fun onSuccess(result: Boolean) {
                isCleaningCache = false
                // The throttle clock starts when a cleanup ends, not when it starts, and also
                // after a failure.
                lastCleanAttemptDate = Date()
                callback.onSuccess(result)
            }

            override fun onError(error: Throwable) {
                isCleaningCache = false
                lastCleanAttemptDate = Date()
                callback.onFailure(error)
            }
        })
    }
}

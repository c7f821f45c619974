/*
 * Contract for a string-keyed cache, built on Cache, that adds file lookup per key, descriptor
 * listing, callback-based get and put, and explicit initialization.
 */
package com.belremex.framework.core.common.caching

import com.belremex.framework.core.common.async.AsyncFunction
import java.io.File

interface IFileSystemCache<T> : Cache<String, T> {
    @Throws(Exception::class)
    fun getAllCacheFileDescriptors(): List<CacheFileDescriptor>
    /**
     * The error callback takes Void, so it reports that a failure happened but carries no error
     * value.
     */
    fun getAsync(key: String, type: Class<*>, successCb: AsyncFunction<T, Void>, errorCb: AsyncFunction<Void, Void>)
    fun getFileForKey(key: String): File
    fun init()
    fun isInitialized() : Boolean
    fun putAsync(key: String, value: T, successCb: AsyncFunction<Void, Void>, errorCb: AsyncFunction<Void, Void>)
    fun tryInitialize() : Boolean
}

package com.belremex.cccone.xrfmobile.core.io

import kotlinx.serialization.KSerializer

/**
 * An interface for a utility class that can cache small-ish bits of data in some privately
 * accessible portion of the File System. (ie. The data probably won't be accessible by external
 * users or systems.)
 */
interface IFileSystemCache {

    /**
     * Configures the cache to work within a certain path on the operating system.  The path provided
     * should be defined by the developer.  Additionally, the name should be specified to indicate to
     * other developers on your team or in your company what this cache represents.
     * @param path: The path
     * @param name: The name for the cache
     */
    fun configure(path: String, name: String? = null)

    /**
     * Synchronously saves an object, of type T, to cache.
     *
     * @param serializer: The serializer for the object
     * @param key The name with which the object should be saved.
     * @param value The object
     */
    operator fun <T> set(key: String, value: T, serializer: KSerializer<T>)

    /**
     * Synchronously saves bytes to cache.
     *
     * @param key: The name with which the object should be saved.
     * @param bytes: The bytes to save
     */
    fun setBytes(key: String, bytes: ByteArray)

    /**
     * Removes an object from cache
     *
     * @param key: The name of the object to remove
     * @return: Whether or not it was removed in case you need to verify
     */
    fun remove(key: String): Boolean

    /**
     * Synchronously gets an object
     *
     * @param serializer: The serializer for the object
     * @param key The name with which the object should be saved.
     * @return The object of interest
     */
    operator fun <T> get(key: String, serializer: KSerializer<T>): T?

    /**
     * Synchronously gets bytes
     *
     * @param key The name with which the bytes should be saved.
     * @return The object of bytes
     */
    fun getBytes(key: String): ByteArray?
}

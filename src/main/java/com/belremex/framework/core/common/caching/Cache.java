package com.belremex.framework.core.common.caching;

import java.io.File;
import java.util.List;

/**
 * Key-value cache. typeReference tells the implementation how to read the stored value.
 */
public interface Cache<K, T> {
    /**
     * Caches the associated item.
     *
     * @param key the cache key.
     * @param item the item.
     * @return true if it was cached or false if not cached.
     */
    boolean put(K key, T item);

    /**
     * Gets the item from the cache.
     *
     * @param typeReference the classes type.
     * @param key           the item cache key.
     * @return the item if found or otherwise null.
     */
    T get(Class<?> typeReference, K key);

    /**
     * Removes the item from the underlying cache.
     *
     * @param key the item cache key.
     * @return true if removed.
     */
    boolean remove(K key);

    /**
     * Clears the item from the underlying cache.
     */
    void clear();

    /**
     * Gets all the files under the specified cache directory.
     *
     * @return the list of files under the specified cache directory if it or otherwise an empty list.
     */
    List<File> getAllFiles();
}

/*
 * Keeps at most ten string-keyed items in memory and persists the whole set as JSON through a
 * FileSystemCache<String> under a single key. When a new key arrives at the limit, one entry is
 * evicted using last-modified order. dataLock guards the in-memory map and diskLock guards file
 * access, and methods copy the map under dataLock before doing slower serialization or sorting.
 * saveToDisk and loadFromDisk round-trip each item through MruCacheItem.toMap and
 * MruCacheItem.create, and getCachedItems returns live values in comparator order, deleting the
 * persisted copy when none remain.
 */
package com.belremex.framework.core.common.caching;

import android.content.Context;

import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.collections.CollectionUtil;
import com.belremex.framework.core.common.serialization.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class acts as a most recently used cache with a defined threshold of cache items.
 */
public class MruCache<T> extends
        MemoryCache<T, MruCacheItem<T>>
{
    /**
     * The one key under which the entire serialized map is stored in mruFileSystemCache.
     */
    public String fileSystemCacheKey;
    /**
     * With ten keys present, putting an eleventh new key evicts one entry first; overwriting an
     * existing key evicts nothing.
     */
    private static final int MAX_CACHED_ITEM_THRESHOLD = 10;

    private final Object dataLock = new Object();
    /**
     * A separate lock lets disk reads and writes proceed without holding the map lock.
     */
    private final Object diskLock = new Object();
    private final MruCacheItem.LastModifiedComparator<T> cacheItemComparator = new MruCacheItem.LastModifiedComparator<>();
    private final IFileSystemCache<String> mruFileSystemCache;

    public MruCache(Context context, String cacheName, String fileSystemCacheKey)
    {
        super();
        this.fileSystemCacheKey = fileSystemCacheKey;
        // Uses headers off, and init runs in that constructor, so when storage is unavailable
        // every put there returns false and every get returns null.
        this.mruFileSystemCache  = new FileSystemCache<String>(context, cacheName);
    }



    /**
     * Puts the cache item into the map
     */
    @Override
     public boolean put(String cacheKey, T items)
    {
        return this.put(cacheKey, items, null);
    }

    @Override
    public boolean put(String cacheKey, T items, CacheExpirationPolicy policy)
    {
        synchronized (dataLock)
        {
            final int mapSize = this.dataMap.size();
            // The size check, eviction and insert all happen under dataLock, so concurrent puts
            // cannot push the map past the limit.
            if (!super.dataMap.containsKey(cacheKey) && mapSize >= MAX_CACHED_ITEM_THRESHOLD)
            {
                removeOldest();
            }

            // The key is stored in the item as well, so getCachedItems can look it up from the
            // sorted entries.
            this.dataMap.put(cacheKey, new MruCacheItem<T>(cacheKey, items, policy));
        }

        return true;
    }

    /**
     * Removes the oldest item in the cache
     */
    private void removeOldest(){
        synchronized(dataLock){

            // Re-entering dataLock from put is allowed because Java monitors are reentrant; the
            // entry removed is the last one in the order produced by sortMapByValue with
            // cacheItemComparator.
            LinkedHashMap<String, MruCacheItem<T>> orderModifiedMap = CollectionUtil.sortMapByValue(dataMap, cacheItemComparator);

            List<Map.Entry<String, MruCacheItem<T>>> reverseList =new ArrayList<Map.Entry<String, MruCacheItem<T>>>( orderModifiedMap.entrySet());

            //now remove the last entry from the map
            final Map.Entry<String, MruCacheItem<T>> lastEntry = reverseList.get(reverseList.size() - 1);
            this.dataMap.remove(lastEntry.getKey());
        }
    }

    public void saveToDisk(){
        HashMap<String, MruCacheItem<T>> tempStringMap;
        synchronized (dataLock)
        {
            // Works on a copy so serialization does not hold dataLock.
            tempStringMap = new HashMap<String, MruCacheItem<T>>(this.dataMap);
        }

        //quick exit if nothing is cached; remove the persisted data
        if(tempStringMap.isEmpty())
        {
            // An empty cache deletes the persisted data, so a later loadFromDisk does not bring
            // back old items.
            synchronized (this.diskLock)
            {
                this.mruFileSystemCache.remove(this.fileSystemCacheKey);
            }
            return;
        }

        synchronized (this.diskLock)
        {
            JsonSerializer<Map<String, Map<String, String>>> js = new JsonSerializer<>();
            Map<String, Map<String, String>> tempData = new LinkedHashMap<>();

            for (Map.Entry<String, MruCacheItem<T>> dataItem : tempStringMap.entrySet())
            {
                // Items whose toMap returns null are left out of the saved JSON.
                Map<String, String> cacheMap = dataItem.getValue().toMap();
                if(cacheMap != null)
                {
                    tempData.put(dataItem.getKey(), cacheMap);
                }
            }

            String serializedData = js.serialize(tempData);
            Tracer.traceVerbose("serialized mru-cache data: " + serializedData);
            // A refused write is only logged; the in-memory map is unaffected.
            boolean putSuccess = this.mruFileSystemCache.put(this.fileSystemCacheKey, serializedData);
            if(!putSuccess)
            {
                RuntimeException ex  = new RuntimeException("Unable to save cache item. Unable to save item to disk");
                Tracer.traceError(ex, serializedData);
            }
        }
    }

    public void loadFromDisk(){
        String jsonData;

        synchronized (this.diskLock)
        {
            // The file is read under diskLock and parsed under dataLock, so the two locks are
            // never held together.
            jsonData = this.mruFileSystemCache.get(String.class, this.fileSystemCacheKey);
        }

        synchronized (dataLock)
        {
            // The map is cleared before the null check, so a missing or unreadable file leaves the
            // cache empty.
            this.dataMap.clear();
            if (jsonData == null)
            {
                return;
            }

            JsonSerializer<Map<String, Map<String, String>>> js = new JsonSerializer<>();
            Map<String, Map<String, String>> tempStringMap = js.deserialize(jsonData, (Type) new HashMap().getClass());

            for (Map.Entry<String, Map<String, String>> element : tempStringMap.entrySet())
            {
                String key = element.getKey();
                Map<String, String> data = element.getValue();
                try
                {
                    // An entry that does not parse is logged and skipped, and the remaining
                    // entries still load; the key comes from the outer JSON map.
                    MruCacheItem<T> newCacheItem = MruCacheItem.create(data);
                    newCacheItem.setKey(key);
                    dataMap.put(key, newCacheItem);
                }
                catch (NumberFormatException | ClassNotFoundException e)
                {
                    Tracer.traceError(e, "Unable to create MemoryCacheItem because of parse exception");
                }
            }
        }
    }

    public List<T> getCachedItems(){
        HashMap<String, MruCacheItem<T>> tempStringMap;
        synchronized (dataLock)
        {
            tempStringMap = new HashMap<String, MruCacheItem<T>>(this.dataMap);
        }

        if(tempStringMap.isEmpty())
        {
            return new ArrayList<>(0);
        }

        List<T> recentCachedItems;

        // Sorting runs on the copied map outside the lock.
        LinkedHashMap<String, MruCacheItem<T>> orderModifiedMap = CollectionUtil.sortMapByValue(tempStringMap, cacheItemComparator);

        recentCachedItems = new ArrayList<T>(MAX_CACHED_ITEM_THRESHOLD);

        for (Map.Entry<String, MruCacheItem<T>> recentItem: orderModifiedMap.entrySet())
        {
            MruCacheItem<T> cacheItem = recentItem.getValue();
            if (cacheItem != null)
            {
                T item;
                synchronized (dataLock)
                {
                    // get applies the expiry check and may remove the entry from dataMap, which is
                    // why it runs under dataLock; expired items are left out of the result, and
                    // Object.class is ignored by MemoryCache.get.
                    item = this.get(Object.class, cacheItem.key);
                }
                if (item != null)
                {
                    recentCachedItems.add(item);
                }
            }
        }

        synchronized (this.diskLock)
        {
            // When every entry has expired or the map is empty, the persisted copy is deleted as
            // well.
            if (recentCachedItems.isEmpty())
            {
                //no items are cached; remove the persisted data
                this.mruFileSystemCache.remove(this.fileSystemCacheKey);
            }
        }

        return recentCachedItems;
    }
}

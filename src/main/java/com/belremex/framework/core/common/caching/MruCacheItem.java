/*
 * A memory cache item that also carries its cache key and can be flattened into a map of strings
 * and rebuilt from one. toMap writes the data as JSON together with its runtime class name, the
 * last-modified date, and a numeric expiration-policy code with that policy's parameter. create
 * reads the same keys back. Items rebuilt by create have a null key, so the caller sets one with
 * setKey. LastModifiedComparator orders items newest first.
 */
package com.belremex.framework.core.common.caching;

import com.belremex.framework.core.common.serialization.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MruCacheItem<T> extends MemoryCacheItem<T>
{
    /**
     * Identifier of the item in its cache; create leaves it null until setKey is called.
     */
    protected String key;

    /**
     * Uses DEFAULT_POLICY and passes a null last-modified date to the superclass.
     */
    public MruCacheItem(String key, T data)
    {
        this(key, data, DEFAULT_POLICY, null);
    }


    public MruCacheItem(String key, T data, CacheExpirationPolicy expirationPolicy)
    {
        this(key, data, expirationPolicy, null);
    }


    public MruCacheItem(String key, T data, CacheExpirationPolicy expirationPolicy, Date lastModifiedDateTime)
    {
        super(data, expirationPolicy, lastModifiedDateTime);
        this.key = key;
    }


    /**
     * Serializes this cache item to a map.
     * @return the map, or null if the item holds no data.
     */
    public Map<String, String> toMap()
    {
        T data = getData();
        // Without data there is nothing to rebuild, so no map is produced.
        if (data == null)
            return null;

        // A missing policy is written as DEFAULT_POLICY, so the map always carries a policy code.
        CacheExpirationPolicy expirationPolicy = this.expirationPolicy != null ? this.expirationPolicy : DEFAULT_POLICY;
        Date lastModifiedDateTime = this.lastModifiedDateTime;
        HashMap<String, String> cacheMap = new HashMap<String, String>();

        cacheMap.put("dataObject", new JsonSerializer<T>().serialize(data));
        // The stored class name tells create which concrete type to deserialize into, because the
        // generic T is erased at run time.
        cacheMap.put("objectClassName", data.getClass().getName());
        cacheMap.put("lmDate", new JsonSerializer<Date>().serialize(lastModifiedDateTime));

        // Code 0 is the fallback. Only ABSOLUTE (1) and SLIDING_WINDOW (2) overwrite it and add
        // their parameter. For example, a 30000 ms sliding window gives expirationPolicy "2" and
        // expirationInterval "30000".
        cacheMap.put("expirationPolicy", "0");

        switch (expirationPolicy.getType())
        {
            case ABSOLUTE:
                cacheMap.put("expirationPolicy", "1");
                Date expirationDate = ((CacheExpirationPolicy.Absolute)expirationPolicy).getExpirationDate();
                cacheMap.put("expirationDate", new JsonSerializer<Date>().serialize(expirationDate));
                break;
            case SLIDING_WINDOW:
                cacheMap.put("expirationPolicy", "2");
                cacheMap.put("expirationInterval",
                                "" + ((CacheExpirationPolicy.SlidingWindow)expirationPolicy).getIntervalMilliseconds());
                break;
            default:
                break;
        }

        return cacheMap;
    }


    /**
     * Creates a cache item from the specified map.
     * @param map the map produced by {@link #toMap()}.
     * @return the cache item, without a key.
     */
    public static <T> MruCacheItem<T> create(Map<String, String> map) throws NumberFormatException, ClassNotFoundException
    {
        String serializedObject = null;
        String objectClassName = null;

        // Throws NumberFormatException if the code is missing or not an integer. A code other than
        // 0, 1 or 2 leaves the policy null, and that null is passed to the constructor.
        int expirationPolicyID = Integer.parseInt(map.get("expirationPolicy"));
        CacheExpirationPolicy expirationPolicy = null;
        if (expirationPolicyID == 0)
            expirationPolicy = CacheExpirationPolicy.NEVER;
        else if(expirationPolicyID == 1)
        {
            Date expirationDate = new JsonSerializer<Date>().deserialize(map.get("expirationDate"), Date.class);
            expirationPolicy = new CacheExpirationPolicy.Absolute(expirationDate);
        }
        else if (expirationPolicyID == 2)
        {
            long intervalMilliseconds = Long.parseLong(map.get("expirationInterval"));
            expirationPolicy = new CacheExpirationPolicy.SlidingWindow(intervalMilliseconds);
        }

        Date lmDate = new JsonSerializer<Date>().deserialize(map.get("lmDate"), Date.class);

        serializedObject = map.get("dataObject");
        objectClassName = map.get("objectClassName");

        // Class.forName resolves the stored class name and throws ClassNotFoundException if that
        // class cannot be loaded.
        Object obj = new JsonSerializer<T>().deserialize(serializedObject,
                        (Type)Class.forName(objectClassName));
        return new MruCacheItem<T>(null, (T)obj, expirationPolicy, lmDate);
    }


    /**
     * Gets the key that uniquely identifies the object in the cache.
     * @return the key.
     */
    public String getKey()
    {
        return key;
    }


    public void setKey(String key)
    {
        this.key = key;
    }


    public static class LastModifiedComparator<V> implements Comparator<MruCacheItem<V>>
    {
        public int compare(MruCacheItem<V> left, MruCacheItem<V> right)
        {
            // The arguments are swapped so that a later last-modified date sorts first. Both items
            // need a non-null date.
            return right.lastModifiedDateTime.compareTo(left.lastModifiedDateTime);
        }
    }
}

/*
 * Keeps string-keyed values in a HashMap, each wrapped in an item carrying an optional expiration
 * policy. Expiry is checked only on read: get finds the entry and getValue drops an expired one
 * and returns null, so stale entries remain until read or removed.
 */
package com.belremex.framework.core.common.caching;

import com.belremex.framework.core.common.dataTypes.TimeInterval;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Provides a low level caching mechanism
 */
public class MemoryCache<T, M extends MemoryCacheItem<T>>
    implements Cache<String, T>
{

    /**
     * The map is not synchronized here; MruCache adds its own locks around it.
     */
    protected HashMap<String, M> dataMap = new HashMap<String, M>();

    @Override
    public boolean put(String cacheKey, T items){
        return put(cacheKey, items, null);
    }

    /**
     * A null policy, as passed by the two-argument put, means getValue never expires the item; the
     * item is stored as a plain MemoryCacheItem cast to M.
     */
    @SuppressWarnings("unchecked")
    public boolean put(String cacheKey, T items, CacheExpirationPolicy policy)
    {
        // add the item to the map now
        dataMap.put(cacheKey, (M) new MemoryCacheItem<T>(items, policy));
        return true;
    }

    @Override
    public T get(Class<?> type, String cacheKey)
    {
        M value = dataMap.get(cacheKey);
        if(value != null)
        {
            return getValue(cacheKey, value.expirationPolicy, value);
        }
        else
        {
            return null;
        }
    }

    public T getValue(String cacheKey, CacheExpirationPolicy policy, MemoryCacheItem<T> value)
    {
        T retValue = value.getData();

        // Only ABSOLUTE and SLIDING_WINDOW are checked, and any other policy type returns the data
        // unchanged.
        if(policy != null){
            //checking to see if the date has expired or not
            Date now = new Date();

           switch (policy.getType()){
               case ABSOLUTE:
                   CacheExpirationPolicy.Absolute expirationPolicyAbsolute = (CacheExpirationPolicy.Absolute) policy;
                   Date expirationDate = expirationPolicyAbsolute.getExpirationDate();

                   // Once the current time is past the expiration date, the entry is removed from
                   // the map and null is returned.
                   if(now.after(expirationDate))
                   {
                       this.remove(cacheKey);
                       retValue = null;

                   }
                   break;
               case SLIDING_WINDOW:
                   CacheExpirationPolicy.SlidingWindow expirationPolicySw = (CacheExpirationPolicy.SlidingWindow) policy;
                   TimeInterval expirationInterval = TimeInterval.fromMilliseconds(expirationPolicySw.getIntervalMilliseconds());

                   // Age is measured from lastModifiedDateTime, which reading does not change
                   // here: with a 60000 ms interval, an item stored at time t and read at t+60 s
                   // has an age equal to the interval, so compareTo gives 0 and it expires.
                   if(TimeInterval.fromDateDifference(value.lastModifiedDateTime, now).compareTo(expirationInterval) >= 0){
                       //if we've exceed the expiration interval . return null
                       this.remove(cacheKey);
                       retValue = null;
                   }
                   break;
          }

        }
        return retValue;
    }

    @Override
    public boolean remove(String key)
    {
        M result = dataMap.remove(key);

        return result != null;
    }

    @Override
    public void clear()
    {
        dataMap.clear();
    }


    /**
     * Nothing is kept on disk, so the list is always empty.
     */
    @Override
    public List<File> getAllFiles()
    {
        return new ArrayList<>(0);
    }

}

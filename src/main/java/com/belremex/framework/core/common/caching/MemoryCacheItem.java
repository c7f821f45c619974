package com.belremex.framework.core.common.caching;

import java.util.Comparator;
import java.util.Date;

public class MemoryCacheItem<T>{

    /**
     * Items built without a policy get NEVER, while MemoryCache.put passes null explicitly; both
     * skip expiry checks.
     */
    public static final CacheExpirationPolicy DEFAULT_POLICY = CacheExpirationPolicy.NEVER;
    public Date lastModifiedDateTime;
    public CacheExpirationPolicy expirationPolicy;

    /**
     * Do not allow data to be directly set, but setter method will handle creating new
     * Date object derived from current
     */
    private T data;
    void setData(T data){
        this.data = data;
        lastModifiedDateTime = new Date();
    }

    public MemoryCacheItem(T data)
    {
        this(data, DEFAULT_POLICY);
    }

    public MemoryCacheItem(T data, CacheExpirationPolicy expirationPolicy){
        this(data,expirationPolicy, null);
    }

    public MemoryCacheItem(T data, CacheExpirationPolicy expirationPolicy, Date date)
    {
       this.setData(data);
       this.expirationPolicy = expirationPolicy;
       // A supplied date overrides the creation time, for example when restoring saved items.
       lastModifiedDateTime = date == null ? this.lastModifiedDateTime : date;
    }

    public T getData(){
        return this.data;
    }


    /**
     * Compares cache items by their last modified date.
     */
    public static class LastModifiedComparator<V> implements Comparator<MemoryCacheItem<V>>{

        @Override
        public int compare(MemoryCacheItem<V> o1, MemoryCacheItem<V> o2)
        {
            // Throws NullPointerException if either item lacks a date.
            return o1.lastModifiedDateTime.compareTo(o2.lastModifiedDateTime);
        }
    }
}

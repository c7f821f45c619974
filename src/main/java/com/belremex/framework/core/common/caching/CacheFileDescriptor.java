package com.belremex.framework.core.common.caching;

import java.util.Date;

/**
 * Used to provide minimal information to a class being deleted from this cache.
 */
public final class CacheFileDescriptor {

    private final String key;
    private final Date createDateTime;

    /**
     * Creates a file descriptor.
     * @param key the key of the file.
     */
    public CacheFileDescriptor(String key){
        this.key = key;
        // Records when the descriptor was built, not when the file was created on disk.
        this.createDateTime = new Date();
    }

    /**
     * Gets the cache key of the object.
     * @return the cache key of the object.
     */
    public String getKey(){
        return this.key;
    }

    /**
     * Gets the date/time of when the descriptor was created.
     * @return the date of when the descriptor was created.
     */
    public Date getCreateDateTime(){
        return this.createDateTime;
    }
}

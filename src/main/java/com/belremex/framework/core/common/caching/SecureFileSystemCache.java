package com.belremex.framework.core.common.caching;

import android.content.Context;

import com.belremex.framework.core.common.api.Tracer;

import java.io.File;

/**
 * This is a more secure file system cache.  It uses the private app directory
 * to store cache files, so files are private to the app.
 *
 * Depends on a valid context to function.
 *
 */
public class SecureFileSystemCache<T> extends FileSystemCache<T> implements ISecureFileSystemCache<T>
{
    private static final String LOG_KEY = "SecureCaching";

    protected SecureFileSystemCache()
    {
        super();
    }


    /**
     * Creates a new cache.
     * @param context the context the cache is initialized under.
     */
    public SecureFileSystemCache(Context context)
    {
        super(context);
    }


    /**
     * Creates a new cache with the specified name.
     * @param context context the context the cache is initialized under.
     * @param name the name of the cache.
     */
    public SecureFileSystemCache(Context context, String name)
    {
        super(context, name);
    }


    public SecureFileSystemCache(Context context, String name, boolean autoInit)
    {
        super(context, name, autoInit);
    }



    /**
     * Places the cache in the app-private directory from Context.getDir, so a null context makes
     * this fail.
     */
    public void init()
    {
        Tracer.traceInfo("Initializing SecureFileSystem Cache...");
        try
        {
            // The private app directory is always readable and writable.
            cacheDirectoryWriteable = true;
            cacheDirectoryReadable = true;

            if (cacheDirectoryReadable && cacheDirectoryWriteable)
            {
                // getDir creates the directory if needed; the header directory is a subfolder of
                // it.
                cacheDirectory = context.getDir(name, Context.MODE_PRIVATE);
                cacheHeaderDirectory = new File((cacheDirectory), "header");

                createCacheDirectory();
                createCacheHeaderDirectory();

                Tracer.traceDebugC(LOG_KEY,  String.format("CacheDirectory set to [%s] with Read/Write permissions.",  cacheDirectory.getAbsolutePath()));
                Tracer.traceDebugC(LOG_KEY,  String.format("CacheHeaderDirectory set to [%s] with Read/Write permissions.",  cacheHeaderDirectory.getAbsolutePath()));
                // Only set after both directories were created and logged.
                initialized = true;
            }
            else
            {
                Tracer.traceWarning("Cache is disabled.  Media not readable or writable.");
                initialized = false;
            }
        }
        catch (Exception e)
        {
            // Marks the cache uninitialised before rethrowing, so callers see the failure and the
            // state agrees.
            Tracer.traceError(e, "failed to initialize secure file system.");
            initialized = false;
            throw e;
        }
    }


    public boolean put(String key, T data)
    {
        return super.put(key, data);
    }


    public T get(Class<?> classTyp, String key)
    {
       return super.get(classTyp, key);
    }
}

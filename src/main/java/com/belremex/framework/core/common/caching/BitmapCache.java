package com.belremex.framework.core.common.caching;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import com.belremex.framework.core.android.async.AsyncFuncExecutor;
import com.belremex.framework.core.android.imaging.ImageUtil;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.async.AsyncFunction;
import com.belremex.framework.core.common.async.AsyncResultCallback;
import com.belremex.framework.core.common.collections.CollectionUtil;
import com.belremex.framework.core.common.collections.Predicate;
import com.belremex.framework.core.common.objectmodel.Size;
import com.belremex.framework.core.common.tools.DateTimeUtil;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Provides a set of functionality to manage cached images.
 */
public class BitmapCache implements Cache<String, Bitmap> {
// ------------------------------ FIELDS ------------------------------

    private final InMemoryBitmapCache inMemoryBitmapCache;
    /**
     * Holds the durable copy. The memory cache only speeds up reads and is filled again from here
     * on a miss.
     */
    private final IFileSystemCache<Object> fileSystemCache;
    /**
     * Plain fields set from both the caller thread and async callbacks, with no synchronization,
     * so two calls that overlap can both start a cleanup.
     */
    private boolean isCleaningCache;
    private Date lastCleanAttemptDate;

// --------------------------- CONSTRUCTORS ---------------------------

    /**
     * Constructor - initializes the bitmap cache.
     *
     * @param memoryCacheSizeKBytes the size of the memory cache in kb.
     * @param fileSystemCache       the file cache.  Cannot be null.
     */
    public BitmapCache(Integer memoryCacheSizeKBytes, IFileSystemCache<Object> fileSystemCache) {

        //----- Setup the bit map cache. -----//
        final int maxMemory = (int) Runtime.getRuntime().maxMemory() / 1024;
        //Get the passed in cache size or divide the max memory by 8.
        int cacheSize = (memoryCacheSizeKBytes != null) ? memoryCacheSizeKBytes : (maxMemory / 8);
        this.inMemoryBitmapCache = new InMemoryBitmapCache(cacheSize);

        this.fileSystemCache = fileSystemCache;
    }

// --------------------------- METHODS ---------------------------

    /**
     * Used to initialize the bitmap file cache.
     *
     * @return true if successfully initialized or else false.
     */
    public boolean tryInitialize() {
        return this.fileSystemCache.tryInitialize();
    }

    /**
     * Gets the file associated to the specified cache key.
     *
     * @param key the key associated to the cached bitmap.
     * @return the (cache directory) file if found, or else null.
     */
    public File getFileForKey(String key) {
        return this.fileSystemCache.getFileForKey(key);
    }

    /**
     * Asynchronously add a bitmap into cache.
     *
     * @param key         the cache key.
     * @param bitmap      the bitmap.
     * @param cacheToMemo indicates whether the bitmap should be cached to memory.
     */
    public void putAsync(final String key, final Bitmap bitmap, final boolean cacheToMemo) {
        AsyncFuncExecutor.invoke(new Pair<>(key, bitmap),
                new AsyncFunction<Pair<String, Bitmap>, Boolean>() {
                    @Override
                    public Boolean onExecute(Pair<String, Bitmap> input) {
                        // Uses the captured key and bitmap, not the pair passed in as input.
                        // Always writes to the file system.
                        return put(key, bitmap, cacheToMemo);
                    }

                    @Override
                    public void onSuccess(Boolean output) {
                        //do nothing.
                    }

                    @Override
                    public void onError(Throwable ex) {
                        Tracer.traceError(ex, "failed to put bitmap into cache.  key:'%s'", key);
                    }
                });
    }

    /**
     * Caches the associated bitmap.  The bitmap is optionally added to the in-memory image cache and
     * optionally saved (as a jpeg) to the file system.
     *
     * @param key               the cache key.
     * @param bitmap            the bitmap.
     * @param cacheToFileSystem indicate whether to cache to file system.
     * @param cacheToMemo       indicate whether to cache to memory.
     * @return true if it was cached or false if not cached.
     */
    public boolean put(String key, Bitmap bitmap, boolean cacheToFileSystem, boolean cacheToMemo) {
        return this.putInternal(key, bitmap, cacheToFileSystem, cacheToMemo);
    }

    /**
     * Caches the associated bitmap to the file system and optionally to the in-memory image cache.
     *
     * @param key      the cache key.
     * @param bitmap   the bitmap.
     * @param cacheToMemo indicate whether to cache to memory.
     * @return true if it was cached or false if not cached.
     */
    public boolean put(String key, Bitmap bitmap, boolean cacheToMemo) {
        return this.putInternal(key, bitmap, true, cacheToMemo);
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        return this.putInternal(key, bitmap, true, true);
    }

    private boolean putInternal(String key, Bitmap bitmap, boolean cacheToFileSystem, boolean cacheToMemo) {

        if (cacheToMemo) {
            // Null or empty bitmaps are left out of memory only. The file system write below still
            // runs.
            if (bitmap != null && bitmap.getByteCount() > 0) {
                Tracer.traceInfo("caching bitmap (size: %d bytes) to memory: %s for performance optimization", bitmap.getByteCount(), key);
                this.inMemoryBitmapCache.put(key, bitmap);
            } else {
                Tracer.traceWarning("did not cache bitmap [%s] to memory because it has 0 bytes or is null", key);
            }
        }


        // Counts as success even when nothing was put into memory.
        if (!cacheToFileSystem) {
            return true;
        }

        // Re-encodes as JPEG at quality 100, so PNG transparency is lost and the stored bytes
        // differ from the source.
        return this.fileSystemCache.put(key, ImageUtil.compressToByteArray(bitmap, Bitmap.CompressFormat.JPEG, 100));
    }

    /**
     * Puts the associated byte array into the underlying file system cache.
     *
     * @param key   the key.
     * @param bytes the bytes.
     */
    public void putByteArray(String key, byte[] bytes) {
        this.fileSystemCache.put(key, bytes);
    }


    /**
     * Gets the data byte array from the file system disk and does not spend time in loading
     * the bitmap into memory.
     *
     * @param key the key of the bitmap to retrieve and get the data of.
     * @return the byte array if found, or else null.
     */
    public byte[] getByteArray(String key) {
        byte[] bytes = (byte[]) this.fileSystemCache.get(byte[].class, key);

        if (bytes != null) {
            Tracer.traceInfo("bitmap byte[] found in fileSystemCache: %s containing (%d bytes)", key, bytes.length);
        }
        return bytes;
    }

    /**
     * Gets the bitmap from memory or otherwise the underlying file system.
     *
     * @param typeReference      the type reference of the underlying bitmap.
     * @param key                the bitmap cache key.
     * @param cacheToMemo        indicates whether or not to cache to memory.
     * @param scaledRequestPixelSize (optional)  The requested pixel size to scale the cached file to (if provided)
     * @return the bitmap if found or otherwise null.
     */
    public Bitmap get(Class<?> typeReference, String key, boolean cacheToMemo, Size scaledRequestPixelSize) {
        return this.getInternal(typeReference, key, cacheToMemo, scaledRequestPixelSize);
    }

    @Override
    public Bitmap get(Class<?> typeReference, String key) {

        return this.getInternal(typeReference, key, true, null);
    }

    private Bitmap getInternal(Class<?> typeReference, String key, boolean cacheToMemo, Size scaledRequestPixelSize){
        Bitmap bitmap = this.inMemoryBitmapCache.get(key);

        Tracer.traceDebug("%s - InMemoryBitmapCache Stats: %s", getClass().getSimpleName(), this.inMemoryBitmapCache.toString());

        // A recycled bitmap may still sit in the memory cache. It is treated as a miss and
        // replaced by a fresh decode from disk.
        if (bitmap != null && !bitmap.isRecycled()) {
            Tracer.traceInfo("bitmap found in memory: %s", key);
            return bitmap;
        }


        byte[] bytes = (byte[]) this.fileSystemCache.get(typeReference, key);

        if (bytes != null) {
            Tracer.traceInfo("bitmap found in fileSystemCache: %s containing (%d bytes)", key, bytes.length);

            //If a scaled size was requested, then lets scale the bitmap down to match the requested size before we place it into memory cache.
            if(scaledRequestPixelSize != null){
                BitmapFactory.Options options = ImageUtil.createBitmapFactoryOptions();
                // First pass reads only the image bounds; this relies on the factory options
                // having inJustDecodeBounds set.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                options.inJustDecodeBounds = false;

                //Set the sample size to match the specified request size.
                if(options.outHeight > 0 && options.outWidth > 0){
                    // For landscape images the requested width and height are swapped, so the
                    // target matches the image orientation.
                    if(options.outWidth > options.outHeight) {
                        options.inSampleSize = ImageUtil.calculateInSampleSize(options.outWidth, options.outHeight, scaledRequestPixelSize.getHeight(), scaledRequestPixelSize.getWidth());
                    }else{
                        options.inSampleSize = ImageUtil.calculateInSampleSize(options.outWidth, options.outHeight, scaledRequestPixelSize.getWidth(), scaledRequestPixelSize.getHeight());
                    }
                }
                // Decoding can return null for data that is not an image. putInternal then skips
                // the memory cache, and null is returned.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            }
            else{
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }

            //Put the bitmap into memory cache (if requested) without writing it to the file system again.
            this.putInternal(key, bitmap, false, cacheToMemo);

            return bitmap;
        }

        // Reached only on a full miss, so nothing usable is returned.
        return null;
    }

    /**
     * Gets the bitmap from memory or otherwise the underlying file system.
     *
     * @param key       the bitmap cache key.
     * @return the bitmap if found or otherwise null.
     */
    public Bitmap get(String key) {
        // Uses the byte[] type with memory caching on and no scaling.
        return this.get(byte[].class, key);
    }

    /**
     * Removes the bitmap from memory and otherwise the underlying cache.
     *
     * @param key the bitmap cache key.
     * @return true (always).
     */
    @Override
    public boolean remove(String key) {
        this.inMemoryBitmapCache.remove(key);
        // Always returns true, whether or not the key was present in either cache.
        this.fileSystemCache.remove(key);
        return true;
    }

    /**
     * Clears the bitmap from the memory cache.
     */
    public void clearAllMemory() {
        this.inMemoryBitmapCache.evictAll();
    }

    /**
     * Clears the underlying file system cache.
     */
    @Override
    public void clear() {
        // Leaves the memory cache alone, so bitmaps stay readable from memory until clearAllMemory
        // is called.
        this.fileSystemCache.clear();
    }

    /**
     * Gets all the files under the specified cache directory.
     *
     * @return the list of files under the specified cache directory if it or otherwise an empty list.
     */
    @Override
    public List<File> getAllFiles() {
        return this.fileSystemCache.getAllFiles();
    }

    /**
     * Asynchronously removes all cached items matching the filter.  Skipped while a cleanup is running
     * or if the last attempt was less than 4 hours ago.
     *
     * @param filter      the filter to determine which objects should be deleted.
     * @param asyncResult the async result. (can be null).
     */
    public void performCleanAsync(Predicate<CacheFileDescriptor> filter, final AsyncResultCallback<Boolean> asyncResult) {
        Tracer.traceInfo("performing cleanup...");
        if (this.isCleaningCache) {
            Tracer.traceInfo("still performing cleanup...just wait my friend.");
            return;
        }

        // 240 minutes is 14,400,000 ms, which still fits in an int. The throttle runs from the end
        // of the last attempt, because the date is set in the callbacks.
        if (this.lastCleanAttemptDate != null && DateTimeUtil.millisBetween(this.lastCleanAttemptDate, new Date()) < (1000 * 60 * 240/*4 hours*/)) {
            Tracer.traceInfo("skipping cleanup because it has not been 4 hrs since last attempt (%s).  Next cleanup should occur sometime after (%s)", this.lastCleanAttemptDate, new Date(System.currentTimeMillis() + (1000 * 60 * 240/*4 hours*/)));
            return;
        }

        // Set before dispatch, so calls made while the task runs return early.
        this.isCleaningCache = true;


        AsyncFuncExecutor.invoke(null, new AsyncFunction<Object, Boolean>() {
            @Override
            public Boolean onExecute(Object input) throws Throwable {

                List<CacheFileDescriptor> toRemove = (List<CacheFileDescriptor>) CollectionUtil.where(fileSystemCache.getAllCacheFileDescriptors(), filter);

                for (CacheFileDescriptor cacheFileDescriptor : toRemove) {
                    // Removes from both memory and disk for each matched key.
                    remove(cacheFileDescriptor.getKey());
                }

                // True means at least one item matched; false when nothing matched.
                return !toRemove.isEmpty();
            }

            @Override
            public void onSuccess(Boolean returnObj) {
                Tracer.traceInfo("cleanup done.");
                isCleaningCache = false;
                lastCleanAttemptDate = new Date();

                if (asyncResult != null) {
                    asyncResult.onSuccess(returnObj);
                }
            }

            @Override
            public void onError(Throwable ex) {
                isCleaningCache = false;
                // A failure also starts the 4-hour wait, so cleanup is not retried at once.
                lastCleanAttemptDate = new Date();

                if (asyncResult != null) {
                    asyncResult.onFailure(ex);
                }
            }
        });


    }

    /**
     * Ignores both the running flag and the 4-hour throttle. After it succeeds, the normal cleanup
     * is still held off for 4 hours.
     */
    public void forcePerformCleanAsync(Predicate<CacheFileDescriptor> filter, final AsyncResultCallback<Boolean> asyncResult) {

        this.isCleaningCache = true;

        AsyncFuncExecutor.invoke(null, new AsyncFunction<Object, Boolean>() {
            @Override
            public Boolean onExecute(Object input) throws Throwable {

                List<CacheFileDescriptor> toRemove = (List<CacheFileDescriptor>) CollectionUtil.where(fileSystemCache.getAllCacheFileDescriptors(), filter);

                for (CacheFileDescriptor cacheFileDescriptor : toRemove) {
                    remove(cacheFileDescriptor.getKey());
                }

                return !toRemove.isEmpty();
            }

            @Override
            public void onSuccess(Boolean returnObj) {
                Tracer.traceDebugC("BitmapCache", "cleanup done.");
                isCleaningCache = false;
                lastCleanAttemptDate = new Date();

                if (asyncResult != null) {
                    asyncResult.onSuccess(returnObj);
                }
            }

            @Override
            public void onError(Throwable ex) {
                // Unlike performCleanAsync, a failure here does not update the last attempt date.
                isCleaningCache = false;

                if (asyncResult != null) {
                    asyncResult.onFailure(ex);
                }
            }
        });


    }
}

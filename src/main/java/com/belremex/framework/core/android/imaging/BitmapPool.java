package com.belremex.framework.core.android.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SizeF;

import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.collections.CollectionUtil;
import com.belremex.framework.core.common.exceptions.CCCException;
import com.belremex.framework.core.common.objectmodel.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements a pool of re-usable {@link Bitmap} instances.
 *
 */
public final class BitmapPool {

    private static final byte MAX_ITEMS = 3;
    /**
     * This value is compared with Bitmap.getByteCount(), which is in bytes, so the threshold is
     * 20480 bytes despite the KB suffix.
     */
    private static final int MINIMUM_BITMAP_SIZE_KB = 20 * 1024;

    private static final BitmapPool sharedInstance = new BitmapPool();

    private final List<ReusableBitmap> availableBitmaps = new ArrayList<>();
    private final List<ReusableBitmap> usedBitmaps = new ArrayList<>();
    private final int maxSize;
    private final int minimumBitmapSizeKB;

    /**
     * This constructor initializes a new instance.
     */
    private BitmapPool() {
        this(MAX_ITEMS, MINIMUM_BITMAP_SIZE_KB);
    }

    /**
     * This constructor creates a new instance with the given limits.
     */
    private BitmapPool(final int maxSize, final int minimumBitmapSizeKB) {
        this.maxSize = maxSize;
        this.minimumBitmapSizeKB = minimumBitmapSizeKB;
    }

    /**
     * This constant property returns the shared instance that holds a maximum of 3 bitmaps.
     *
     * @return Returns the shared instance that holds a maximum of 3 bitmaps.
     */
    public static BitmapPool getInstance() {
        return sharedInstance;
    }

    /**
     * This method returns a boolean value indicating if the pool is full and cannot allocate
     * another bitmap.
     *
     * @return Returns true if the pool is full; otherwise false.
     */
    public boolean isFull() {

        // This locks usedBitmaps, not the pool instance, so a caller without the pool lock can
        // read both lists while synchronized methods change them.
        synchronized (usedBitmaps) {
            return availableBitmaps.size() + usedBitmaps.size() >= maxSize;
        }
    }

    /**
     * This method adds a bitmap instance to the pool.
     *
     * @param bitmap The bitmap instance to add to the pool.
     */
    public synchronized ReusableBitmap addBitmap(Bitmap bitmap) throws CCCException {

        if (bitmap.isRecycled()) {
            throw new CCCException("Cannot add recycled bitmap to the pool.");
        }

        if (!bitmap.isMutable()) {
            throw new CCCException("Cannot add non mutable bitmap to the pool.");
        }

        if (bitmap.getByteCount() < minimumBitmapSizeKB) {
            throw new CCCException(String.format("Bitmap (size: %d,%d) is too small to add to the pool.", bitmap.getWidth(), bitmap.getHeight()));
        }

        // Pool capacity counts available and used bitmaps together, so the shared pool never holds
        // more than 3 entries.
        if (isFull()) {
            throw new CCCException("Bitmap pool is full and cannot add another bitmap.");
        }

        final ReusableBitmap pooledBitmap = new ReusableBitmap(this, bitmap);

        availableBitmaps.add(pooledBitmap);

        Tracer.traceDebugC("BitmapPool", "added new ReusableBitmap (size (%d,%d), bytes: (%d),  config: %s ) to the pool.", bitmap.getWidth(), bitmap.getHeight(), bitmap.getByteCount(), bitmap.getConfig());

        return pooledBitmap;
    }

    /**
     * This method fetches the preferred {@link Bitmap} instance from the pool for a specific subsampling
     *
     * @param options specific decoding option
     * @return Returns the preferred {@link Bitmap} instance from the pool; otherwise null will be returned.
     */
    public synchronized ReusableBitmap getPooledBitmap(BitmapFactory.Options options) throws CCCException {
        // Account for rounding ops when decoding the image
        float width = (float)options.outWidth / options.inSampleSize + 0.5f;
        float height = (float)options.outHeight / options.inSampleSize + 0.5f;
        return getPooledBitmap(new SizeF(width, height), options.inPreferredConfig);
    }

    /**
     * This method fetches the preferred {@link Bitmap} instance from the pool.
     *
     * @param requestedSize A preferred size of the image.
     * @param requestedConfig A preferred image config
     *
     * @return Returns the preferred {@link Bitmap} instance from the pool; otherwise null will be returned.
     */
    public synchronized ReusableBitmap getPooledBitmap(SizeF requestedSize, Bitmap.Config requestedConfig) throws CCCException {
        Size size = new Size(Math.round(requestedSize.getWidth()), Math.round(requestedSize.getHeight()));
        ReusableBitmap preferredBitmap = findReusableBitmap(size, requestedConfig);
        
        // Returns null when the pool is full or the size is not positive, so callers must allocate
        // the bitmap themselves.
        if (preferredBitmap == null) {
            if (!isFull()) {
                if (size.getWidth() <= 0 || size.getHeight() <= 0) {
                    Tracer.traceDebugC("BitmapPool", "ReusableBitmap not found and we cannot create a new pooled bitmap because the requested size is invalid.");
                }
                else {
                    Tracer.traceDebugC("BitmapPool", "ReusableBitmap not found.  Creating a new pooled bitmap....");

                    preferredBitmap = createNewBitmap(size, requestedConfig);
                }
            }
            else {
                Tracer.traceDebugC("BitmapPool", "Cannot create a new pooled bitmap as this Pool is FULL!  Bitmap will be allocated outside of this resource pool.");
            }
        }

        // Whether it was found or newly created, the bitmap moves from available to used; remove
        // does nothing if it was never in the available list.
        if (preferredBitmap != null) {
            availableBitmaps.remove(preferredBitmap);
            usedBitmaps.add(preferredBitmap);
        }

        return preferredBitmap;
    }

    /**
     * This method creates a new {@link Bitmap} instance, adds it to pool and returns it.
     *
     * @param size Size of a new image
     * @param config specific {@link Bitmap.Config}
     *
     * @return Returns the preferred {@link Bitmap} instance from the pool; otherwise null will be returned.
     */
    private ReusableBitmap createNewBitmap(Size size, Bitmap.Config config) throws CCCException {
        // Bitmap.createBitmap throws for a width or height that is not positive, hence this guard.
        if (size.getWidth() > 0 && size.getHeight() > 0){
            final Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), config);
            Tracer.traceDebugC("BitmapPool", "new bitmap (size: (%d,%d), config: %s) created for pool.", bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

            // A new bitmap smaller than the minimum byte count is recycled and not pooled.
            if (bitmap.getByteCount() < minimumBitmapSizeKB) {
                bitmap.recycle();
                return null;
            }
            return addBitmap(bitmap);
        }

        return null;
    }

    /**
     * This method releases a pooled bitmap back to the pool.
     *
     * @param bitmap The bitmap to release back to the pool.
     */
    public synchronized void releasePooledBitmap(ReusableBitmap bitmap) {

        usedBitmaps.remove(bitmap);
        availableBitmaps.add(bitmap);

        Tracer.traceDebugC("BitmapPool", "ReusableBitmap ( size: (%d,%d), config: %s) has been released to pool.", bitmap.width, bitmap.height, bitmap.config);
    }

    /**
     * This method finds a bitmap that can be re-used based on given Size and Config
     *
     * @param size An image size to find.
     * @param config An image config to find.
     * @return Returns the matching {@link ReusableBitmap} instance; otherwise null will be returned.
     */
    private ReusableBitmap findReusableBitmap(Size size, Bitmap.Config config) {

        synchronized (this) {
            final int bytesAllocationCount = ImageUtil.getBytesAllocationCount(size, config);
            Tracer.traceDebugC("BitmapPool", "finding pooled bitmap with target ( size: (%d,%d), byteCount: %d, config: %s)...", size.getWidth(), size.getHeight(), bytesAllocationCount, config);

            final int availableCount = availableBitmaps.size();
            // The loop runs backwards so that removing an entry by index does not shift entries
            // still to be checked.
            for (int counter = availableCount - 1; counter >= 0; counter--) {

                if (availableBitmaps.get(counter).getBitmap().isRecycled()) {
                    availableBitmaps.remove(counter);

                    Tracer.traceDebugC("BitmapPool", "removed a recycled Bitmap from the pool.");
                }
            }

            // Pick an available bitmap whose allocation is large enough for the request
            return CollectionUtil.single(availableBitmaps, pooledBitmap ->
                    bytesAllocationCount <= pooledBitmap.totalAllocationByteCount
                    && !pooledBitmap.getBitmap().isRecycled());
        }
    }
}

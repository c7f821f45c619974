package com.belremex.framework.core.android.imaging;

import android.graphics.Bitmap;

import com.belremex.framework.core.android.objectModel.IDisposable;
import com.belremex.framework.core.common.api.Tracer;

/**
 * This class represents a re-usable bitmap in {@link BitmapPool}
 *
 */
public final class ReusableBitmap implements IDisposable {

    private final Bitmap bitmap;
    private final BitmapPool bitmapPool;
    public final int width;
    public final int height;
    public final Bitmap.Config config;
    /**
     * The allocation byte count can exceed the current byte count, and the pool matches requests
     * against this larger figure.
     */
    public final int totalAllocationByteCount;
    private boolean isDisposed;
    private int releaseCount;

    /**
     * This constructor initializes a new instance.
     *
     * @param bitmapPool The pool that owns the bitmap.
     * @param bitmap The bitmap to re-use.
     */
    public ReusableBitmap(final BitmapPool bitmapPool, final Bitmap bitmap) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;

        width = bitmap.getWidth();
        height = bitmap.getHeight();
        config = bitmap.getConfig();
        // Dimensions and config are captured once here, so they describe the bitmap as it was
        // added even if it is later reconfigured.
        totalAllocationByteCount = bitmap.getAllocationByteCount();
    }

    /**
     * This method returns a boolean value indicating if the object has already been disposed.
     *
     * @return Returns true if disposed; otherwise false.
     */
    @Override
    public boolean isDisposed() {
        return isDisposed;
    }

    /**
     * This method releases the pooled object back to the {@link BitmapPool}
     */
    @Override
    public void dispose() {

        bitmapPool.releasePooledBitmap(this);
        isDisposed = true;

        // The count is logged before it is incremented, so the first release reports 0.
        Tracer.traceDebugC("ReusableBitmap", "This instance has been reused %d time(s).  Size: (%d,%d), TotalBytes : %d", releaseCount, width, height, totalAllocationByteCount);

        releaseCount++;
    }

    /**
     * This property returns the {@link Bitmap} held by this object.
     *
     * @return Returns the {@link Bitmap} held by this object.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}

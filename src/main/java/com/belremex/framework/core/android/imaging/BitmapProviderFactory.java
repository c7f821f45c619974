package com.belremex.framework.core.android.imaging;

import android.graphics.Bitmap;

import com.belremex.framework.core.common.async.AsyncProvider;

/**
 *
 * Bitmap provider factory contract to create bitmap provider
 *
 * @see AsyncProvider
 */
public interface BitmapProviderFactory {

    /**
     * Creates bitmap provider by path
     *
     * @param path path to an image
     * @param isFullSize specifies if full sized image(original image from disk, not a preview)
     * @return bitmap provider
     */
    AsyncProvider<Bitmap> create(String path, boolean isFullSize);
}

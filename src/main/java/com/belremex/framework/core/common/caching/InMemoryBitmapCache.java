/*
 * An LruCache of bitmaps keyed by string whose capacity is counted in bytes: sizeOf uses the
 * bitmap's byte count, and when that is zero or the bitmap is recycled, it computes the allocation
 * from width, height and config.
 */
package com.belremex.framework.core.common.caching;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.belremex.framework.core.android.imaging.ImageUtil;
import com.belremex.framework.core.common.objectmodel.Size;

/**
 *
 * A generic in-memory cache to use for bitmaps
 */
public class InMemoryBitmapCache extends LruCache<String, Bitmap>
{

	public InMemoryBitmapCache(int maxSize)
	{
		super(maxSize);
	}

	@Override
	protected int sizeOf(String key, Bitmap bitmap)
	{
		int bmSize = bitmap.getByteCount();

		if (bmSize == 0 || bitmap.isRecycled())
		{
			bmSize = ImageUtil.getBytesAllocationCount(new Size(bitmap.getWidth(), bitmap.getHeight()), bitmap.getConfig());
		}

		return bmSize;
	}
}

/*
 * BitmapCache of the given size backed by a SecureFileSystemCache named "bitmap".
 */
package com.belremex.framework.core.common.caching

import android.content.Context
import android.graphics.Bitmap

class SecureBitmapCache(context: Context, maxCacheSizeKB: Int) :
    BitmapCache(maxCacheSizeKB, SecureFileSystemCache<Any>(context, "bitmap", true))

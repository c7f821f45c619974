/*
 * Serves attachment image bytes from two caches by guid. downloadBitmap tries the secure cache
 * first and then the plain one. writeToCache stores only in the secure cache, so a written entry
 * is found on the first lookup.
 */
package com.belremex.cccone.services.attachment

import com.belremex.cccone.app.camera.convertToJpegByteArray
import com.belremex.cccone.xrfmobile.common.services.ISharedBitmapCacheProvider
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.BitmapCache
import com.belremex.framework.core.common.caching.SecureBitmapCache
import java.util.Locale

class BitmapCacheProviderWrapper(private val bitmapCache: BitmapCache, private val secureBitmapCache: SecureBitmapCache) : ISharedBitmapCacheProvider {

    /**
     * Upper-cases with Locale.ROOT so the key does not depend on device locale. For example, guid
     * ab12 gives %AB12tn for a thumbnail and AB12s otherwise.
     */
    private fun getCacheKey(guid: String, isThumbnail: Boolean): String {
        return if (isThumbnail)
            "%${guid.uppercase(Locale.ROOT)}tn"
        else
            "${guid.uppercase(Locale.ROOT)}s"
    }

    override suspend fun downloadBitmap(guid: String, isThumbnail: Boolean): ByteArray? {
        val byteArrayType = ByteArray::class.java
        val key = getCacheKey(guid, isThumbnail)
        // Doubles each % so the key can sit inside a format-style log message; for example,
        // %AB12tn becomes %%AB12tn.
        val loggingKey = key.replace("%", "%%")

        try {
            var bitmap = secureBitmapCache[byteArrayType, key, isThumbnail, null]
            if (bitmap != null) {
                Tracer.traceInfo("Secure bitmap was found in cache by key %s", loggingKey)
                return bitmap.convertToJpegByteArray()
            }
        } catch (exception: Exception) {
            Tracer.traceError(exception, "Failed to get secure cached bitmap for key: " + loggingKey)
        }

        try {
            var bitmap = bitmapCache[byteArrayType, key, isThumbnail, null]
            if (bitmap != null) {
                Tracer.traceInfo("Bitmap was found in cache by key %s", loggingKey)
                return bitmap.convertToJpegByteArray()
            }
        } catch (exception: Exception) {
            Tracer.traceError(exception, "Failed to get cached bitmap for key: " + loggingKey)
        }

        // Returns null when neither cache holds the key or both lookups threw.
        return null
    }

    override suspend fun writeToCache(guid: String, data: ByteArray, isThumbnail: Boolean) {
        val key = getCacheKey(guid, isThumbnail)

        secureBitmapCache.putByteArray(key, data)
    }

}

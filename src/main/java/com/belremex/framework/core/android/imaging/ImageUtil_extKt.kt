/*
 * Decodes bytes into a downsampled ARGB_8888 bitmap: a bounds-only pass reads the size, then a
 * second pass decodes with ImageUtil's sample size.
 */
@file:JvmName("ImageUtil_extKt")

package com.belremex.framework.core.android.imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.ranges.coerceAtLeast

fun ImageUtil.decodeSampledBitmap(bytes: ByteArray, reqWidth: Int, reqHeight: Int): Bitmap? {
    // First decode with inJustDecodeBounds=true to check dimensions
    var decodeOptions = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    // Returns no bitmap; it only fills outWidth and outHeight, which are -1 if decoding fails.
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions)

    // Calculate inSampleSize
    decodeOptions = BitmapFactory.Options().apply {
        inSampleSize = ImageUtil.calculateInSampleSize(decodeOptions.outWidth, decodeOptions.outHeight, reqWidth, reqHeight)
        // Raises a computed size of zero or less to 1, which means full resolution.
        inSampleSize = inSampleSize.coerceAtLeast(1)
        inPreferredConfig = Bitmap.Config.ARGB_8888
        inDither = false
    }

    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions)

}

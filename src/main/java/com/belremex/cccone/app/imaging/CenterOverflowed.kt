/*
 * Glide transformation that scales a bitmap uniformly until it covers the requested size in both
 * dimensions. The overflowing part is not cropped, so the output can be larger than the target.
 * Its disk cache key, equality and hash all come from one fixed string, so every instance counts
 * as the same transformation.
 */
package com.belremex.cccone.app.imaging

import android.graphics.Bitmap
import android.graphics.Matrix

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.belremex.cccone.app.core.applyMatrix
import com.belremex.cccone.app.core.getNonNullConfig

import java.security.MessageDigest

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Scales the bitmap, keeping its aspect ratio, so that it covers the whole target size;
 * the part that overflows the target is not cropped.
 */
class CenterOverflowed : FitCenter() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (toTransform.width == outWidth && toTransform.height == outHeight) {
            return toTransform
        }

        // Compute the scale factor.
        val scaleX = outWidth.toFloat() / toTransform.width
        val scaleY = outHeight.toFloat() / toTransform.height
        // The larger ratio makes both sides reach the target: 100x50 into 200x200 gives scaleX 2
        // and scaleY 4, so the factor is 4 and the result is 400x200.
        val scaleFactor = max(scaleX, scaleY)

        // Calculate the new dimensions.
        val newWidth = (scaleFactor * toTransform.width).roundToInt()
        val newHeight = (scaleFactor * toTransform.height).roundToInt()
        if (toTransform.width != newWidth || toTransform.height != newHeight) {
            val xScale = scaleFactor * toTransform.width
            val yScale = scaleFactor * toTransform.height

            val config: Bitmap.Config = getNonNullConfig(toTransform)
            // The pooled bitmap size is truncated with toInt, while the check above uses
            // roundToInt, so the two can differ by one pixel.
            val result = pool[xScale.toInt(), yScale.toInt(), config]
            TransformationUtils.setAlpha(toTransform, result)
            val matrix = Matrix()
            matrix.setScale(scaleFactor, scaleFactor)
            applyMatrix(toTransform, result, matrix)
            return result
        }

        return toTransform
    }

    /**
     * Writes the same bytes for every instance, which keeps the cache key in line with equals and
     * hashCode.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(GlideCacheKeyBytes)
    }

    override fun equals(other: Any?): Boolean = other is CenterOverflowed

    override fun hashCode(): Int = GlideCacheKey.hashCode()

    companion object {
        private const val GlideCacheKey = "com.belremex.cccone.app.imaging.CenterOverflowed"
        private val GlideCacheKeyBytes = GlideCacheKey.toByteArray(Key.CHARSET)
    }
}

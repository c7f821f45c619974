/*
 * Helpers for drawing one bitmap into another through a matrix while holding Glide's bitmap
 * drawing lock, using one shared filtering paint.
 */
package com.belremex.cccone.app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

/**
 * Shared by every applyMatrix call. The filter flag smooths scaled or rotated output, and
 * dithering reduces banding.
 */
private val bitmapPaint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)

/**
 * The bitmap's config, or ARGB_8888 when the bitmap reports none (for example a hardware bitmap).
 */
fun getNonNullConfig(bitmap: Bitmap): Bitmap.Config {
    return bitmap.config ?: Bitmap.Config.ARGB_8888
}

/**
 * Draws inBitmap into targetBitmap through matrix, holding Glide's drawing lock as Glide's own
 * transformations do.
 */
fun applyMatrix(inBitmap: Bitmap, targetBitmap: Bitmap, matrix: Matrix) {
    val lock = TransformationUtils.getBitmapDrawableLock()
    lock.lock()
    try {
        val canvas = Canvas(targetBitmap)
        canvas.drawBitmap(inBitmap, matrix, bitmapPaint)
        // Detaches targetBitmap from the canvas before the lock is released.
        canvas.setBitmap(null)
    } finally {
        lock.unlock()
    }
}

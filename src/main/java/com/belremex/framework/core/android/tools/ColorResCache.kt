/*
 * Keeps one process-wide map from color resource id to resolved color, guarded by locking on the
 * map; getColorStateList wraps the cached color in a single-color list.
 */
package com.belremex.framework.core.android.tools

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/**
 * Resolves color resources once and keeps the values by resource id for the life of the process.
 */
class ColorResCache {

    companion object {

        private val colors = HashMap<Int, Int>()

        /**
         * Returns the color of [colorRes], resolving it with [context] the first time.
         */
        @JvmStatic
        fun getOrResolve(context: Context, colorRes: Int): Int = synchronized(colors) {
            // The first caller's context fixes the value, so later calls under another theme or
            // configuration still get it.
            colors.getOrPut(colorRes) { ContextCompat.getColor(context, colorRes) }
        }

        @JvmStatic
        fun getColorStateList(context: Context, colorRes: Int): ColorStateList =
            ColorStateList.valueOf(getOrResolve(context, colorRes))
    }
}

/*
 * Multiplies in Long and returns only the sign, so neither the areas nor their difference can
 * overflow Int.
 */
package com.belremex.framework.camera.core

import android.util.Size

/**
 * Orders sizes by their area in pixels.
 */
class CompareSizesByArea : Comparator<Size> {

    override fun compare(lhs: Size, rhs: Size): Int =
        java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
}

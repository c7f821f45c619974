/*
 * Closed set of four scale modes used by Options.
 */
package com.belremex.framework.core.android.imaging

sealed class ScaleType {
    object CenterInside: ScaleType()
    object CenterCrop: ScaleType()
    object FitCenter: ScaleType()
    object CenterOverflowed: ScaleType()
}

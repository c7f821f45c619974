/*
 * Turns a color resource into text that color-string parsers accept.
 */
package com.belremex.framework.core.common.imaging

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * E.g. opaque red gives "#FFFF0000"; a negative Int prints as unsigned hex, zero-padded to eight
 * digits.
 */
object ColorUtil {

    /**
     * The color of [colorRes] as "#AARRGGBB", the form Color.parseColor reads.
     */
    @JvmStatic
    fun colorResToStr(context: Context, colorRes: Int): String =
        String.format("#%08X", ContextCompat.getColor(context, colorRes))
}

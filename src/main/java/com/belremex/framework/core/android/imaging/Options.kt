/*
 * Optional image-load settings: a scale type plus placeholder and error drawable IDs;
 * centerOverflowed presets only the scale type.
 */
package com.belremex.framework.core.android.imaging

import androidx.annotation.DrawableRes
import kotlin.jvm.JvmStatic

data class Options(val scaleType: ScaleType? = null, @DrawableRes val placeholder: Int? = null, @DrawableRes val error: Int? = null) {
    companion object {
        @JvmStatic
        fun centerOverflowed() = Options(ScaleType.CenterOverflowed)
    }
}

/*
 * Builds a close icon by decoding a bundled 16x16 mask bitmap and scaling it to a square whose
 * side is the requested dp size converted to pixels.
 */
package com.belremex.framework.ui.android.tools

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable

import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.ui.R

object IconUtil {

    const val TOOLBAR_CLOSE_ICON_DP = 16

    @JvmStatic
    fun getCloseIcon(context: Context, res: Resources, dpSize: Int): BitmapDrawable {
        val xIcon = BitmapFactory.decodeResource(res, R.drawable.x_mask_16x16)

        val scaledSize = ScreenUtil.convertDipToPixel(context, dpSize).toInt()
        // Scaling uses filtering, and both sides come from scaledSize, so the result is always
        // square.
        val scaledXIcon = Bitmap.createScaledBitmap(xIcon, scaledSize, scaledSize, true)
        return BitmapDrawable(res, scaledXIcon)
    }

}

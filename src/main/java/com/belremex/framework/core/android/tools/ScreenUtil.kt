/*
 * Every method reads the displayMetrics of the context it is given, so results follow that
 * context's configuration; setScreenBrightness changes only the one activity's window.
 */
package com.belremex.framework.core.android.tools

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import com.belremex.framework.core.android.objectModel.ScreenBrightness
import com.belremex.framework.core.common.objectmodel.Size

/**
 * Screen sizes and unit conversions by the display metrics of a context.
 */
object ScreenUtil {

    /**
     * The screen's size in pixels.
     */
    @JvmStatic
    fun getScreenSize(context: Context): Size {
        val metrics = context.resources.displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Multiplies by the display density, e.g. 16 dp at density 2.0 gives 32 px.
     */
    @JvmStatic
    fun convertDipToPixel(context: Context, dip: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(), context.resources.displayMetrics)

    /**
     * Scaled by density times the user's font scale, so text sizes follow that setting.
     */
    @JvmStatic
    fun convertSpToPixel(context: Context, sp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)

    /**
     * The inverse of convertDipToPixel, e.g. 48 px at density 3.0 gives 16 dp, with no rounding.
     */
    @JvmStatic
    fun convertPxToDip(context: Context, px: Number): Float = px.toFloat() / context.resources.displayMetrics.density

    /**
     * Sets the brightness of [activity]'s window.
     */
    @JvmStatic
    fun setScreenBrightness(activity: Activity, brightness: ScreenBrightness) {
        val window = activity.window
        // Editing these params alone is not applied; the assignment below makes the window use
        // them.
        val params = window.attributes
        params.screenBrightness = brightness.toWindowBrightness()
        window.attributes = params
    }
}

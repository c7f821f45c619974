package com.belremex.framework.core.android.base

import android.app.Activity
import com.belremex.framework.core.android.objectModel.ScreenBrightness
import com.belremex.framework.core.android.tools.ScreenUtil

/**
 * Will clear any custom brightness settings and put it back to whatever the system is set to
 */
fun Activity.resetScreenBrightness() {
    // SYSTEM drops any per-window override set by dimScreen or brightenScreen, so call this when
    // leaving a screen that changed brightness.
    ScreenUtil.setScreenBrightness(this, ScreenBrightness.SYSTEM)
}

/**
 * Will try to lower the brightness of the screen to LOW using ScreenBrightness.LOW
 */
fun Activity.dimScreen() {
    ScreenUtil.setScreenBrightness(this, ScreenBrightness.LOW)
}

/**
 * Will attempt to brighten the screen using ScreenBrightness.HIGH, by default
 */
fun Activity.brightenScreen(brightness: Float? = null) {
    // A null brightness means HIGH; any other value is passed through unchanged as
    // ScreenBrightness.CUSTOM, with no range check made here.
    ScreenUtil.setScreenBrightness(this, if (brightness == null)
            ScreenBrightness.HIGH else
            ScreenBrightness.CUSTOM(brightness))
}

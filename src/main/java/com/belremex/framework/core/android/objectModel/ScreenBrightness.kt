/*
 * Maps each brightness choice to a window brightness float: 0, 1 and -1 for the presets.
 */
package com.belremex.framework.core.android.objectModel

sealed class ScreenBrightness {
    object LOW : ScreenBrightness()
    object HIGH : ScreenBrightness()
    object SYSTEM : ScreenBrightness()
    /**
     * A custom value is returned exactly as given, with no range check.
     */
    class CUSTOM(val brightness: Float) : ScreenBrightness()

    //Returns the LayoutParams.screenBrightness value for the equivalent brightness status
    fun toWindowBrightness() = when (this)
    {
        is LOW -> 0.0F
        is HIGH -> 1.0F
        is SYSTEM -> -1.0F
        is CUSTOM -> brightness
    }
}

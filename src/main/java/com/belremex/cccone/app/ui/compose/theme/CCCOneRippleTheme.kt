package com.belremex.cccone.app.ui.compose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Ripples use secondaryBlue, and passing true asks for the light-theme color and alpha defaults.
 */
object CCCOneRippleTheme: RippleTheme {
    @Composable
    override fun defaultColor(): Color = RippleTheme.defaultRippleColor(secondaryBlue, true)

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(secondaryBlue, true)
}

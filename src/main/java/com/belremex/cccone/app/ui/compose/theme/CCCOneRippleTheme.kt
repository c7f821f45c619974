package com.belremex.cccone.app.ui.compose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.RippleConfiguration

/**
 * Ripples use secondaryBlue with the light-theme alpha defaults for a low-contrast color; provide
 * it through LocalRippleConfiguration.
 */
object CCCOneRippleTheme {
    val rippleConfiguration = RippleConfiguration(
        color = secondaryBlue,
        rippleAlpha = RippleAlpha(draggedAlpha = 0.08f, focusedAlpha = 0.12f, hoveredAlpha = 0.04f, pressedAlpha = 0.12f)
    )
}

/*
 * Wraps content in the app's Material theme. A ripple configuration is provided through a
 * composition local first, then MaterialTheme applies the light palette, CCCOneTypography and
 * CCCOneShapes. Composables inside content read these values from MaterialTheme and
 * LocalRippleConfiguration.
 */
package com.belremex.cccone.app.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

private val CCCOneDarkColors = darkColors(
    secondary = teal200
)

/**
 * Overrides only the secondary slot with teal200; every other slot keeps Material's light
 * defaults.
 */
private val CCCOneLightColors = lightColors(
    secondary = teal200
)

/**
 * content goes straight to MaterialTheme, so it composes inside both the ripple scope and the
 * theme scope.
 */
@Composable
fun CCCOneTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Ripples use the secondary blue with every alpha set to zero
    val configuration = RippleConfiguration(secondaryBlue, rippleAlpha = RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f))
    // Because all four ripple alphas are zero, no interaction state draws a visible overlay, even
    // though a color is set.
    CompositionLocalProvider(LocalRippleConfiguration provides configuration) {
        // The light palette is applied regardless of isDarkTheme
        MaterialTheme(
            colors = CCCOneLightColors,
            typography = CCCOneTypography,
            shapes = CCCOneShapes,
            content = content
        )
    }
}

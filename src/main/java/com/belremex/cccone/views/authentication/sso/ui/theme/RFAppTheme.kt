/*
 * Chooses a Material 3 color scheme for the sign-in screens and wraps the content in MaterialTheme
 * with it.
 */
package com.belremex.cccone.views.authentication.sso.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryBg

/**
 * Only primary is set here; every other color role keeps the Material dark defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = primaryBlue
)

/**
 * In light mode, background and surface both become secondaryBg, and the text drawn on them
 * becomes primaryText.
 */
private val LightColorScheme = lightColorScheme(
    primary = primaryBlue,
    background = secondaryBg,
    surface = secondaryBg,
    onBackground = primaryText,
    onSurface = primaryText
)

/**
 * Material 3 theme of the sign-in screens. Dynamic color (Android 12 and later) takes the device's
 * wallpaper colors instead of the app palette.
 */
@Composable
fun RFAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Dynamic color is checked first. On API 31 and later with dynamicColor true, the app
        // palettes are never used. For example, API 30 with darkTheme true gives DarkColorScheme.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            // LocalContext is read only in this branch, because only the dynamic schemes need a
            // Context.
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}

package com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

/**
 * A [Modifier] that adds padding to take up space for the system status bars.
 *
 * @see [Modifier]
 */
private val StatusBarsPaddingModifier: @Composable Modifier.() -> Modifier = {
    padding(
        rememberInsetsPaddingValues(
            insets = LocalWindowInsets.current.statusBars,
            applyTop = true,))
}

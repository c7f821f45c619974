/*
 * Holds one shared composable lambda with a row receiver that draws a bold "RETRY" label at 16 sp
 * in the theme's primary blue, so the same label content can be reused wherever it is placed.
 */
package com.belremex.cccone.views.diagnostic.liveScan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.primaryBlue

@Suppress("ClassName")
internal object ComposableSingletonsDiagnosticsChatReconnectBarKt {
    val retryLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "RETRY",
            color = primaryBlue,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

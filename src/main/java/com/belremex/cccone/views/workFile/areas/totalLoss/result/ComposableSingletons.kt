/*
 * Keeps a composable lambda in an object so the button label content is one shared value that is
 * created once, not rebuilt at each use.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The lambda is a RowScope extension, so it fits a Material Button content slot, which runs in a
 * RowScope.
 */
internal object ComposableSingletons {

    /**
     * Label content of the "JUMPSTART" button.
     */
    val jumpstartButtonLabel: @Composable RowScope.() -> Unit = { Text("JUMPSTART", color = Color.White, fontSize = 17.sp); }
}

/*
 * Holds two fixed sample composables as object fields so they are built once: action buttons
 * labelled A and B, and a row showing X, Y and Z.
 */
package com.belremex.cccone.views.myPay.paySheet.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSwipeableItemWithActions {
    val sampleActionsContent: @Composable RowScope.() -> Unit = {
        ActionsContent(listOf("A", "B"))
    }
    val sampleRowContent: @Composable (Modifier) -> Unit = {
        RowContent(listOf("X", "Y", "Z"))
    }
}

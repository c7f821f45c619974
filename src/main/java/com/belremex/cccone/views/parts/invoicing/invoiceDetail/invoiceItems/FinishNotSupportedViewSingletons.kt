/*
 * Supplies a fixed white "FINISH" label for a RowScope content slot, kept in a top-level val so
 * every use shares one lambda instance.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * Uses the default font weight, unlike the SemiBold white FINISH label in
 * PendingPartsConfirmationViewSingletons.
 */
internal val finishNotSupportedButtonContent: @Composable RowScope.() -> Unit =
    @Composable { Text(text = "FINISH", color = Color.White, fontSize = 14.sp) }

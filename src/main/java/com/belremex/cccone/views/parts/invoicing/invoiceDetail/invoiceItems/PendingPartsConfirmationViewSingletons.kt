/*
 * Provides a white SemiBold FINISH label for a RowScope content slot, built once as a top-level
 * val and shared by every use.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Same text, size and color as finishNotSupportedButtonContent; only the SemiBold weight differs.
 */
internal val pendingPartsConfirmationFinishButtonContent: @Composable RowScope.() -> Unit =
    @Composable { Text(text = "FINISH", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) }

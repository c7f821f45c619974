/*
 * Provides a white, text-only ADD PART label for a RowScope content slot, held in a top-level val
 * so every use shares one instance.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Unlike invoiceItemsAddPartButtonContent, this has no add icon and is white rather than
 * primaryBlue, with the same 14sp SemiBold text.
 */
internal val pendingPartsEmptyAddPartButtonContent: @Composable RowScope.() -> Unit =
    @Composable { Text(
                        text = "ADD PART",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    ) }

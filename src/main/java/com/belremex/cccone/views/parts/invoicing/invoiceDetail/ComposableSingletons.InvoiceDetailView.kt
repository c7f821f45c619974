package com.belremex.cccone.views.parts.invoicing.invoiceDetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * Content of the "NEXT" text button, stable across recompositions.
 */
internal val nextButtonText: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "NEXT",
            color = primaryBlue,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }

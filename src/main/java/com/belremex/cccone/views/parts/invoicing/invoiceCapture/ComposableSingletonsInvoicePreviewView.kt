/*
 * Holds one composable lambda that draws the DONE label. Because it lives in an object, the lambda
 * is created once and shared by every caller.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceCapture

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.primaryBlue

@SuppressLint("ComposableNaming")
@Suppress("KotlinConstantConditions")
internal object ComposableSingletonsInvoicePreviewViewKt {
    /**
     * The RowScope receiver lets this lambda go straight into content slots that expect a RowScope
     * lambda, such as a button's content.
     */
    val doneButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "DONE",
            color = primaryBlue,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

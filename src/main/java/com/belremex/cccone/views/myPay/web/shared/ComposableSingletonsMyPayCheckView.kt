/*
 * Holds two RowScope-receiver composable lambdas, shaped for a button's content slot, each drawing
 * one fixed uppercase Text in primaryBlue at medium weight.
 */
package com.belremex.cccone.views.myPay.web.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * Button labels used by the MyPayCheckView.
 */

val ComposableRetryButtonLabel: @Composable (RowScope.() -> Unit) = {
    Text("RETRY", color = primaryBlue, fontSize = 16.sp, fontWeight = FontWeight.Medium)
}

/**
 * Matches the retry label except for its 12 sp font size.
 */
val ComposableMyAccountButtonLabel: @Composable (RowScope.() -> Unit) = {
    Text("MY ACCOUNT", color = primaryBlue, fontSize = 12.sp, fontWeight = FontWeight.Medium)
}

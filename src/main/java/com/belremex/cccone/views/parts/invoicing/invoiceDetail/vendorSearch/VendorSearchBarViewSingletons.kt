/*
 * Keeps one mid-grey close icon, labelled Clear for accessibility, as a single composable lambda
 * built once when the object loads and shared by every caller.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.vendorSearch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.belremex.cccone.app.ui.compose.theme.midGrey

internal object VendorSearchBarViewSingletons {
    val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Clear",
            tint = midGrey
        )
    }
}

/*
 * Draws the download icon for contractor pay history rows as a small Material 3 icon built from a
 * drawable resource.
 */
package com.belremex.cccone.views.myPay.dashboard.myDocuments.contractor

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.belremex.cccone.R

@Composable
fun ContractorPayHistoryIcon() {
    // A Color.Unspecified tint leaves the drawable's own colors untouched, and the size modifier
    // fixes the icon at 18dp.
    Icon(
        painter = painterResource(id = R.drawable.ic_cloud_download),
        contentDescription = "Download",
        modifier = Modifier.size(18.dp)
            .aspectRatio(1.0526316f),
        tint = Color.Unspecified
    )
}

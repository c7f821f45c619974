/*
 * Shows vendors as a lazily built, full-width list on a white background. Each row shows the
 * vendor name and reports that vendor to the caller when tapped. Electronic vendors also get a
 * small green marker in their row. The list keeps no state of its own, so selection is handled
 * entirely by the callback.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.vendorSearch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.views.parts.invoicing.invoiceDetail.GreenIndicatorView
import com.belremex.cccone.xrfmobile.common.vendor.VendorModel

@Composable
fun VendorSearchResultsView(
    items: List<VendorModel>,
    onVendorSelected: (VendorModel) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        contentPadding = PaddingValues(0.dp)
    ) {

        // Rows are given no key, so row identity follows position in the list rather than the
        // vendor.
        items(items.size) { index ->
            val
                 vendor = items[index]
            Box(modifier = Modifier
                .fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .clickable { onVendorSelected(vendor) }
                        .padding(13.dp)
                ) {

                    Text(
                        text = vendor.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Start),
                        color = primaryText,
                        fontSize = 14.sp
                    )
                }
                // Drawn after the Column inside the Box, the marker sits on top of the row at its
                // top-start corner as a 4 by 40 dp bar inset by 3 dp.
                if (vendor.isElectronicVendor) {
                    GreenIndicatorView(
                        modifier = Modifier.padding(3.dp).size(4.dp, 40.dp)
                    )
                }
            }
        }
    }
}

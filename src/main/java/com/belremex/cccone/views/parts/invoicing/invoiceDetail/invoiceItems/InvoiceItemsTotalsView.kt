/*
 * Draws a 63dp-high blue footer bar with an optional variance text on the left and the labelled,
 * formatted invoice total on the right. The view reads only varianceDisplay and
 * invoiceTotalFormatted from the model, keeps no state, and does no formatting of its own.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsTotalModel
import com.belremex.cccone.xrfmobile.primaryBlue

@Composable
fun InvoiceItemsTotalView(model: InvoiceItemsTotalModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(63.dp)
            .background(primaryBlue),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When varianceDisplay is null, the let block is skipped and nothing is drawn here, but
        // the weighted spacers still keep the total at the end of the bar.
        model.varianceDisplay?.let {
            // The first argument to copy is alpha, so the variance shows as half-transparent
            // italic white, less prominent than the total.
            Text(
                modifier = Modifier
                    .padding(start = 13.dp),
                text = it,
                color = Color.White.copy(0.5f),
                fontSize = 15.sp,
                fontStyle = FontStyle.Italic
            )
        }

        // This weighted spacer takes the width left after the variance text, which pushes the
        // totals row to the trailing edge.
        Spacer(modifier = Modifier.weight(1.0f))
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(end = 13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.weight(1.0f))
            Text(
                modifier = Modifier
                    .padding(end = 20.dp),
                text = "Invoice Total:",
                color = Color.White,
                fontSize = 14.sp
            )
            // A long total is kept to one line and cut off with an ellipsis instead of wrapping
            // beyond the fixed bar height.
            Text(
                text = model.invoiceTotalFormatted,
                color = Color.White,
                fontSize = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1

            )
        }
    }
}

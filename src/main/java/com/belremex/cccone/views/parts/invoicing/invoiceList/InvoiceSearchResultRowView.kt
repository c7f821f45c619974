/*
 * Draws one invoice search result as a white row: a left column fills the spare width with the
 * title and a gray subtitle, and a right column shows the formatted invoice total. All values are
 * read from the view model each time the row is composed, so the row holds no state of its own.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.rfmobilex.parts.invoicing.viewModel.InvoiceSearchResultViewModel

@Composable
fun InvoiceSearchResultRowView(
    viewModel: InvoiceSearchResultViewModel,
    modifier: Modifier
) {
    // The padding comes before the background, so the 10dp vertical gaps sit outside the white
    // area.
    Row (
        modifier = modifier
            .padding(
                horizontal = 0.dp,
                vertical = 10.dp)
            .background(color = Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // A Row measures unweighted children first, so the total keeps its full width and this
        // column gets what remains. Long titles are then cut with an ellipsis instead of pushing
        // the total off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 10.dp,
                    bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = viewModel.title,
                modifier =  Modifier.fillMaxWidth(),
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = viewModel.subTitle,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = Color.Gray
            )
        }
        // With no weight, this column is exactly as wide as the total's text.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(text = viewModel.getInvoiceTotalFormatted(), fontSize = 18.sp)
            // This adds 8dp under the total, matching the gap between the title and the subtitle.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

}

/*
 * Renders one invoice search result as a row, with title and subtitle on the left and status and
 * creation time on the right, all read from the given view model. The left column stretches to
 * fill the row and the right column keeps its natural width.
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
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.rfmobilex.parts.invoicing.viewModel.InvoiceSearchResultViewModel

@Composable
fun InvoiceProcessingRowView(viewModel: InvoiceSearchResultViewModel, modifier: Modifier = Modifier) {
    // Padding comes before background in the chain, so the 10dp vertical band stays outside the
    // white area; swapping them would paint the padding white too.
    Row(
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = 10.dp)
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives this column whatever width the right column leaves over, and the 10dp
        // end padding keeps a gap between the two columns.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines = 1 cuts a long title to a single line so it cannot push the row taller,
            // while the subtitle below may wrap.
            Text(
                text = viewModel.title,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 18.sp,
                maxLines = 1,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = viewModel.subTitle,
                color = Color.Gray,
                fontSize = 14.sp,
            )
        }

        // Without a weight this column sizes to its widest text, and End alignment lines up the
        // status and date on their right edges.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = viewModel.invoiceStatus,
                fontSize = 14.sp,
                fontStyle = FontStyle.Italic,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = viewModel.createdDateTimeFormatted,
                color = Color.Gray,
                fontSize = 14.sp,
            )
        }
    }
}

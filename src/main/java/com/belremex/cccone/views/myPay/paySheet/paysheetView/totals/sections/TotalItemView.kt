/*
 * Draws one totals line for a paysheet section: a grey title, an hours label beside it and a total
 * pushed to the right edge, all at 13sp. The preview stacks two sample rows under a small gap.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.sections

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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.midGrey

@Composable
fun TotalItemView(
    title: String,
    hours: String,
    total: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, and full width plus an 18dp bottom gap are added
    // after it to space stacked rows.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Long titles are cut to one line with an ellipsis, while hours and total have no line
        // limit.
        Text(
            title,
            color = midGrey,
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(hours, color = midGrey, fontSize = 13.sp)
        // The weighted spacer takes the leftover width, which keeps the total flush right whatever
        // the title length.
        Spacer(Modifier.weight(1f))
        Text(total, modifier = Modifier.align(Alignment.CenterVertically), color = midGrey, fontSize = 13.sp)
    }
}

@Preview
@Composable
fun TotalItemViewPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(Modifier.height(10.dp))
        TotalItemView("Body", "(12.4 hrs)", "$678.90")
        TotalItemView("Body", "(12.4 hrs)", "$678.90")
    }
}

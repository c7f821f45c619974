/*
 * Shows the placeholder for an empty invoice list: an invoice icon, a title and a message stacked
 * in a centered column, with both texts read from the view model. A preview renders it with sample
 * text.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceList

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.grey46
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList.EmptyInvoicesViewModel

/**
 * Only title and message are read from vm. The caller's modifier sets the column's size, which the
 * weighted spacers divide.
 */
@Composable
fun InvoicesEmptyView(vm: EmptyInvoicesViewModel, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // This spacer and the one at the bottom both have weight 1.0, so they split the spare
        // height evenly. For example, 400dp spare gives 200dp above and 200dp below, which centers
        // the group vertically.
        Spacer(Modifier.weight(1.0f))

        Image(
            painter = painterResource(R.drawable.invoice),
            contentDescription = "",
            modifier = Modifier.size(52.dp)
        )

        Spacer(Modifier.height(24.dp))

        Text(
            text = vm.title,
            color = grey46,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        )

        Spacer(Modifier.height(12.dp))

        // TextAlign.Center keeps wrapped lines of a long message centered. The single-line title
        // relies only on the column's horizontal alignment.
        Text(
            text = vm.message,
            color = grey46,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.weight(1.0f))
    }
}

@Preview
@Composable
fun Preview_InvoicesEmptyView() {
    // The Box paints primaryBg behind the view because the composable draws no background of its
    // own.
    Box(Modifier.background(primaryBg)) {
        InvoicesEmptyView(
            vm = EmptyInvoicesViewModel(
                title = "No Invoices",
                message = "Scanned invoices will appear here"
            ),
            modifier = Modifier
        )
    }
}

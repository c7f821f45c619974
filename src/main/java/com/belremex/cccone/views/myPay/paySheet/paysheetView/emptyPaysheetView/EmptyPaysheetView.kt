/*
 * Shows the paysheet's empty state and totals. EmptyPaysheetView collects the paysheet model's
 * empty-state flow and passes any non-null value to EmptyPaysheetContentView, which stacks a
 * dollar icon above the model's title between two equal spacers. Totals are drawn below whenever
 * the paysheet model exposes a totals view model. A null empty state also switches the background
 * to partUkGroupBg.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.emptyPaysheetView

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.belremex.cccone.R
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.PaysheetTotalsView
import com.belremex.cccone.xrfmobile.grey46
import com.belremex.cccone.xrfmobile.partUkGroupBg

/**
 * Fills its parent, so the two weighted spacers split the leftover height evenly and keep the icon
 * and title vertically centered, 23 dp apart.
 */
@Composable
fun EmptyPaysheetContentView(model: EmptyPaysheetViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 23.dp),
        verticalArrangement = Arrangement.spacedBy(23.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_dollor_icon),
            contentDescription = "Dollar Icon",
            modifier = Modifier.size(52.dp)
        )
        Text(
            text = model.title,
            fontSize = 22.sp,
            color = grey46,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.weight(1f))
    }
}

// Previews
@Composable
@Preview(showSystemUi = true, showBackground = true)
fun Preview_Content() {
    // Previews the NoUnpaidLabor case, which renders the title "No unpaid labor".
    EmptyPaysheetContentView(
        EmptyPaysheetViewModel(PaysheetEmptyType.NoUnpaidLabor)
    )
}


@Composable
fun EmptyPaysheetView(
    model: PaysheetViewModel,
    modifier: Modifier
) {
    val scroll = rememberScrollState()
    // Recomposes on each emission; null means no empty state applies.
    val emptyModel by model.emptyPaysheetViewModelFlow.collectAsState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(if (emptyModel == null) partUkGroupBg else Color.White)
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .verticalScroll(scroll)
            .zIndex(0f),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (emptyModel != null) {
            Spacer(Modifier.weight(1f))
            // The delegated state can't be smart-cast, so the non-null check above is restated
            // with !!.
            EmptyPaysheetContentView(emptyModel!!)
            Spacer(Modifier.weight(1f))
        }

        // A local copy is stable, which lets the null check smart-cast it for PaysheetTotalsView.
        val totalsVM = model.totalsVM
        if (totalsVM != null) {
            PaysheetTotalsView(totalsVM)

            // The filler under the totals is added only when no empty message is shown.
            if (emptyModel == null) {
                Spacer(Modifier.fillMaxHeight())
            }
        }
    }
}

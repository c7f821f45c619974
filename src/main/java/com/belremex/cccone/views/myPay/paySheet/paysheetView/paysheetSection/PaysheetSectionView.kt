/*
 * Draws one collapsible section of a pay sheet. The section's rows and open state come from the
 * model's flows, and the header toggles that state on tap. PaysheetSectionView reads both flows
 * with collectAsState, so it redraws whenever either flow emits. It passes the open flag down to
 * PaysheetSectionHeaderView, so the header and the rows always agree on whether the section is
 * open. When the section is open, each row model is drawn by the composable that matches its
 * runtime type.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetSection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.grey62
import com.belremex.cccone.app.ui.compose.theme.partUkGroupBg
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.views.myPay.paySheet.paysheetView.flatRate.PaysheetFlatRateRowView
import com.belremex.cccone.views.myPay.paySheet.paysheetView.flatRate.PaysheetFlatRateRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.hourly.PaysheetHourlyRowView
import com.belremex.cccone.views.myPay.paySheet.paysheetView.hourly.PaysheetHourlyRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase.PaysheetRowViewModelBase
import com.belremex.cccone.views.myPay.paySheet.paysheetView.requests.LaborPayRequestRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.requests.OtherPayRequestRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.requests.PayRequestRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.requests.PayRequestsRowView

@Composable
fun PaysheetSectionView(model: PaysheetSectionViewModel) {
    // collectAsState uses the flow's current value on the first draw, then redraws the section on
    // every later emission.
    val items by model.itemsFlow.collectAsState()
    val isExpanded by model.isExpanded.collectAsState()

    Column(
        modifier = Modifier
            .background(primaryBg)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header gets isExpanded as a parameter and does not collect the flow again, so the
        // arrow and the row list always reflect the same value.
        PaysheetSectionHeaderView(isExpanded, model)
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black)
        )

        // When the section is closed, no row composables are drawn; only the header and the spacer
        // stay on screen.
        if (isExpanded) {
            for (item in items) {
                // This when is a statement with no else branch, so an item matching none of the
                // four types draws nothing. If an item matches more than one type, the first
                // matching branch wins.
                when (item) {
                    is PaysheetFlatRateRowViewModel -> {
                        PaysheetFlatRateRowView(item)
                    }

                    is PaysheetHourlyRowViewModel -> {
                        PaysheetHourlyRowView(item)
                    }

                    is OtherPayRequestRowViewModel -> {
                        // Other and labour pay requests share PayRequestsRowView. Only the
                        // isOtherSection flag tells the row which kind of request it is drawing.
                        PayRequestsRowView(item, isOtherSection = true)
                    }

                    is LaborPayRequestRowViewModel -> {
                        PayRequestsRowView(item, isOtherSection = false)
                    }
                }
            }
        }
    }
}

@Composable
fun PaysheetSectionHeaderView(isExpanded: Boolean, model: PaysheetSectionViewModel) {
    val painter = painterResource(id = R.drawable.ic_arrow_down)
    // The arrow image points down when the section is closed. Rotating it 180 degrees when open
    // makes it point up.
    val rotation = if (isExpanded) 180f else 0f
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .background(color = partUkGroupBg)
                .fillMaxWidth()
                .height(55.dp)
                .padding(horizontal = 13.dp)
                .clickable {
                    // The tap only asks the model to toggle its state. The arrow and rows change
                    // later, when the isExpanded flow emits and PaysheetSectionView redraws.
                    model.toggleExpanded()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .height(14.dp)
                    .width(14.dp)
                    .rotate(rotation),
                colorFilter = ColorFilter.tint(primaryBlue)
            )

            Text(
                text = model.title,
                color = if (model.isOtherSection) primaryText else primaryBlue,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .padding(start = 16.dp)
            )

            // This weighted spacer takes all the leftover width, which pushes the details column
            // to the right edge of the row.
            Spacer(Modifier.weight(1f))

            // The fixed 120 dp width keeps the title's space the same whether the details are
            // present or not. Vehicle details longer than one line end in an ellipsis, while phase
            // text is clipped instead.
            Column(
                modifier = Modifier
                    .width(120.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.End
            ) {
                // Null vehicle details or a null phase adds no line. If both are null, the column
                // is empty but still takes its 120 dp.
                model.vehicleDetails?.let {
                    Text(
                        text = it,
                        color = grey62,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                model.phase?.let {
                    Text(
                        text = it,
                        color = grey62,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1
                    )
                }
            }
        }
        // This 2 dp bar is drawn in the section background colour, so it shows as a gap below the
        // header.
        Divider(color = primaryBg, thickness = 2.dp)
    }
}

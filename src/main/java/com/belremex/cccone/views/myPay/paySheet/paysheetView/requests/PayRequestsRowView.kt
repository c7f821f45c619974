/*
 * Draws one pay-request row in a swipeable container whose hidden actions come from
 * PaysheetRowActionsView for the same model. The top line shows the model's title. The bottom line
 * shows three hour figures and a status icon, but the hour figures are left out when
 * isOtherSection is true. The icon comes from the model's payRequestFlow, collected as Compose
 * state, so each new value redraws it and a null value hides it. Two private helpers set the text
 * styles for the title and the figures.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.requests

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.SwipeableItemWithActions
import com.belremex.cccone.app.ui.compose.theme.grey46
import com.belremex.cccone.app.ui.compose.theme.grey62
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase.PaysheetRowActionsView

@Composable
fun PayRequestsRowView(model: PayRequestRowViewModel, isOtherSection: Boolean = false) {
    // Reading state.value inside the row content makes that content recompose whenever the flow
    // emits.
    val state = model.payRequestFlow.collectAsState()

    // The same 82dp height is set on the outer container and on the row content, so the visible
    // row fills the swipe area exactly.
    SwipeableItemWithActions(
        actionsContent = { PaysheetRowActionsView(model) },
        modifier = Modifier
            .fillMaxWidth()
            .height(82.dp),
        rowContent = { modifier ->
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .height(82.dp)
                    .background(Color.White)
                    .padding(top = 17.dp)
            ) {
                // This is the title row, and the weighted spacer takes the leftover width so the
                // label stays at the start.
                Row(
                    modifier = Modifier
                        .height(30.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 13.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PrimaryLabel(label = model.title)
                    Spacer(modifier = Modifier.weight(1f))
                }

                // The weighted spacer pushes the figure row down to the bottom. With 82dp height,
                // 17dp top padding, two 30dp rows, a 2dp gap and a 1dp divider, it takes the
                // remaining 2dp.
                Spacer(modifier = Modifier.weight(1f))

                Row(
                    modifier = Modifier
                        .height(30.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 13.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Together the three fixed widths are 120 + 105 + 100 = 325dp. That is more
                    // than the 26dp of horizontal padding leaves on narrow screens, so the spacer
                    // and icon may get squeezed.
                    if (!isOtherSection) {
                        ValueControl(numValue = model.assignedHours, label = "assigned", width = 120.dp)
                        ValueControl(numValue = model.unpaidHours, label = "unpaid", width = 105.dp)
                        ValueControl(numValue = model.paidHours, label = "pay", width = 100.dp)
                    }
                    // This spacer takes whatever width remains, which keeps the icon at the end of
                    // the row.
                    Spacer(modifier = Modifier.weight(1f))

                    // A null pay request draws no icon, and the figures still render.
                    state.value?.let { payRequest ->
                        val payRequestIcon =
                            if (payRequest.hasResponse) R.drawable.ic_pay_request_badge else R.drawable.ic_pay_request
                        Image(
                            painter = painterResource(id = payRequestIcon),
                            contentDescription = "pay request icon",
                            modifier = if (payRequestIcon == R.drawable.ic_pay_request)
                                Modifier
                                    .size(20.dp)
                            else
                                Modifier
                                    .width(24.dp)
                                    .height(26.dp)
                                    .padding(bottom = 4.dp)
                        )
                    }
                }

                // The 2dp gap and the 1dp divider close the row at the bottom of the 82dp height.
                Spacer(modifier = Modifier.height(2.dp))
                Divider(color = primaryBg, thickness = 1.dp)
            }
        }
    )
}

@Composable
private fun PrimaryLabel(label: String) {
    Text(text = label, color = primaryText, fontSize = 17.sp, fontWeight = FontWeight.Medium)
}

/**
 * The fixed width makes each figure start at the same x position in every row, whatever its digit
 * count. The number and its label are top-aligned with a 4dp gap between them.
 */
@Composable
private fun ValueControl(numValue: String, label: String, width: Dp) {
    Row(modifier = Modifier.width(width), verticalAlignment = Alignment.Top) {
        Text(text = numValue, color = grey46, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = label, color = grey62, fontSize = 14.sp)
    }
}

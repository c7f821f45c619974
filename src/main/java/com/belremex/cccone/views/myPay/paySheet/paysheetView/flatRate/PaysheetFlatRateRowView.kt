/*
 * Draws one swipeable flat-rate row of a paysheet from a PaysheetFlatRateRowViewModel. Swiping
 * reveals PaysheetRowActionsView for the same model. The visible card shows the title, an optional
 * flagged percent and an optional pay amount on the top line, with assigned, unpaid and paid hours
 * below. Only the pay request is collected as state, so its icon updates whenever payRequestFlow
 * emits; the other values are read as plain properties when the row composes. PrimaryLabel and
 * ValueControl keep the text styles of the two lines consistent.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.flatRate

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.belremex.cccone.app.ui.compose.theme.checkmarkGrey
import com.belremex.cccone.app.ui.compose.theme.grey46
import com.belremex.cccone.app.ui.compose.theme.grey62
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase.PaysheetRowActionsView
import com.belremex.cccone.views.myPay.paySheet.paysheetView.requests.hasResponse

@Composable
fun PaysheetFlatRateRowView(model: PaysheetFlatRateRowViewModel){

    // Collecting here makes the row recompose on each emission of payRequestFlow; a null value
    // hides the request icon at the end of the hours line.
    val payRequest by model.payRequestFlow.collectAsState()

    // Both the outer modifier and the inner Column fix the height at 82.dp, and the modifier
    // passed into the content lambda is applied first, before the card's own size, background and
    // padding.
    SwipeableItemWithActions(actionsContent = { PaysheetRowActionsView(model = model) },
        modifier = Modifier
            .fillMaxWidth()
            .height(82.dp)) { modifier ->
        Column(
            modifier
                .fillMaxWidth()
                .height(82.dp)
                .background(color = Color.White)
                .padding(top = 17.dp)
        ) {
            // SpaceBetween pushes the title group to the start and the pay amount to the end,
            // inside 13.dp horizontal padding.
            Row(
                modifier = Modifier
                    .height(30.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    PrimaryLabel(text = model.title)
                    Spacer(modifier = Modifier.width(13.dp))
                    // if available flag percent
                    model.flaggedPercent?.let {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Icon(painter = painterResource(id = R.drawable.ic_flag),
                                contentDescription = "",
                                modifier = Modifier.height(14.dp).width(14.dp), tint = checkmarkGrey)
                            Text(
                                text = it, modifier = Modifier.padding(start = 3.dp), color = grey62,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium)
                        }
                    }
                }
                // This spacer is a third child under SpaceBetween, so it sits between the title
                // group and the amount; when payAmount is null it becomes the last child at the
                // end.
                Spacer(modifier = Modifier.width(1.dp))
                // if available pay amount
                model.payAmount?.let {
                    PrimaryLabel(text = it)
                }
            }
            // Weight 1f takes the height left after the 17.dp top padding, the two 30.dp rows, the
            // 2.dp spacer and the 1.dp divider, so 82 - 17 - 30 - 30 - 2 - 1 leaves 2.dp between
            // the two lines.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .height(30.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixed widths of 120, 105 and 100.dp line the hour columns up from row to row,
                // and the weighted spacer after them pushes the request icon to the end.
                ValueControl(text = model.assignedHours, title = "assigned", width = 120.dp)
                ValueControl(text = model.unpaidHours, title = "unpaid", width = 105.dp)
                ValueControl(text = model.paidHours, title = "pay", width = 100.dp)
                Spacer(modifier = Modifier.weight(1f))
                payRequest?.let {
                    // The plain icon is drawn 20.dp square, while the badge variant shown once the
                    // request has a response is 24 by 26.dp with 4.dp bottom padding.
                    val icon = if(it.hasResponse) R.drawable.ic_pay_request_badge else R.drawable.ic_pay_request
                    Image(
                        painter = painterResource(icon),
                        modifier = if(icon == R.drawable.ic_pay_request) Modifier.size(20.dp)
                                        else Modifier
                            .width(24.dp)
                            .height(26.dp)
                            .padding(bottom = 4.dp),
                        contentDescription = "pay request icon"
                    )
                }
            }
            Spacer(modifier = Modifier.height(2.dp))
            Divider(
                color = primaryBg, thickness = 1.dp
            )
        }
    }
}

//region subviews
@Composable
private fun PrimaryLabel(text: String) {
    // Shared 17.sp medium style, so the title and the pay amount match on the top line.
    Text(text = text,
        color = primaryText,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium)
}

@Composable
private fun ValueControl(text: String, title: String, width: Dp) {
    // Shows the value in medium grey46, then its label in lighter grey62, both at 14.sp and 4.dp
    // apart, within the width the caller passes.
    Row(
        modifier = Modifier.width(width),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            color = grey46,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = title,
            color = grey62,
            fontSize = 14.sp,
        )
    }
}
//endregion

/*
 * Renders the body of one pay card on the dashboard with Jetpack Compose. PayCardContentView
 * stacks a header row with the pay period, an optional pay day and a coloured status. Below it
 * sits a centred column with either the card's figures or an upcoming-pay image, then an action
 * view picked by the action's runtime type. All displayed data comes from the model's content, and
 * the dashboard view model is only handed through to the action views. Label-and-value rows share
 * one helper that pushes the two texts to opposite edges.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.ContractorPayCardValues
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.IPayCardAction
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.IPayCardValues
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayCardContentViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayCardViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PaysheetCardAction
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PaystubCardAction

@Composable
fun PayCardContentView(model: PayCardViewModel, dashVM: MyPayDashboardViewModel) {
    // The gap under the header is wider when figures are shown: 63 dp when values is non-null, 30
    // dp when the placeholder image takes their place.
    val itemSpacing = if (model.content.values != null) 63 else 30
    Column(
        modifier = Modifier.padding(start = 15.dp, top = 15.dp, end = 15.dp),
        verticalArrangement = Arrangement.spacedBy(itemSpacing.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TopView(
            model.content.payPeriod,
            model.content.payDay,
            model.content.status.title,
            model.content.status.statusColor
        )

        Column(
            modifier = Modifier.padding(horizontal = 25.dp),
            verticalArrangement = Arrangement.spacedBy(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CardContentView(model.content)

            // Only the paystub branch of CardActionView uses payDay; the paysheet branch ignores
            // it.
            CardActionView(model.content.action, model.content.payDay, dashVM)
        }
    }
}

@Composable
private fun CardActionView(action: IPayCardAction?, payDay: String?, dashVM: MyPayDashboardViewModel) {
    // A null action or any other IPayCardAction implementation falls to else. That branch emits a
    // zero-height Spacer, so nothing visible is drawn, although the parent column's 40 dp spacing
    // still applies before it.
    when (action) {
        is PaysheetCardAction -> PaysheetActionView(action, dashVM)
        is PaystubCardAction -> PayStubActionView(action, payDay, dashVM)
        else -> Spacer(modifier = Modifier.height(0.dp))
    }
}

@Composable
private fun TopView(payPeriod: String, payDay: String?, statusTitle: String, statusColor: Color) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = payPeriod,
            color = midGrey,
            fontSize = 15.sp,
            fontFamily = FontFamily.SansSerif
        )
        // The weighted spacer takes all leftover width, which pushes the pay day and status column
        // to the trailing edge whatever the length of the period text.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.End
        ) {
            // With a null payDay only the status text appears on the right, aligned to the top of
            // the row.
            payDay?.let {
                Text(
                    text = it,
                    color = midGrey,
                    fontSize = 15.sp,
                    fontFamily = FontFamily.SansSerif
                )
            }
            Text(
                text = statusTitle,
                color = statusColor,
                fontSize = 15.sp,
                fontFamily = FontFamily.SansSerif
            )
        }
    }
}

@Composable
private fun CardContentView(model: PayCardContentViewModel) {
    // This is the same null check that picks itemSpacing in PayCardContentView, so the larger gap
    // always goes with the figures and the smaller one with the image.
    if (model.values != null) {
        CardValuesView(model.values)

    } else {
        // With a null contentDescription, accessibility services treat the image as decorative.
        // FillWidth scales the drawable to the 146 dp width inside the 138 dp tall box.
        Image(
            painter = painterResource(id = R.drawable.ic_upcoming_pay),
            contentDescription = null,
            modifier = Modifier
                .height(138.dp)
                .width(146.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
private fun CardValuesView(values: IPayCardValues) {
    // The 77 dp gap separates the headline amount block from the detail rows beneath it.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(77.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(7.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = values.mainValue,
                color = primaryText,
                fontSize = 36.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = values.mainValueDescription,
                color = midGrey,
                fontSize = 13.sp
            )
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(17.dp),
            horizontalAlignment = Alignment.Start
        ) {

            TextHStack(values.firstValueDescription, values.firstValue, 17.sp)

            // Contractor cards only show the first value
            if (values !is ContractorPayCardValues) {
                // Dividers sit only between rows, so the three-row layout gets two dividers and
                // the contractor layout, with a single row, gets none.
                HorizontalDivider(color = dividerGrey)
                TextHStack(values.secondValueDescription, values.secondValue, 17.sp)
                HorizontalDivider(color = dividerGrey)
                TextHStack(values.thirdValueDescription, values.thirdValue, 17.sp)
            }

        }
    }
}

@Composable
private fun TextHStack(leadingText: String?, trailingText: String?, fontSize: TextUnit) {
    // Either text may be null and is then left out. Because the weighted spacer stays in place, a
    // lone trailing text is still drawn at the right edge, and a lone leading text stays at the
    // left.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        leadingText?.let {
            Text(
                text = it,
                color = midGrey,
                fontSize = fontSize
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        trailingText?.let {
            Text(
                text = it,
                color = midGrey,
                fontSize = fontSize
            )
        }
    }
}

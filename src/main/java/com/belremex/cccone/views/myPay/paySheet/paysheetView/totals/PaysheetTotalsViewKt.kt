/*
 * Draws the paysheet totals panel as one column on a group background. It shows each wage section
 * the model provides, in a fixed order from hourly down to other pay. A divider and an optional
 * total row end the panel. Null sections are skipped without leaving any space. The divider is
 * drawn even when every section is null. TotalRowView is the shared label-and-amount row, and it
 * is also available for use outside this panel.
 */
@file:JvmName("PaysheetTotalsViewKt")

package com.belremex.cccone.views.myPay.paySheet.paysheetView.totals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.grey68
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.sections.TotalSectionView
import com.belremex.cccone.xrfmobile.partUkGroupBg

@Composable
fun PaysheetTotalsView(model: PaysheetTotalsViewModel) {
    // The 15dp top padding spaces the first section below the panel's top edge.
    Column(
        modifier = Modifier
            .background(color = partUkGroupBg)
            .padding(
                top = 15.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of these calls sets the on-screen order of the sections, so reordering them
        // reorders the panel.
        model.hourlySection?.let { TotalSectionView(model = it) }

        model.overtime1Section?.let { TotalSectionView(model = it) }

        model.overtime2Section?.let { TotalSectionView(model = it) }

        model.flatRateSection?.let { TotalSectionView(model = it) }

        model.salarySection?.let { TotalSectionView(model = it) }

        model.teamSection?.let { TotalSectionView(model = it) }

        model.bonusSection?.let { TotalSectionView(model = it) }

        model.guaranteeSection?.let {
            TotalSectionView(model = it)
        }

        model.advanceSection?.let { TotalSectionView(model = it) }

        model.otherPaySection?.let { TotalSectionView(model = it) }

        // The divider's 16dp side padding matches the 16dp horizontal padding inside TotalRowView,
        // so the line spans the same width as the row text.
        HorizontalDivider(
            modifier = Modifier
                .padding(
                    top = 15.dp,
                    start = 16.dp,
                    end = 16.dp
                )
                .height(1.dp)
                .fillMaxWidth()
                .background(color = grey68),
        )

        // The label is a fixed uppercase string. When the total amount string is null, the panel
        // ends at the divider.
        model.paysheetTotalAmountString?.let {
            TotalRowView(
                label = "PAYSHEET TOTAL",
                amount = it
            )
        }
    }
}

/**
 * fontWeight defaults to Normal; passing null leaves the weight to the Text style.
 */
@Composable
fun TotalRowView(
    label: String,
    amount: String,
    fontWeight: FontWeight? = FontWeight.Normal
) {
    // The fixed 63dp height with vertical centering keeps every total row the same height.
    // SpaceBetween pushes the label to the start and the amount to the end.
    Row(
        modifier = Modifier
            .height(63.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Label
        Text(
            text = label,
            color = secondaryText,
            fontSize = 14.sp
        )

        // Value
        Text(
            text = amount,
            color = primaryText,
            fontSize = 15.sp,
            fontWeight = fontWeight
        )
    }
}

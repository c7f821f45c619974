/*
 * Draws a pay card's body with Jetpack Compose from a PayCardContentViewModel. It reads a headline
 * amount and three labelled amounts from the model as plain strings. The headline is drawn
 * centered in large type with its description below, and the three amounts follow as rows
 * separated by dividers. The view does no formatting or logic; fixed spacers set the vertical
 * rhythm.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardContentViewModel

@Composable
fun
PayCardContentView(model: PayCardContentViewModel) {
    // All eight values are read into locals at the start of each composition, so the layout below
    // sees one consistent snapshot of the model.
    val centerAmount: String = model.centerAmount
    val centerAmountDescription: String = model.centerAmountDescription

    val amount1: String = model.amount1
    val amount1Description: String = model.amount1Description

    val amount2: String = model.amount2
    val amount2Description: String = model.amount2Description

    val amount3: String = model.amount3
    val amount3Description: String = model.amount3Description

    Spacer(Modifier.height(6.dp))

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth is needed here: without it the column would wrap its text and
        // CenterHorizontally would have no width to center across.
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = centerAmount, color = primaryText, fontSize = 36.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(8.dp))
            Text(text = centerAmountDescription, color = midGrey, fontSize = 13.sp)

        }
        // A 75dp gap separates the headline block from the rows.
        Spacer(Modifier.height(75.dp))
        // The 8dp horizontal padding insets both the rows and the dividers between them from the
        // card edges.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // should we be able to use a loop
            MyPaycheckItemView(description = amount1Description, amount = amount1)
            // Dividers go only between rows, so the three rows get two dividers, and the last row
            // is closed by a 10dp spacer instead.
            Divider()
            MyPaycheckItemView(description = amount2Description, amount = amount2)
            Divider()
            MyPaycheckItemView(description = amount3Description, amount = amount3)
            Spacer(Modifier.height(10.dp))
        }
    }
}

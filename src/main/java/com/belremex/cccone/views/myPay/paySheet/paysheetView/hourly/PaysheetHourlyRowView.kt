/*
 * Draws one hourly paysheet row inside SwipeableItemWithActions, which receives
 * PaysheetRowActionsView built from the same model as its actions content. The visible part is an
 * 82dp white column: a top line with the title and an optional pay amount, a flexible gap, a line
 * of three hour figures, and a divider. PrimaryLabel and ValueControl keep the text styles
 * consistent across these pieces.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.hourly

import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.SwipeableItemWithActions
import com.belremex.cccone.app.ui.compose.theme.grey46
import com.belremex.cccone.app.ui.compose.theme.grey62
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase.PaysheetRowActionsView

@Composable
fun PaysheetHourlyRowView(model: PaysheetHourlyRowViewModel) {
    // The wrapper and the content column both use a fixed 82dp height, so a change to one should
    // be matched in the other.
    SwipeableItemWithActions(
        modifier = Modifier
            .fillMaxWidth()
            .height(82.dp),
        actionsContent = {
            PaysheetRowActionsView(model)
        }
    ) { mod ->
        Column(
            modifier = mod
                .fillMaxWidth()
                .height(82.dp)
                .background(color = Color.White)
                .padding(top = 17.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .height(30.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // With SpaceBetween, the title stays at the start and the amount goes to the end.
                PrimaryLabel(label = model.title)
                // When payAmount is null, this 1dp spacer is the last child, so SpaceBetween still
                // keeps the title at the start.
                Spacer(modifier = Modifier.width(1.dp))
                model.payAmount?.let {
                    PrimaryLabel(label = it)
                }
            }
            // This weight spacer takes the leftover height: 82 minus 17 top padding leaves 65, the
            // rows use 30+30+2+1 = 63, so the gap is 2dp.
            Spacer(modifier = Modifier.weight(1f))
            // The fixed 320dp width, less 26dp of padding, leaves 294dp over which the three
            // figures are spread.
            Row(
                modifier = Modifier
                    .height(30.dp)
                    .width(320.dp)
                    .padding(horizontal = 13.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Hour values are strings shown exactly as the model formats them.
                ValueControl(numValue = model.regularHours, label = "regular hrs")
                ValueControl(numValue = model.ot1Hours, label = "OT1 hrs")
                ValueControl(numValue = model.ot2Hours, label = "OT2 hrs")
            }
            Spacer(modifier = Modifier.height(2.dp))
            Divider(color = primaryBg, thickness = 1.dp)
        }
    }
}

@Composable
private fun PrimaryLabel(label: String) {
    Text(
        text = label,
        color = primaryText,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * Draws a number followed by its unit label 4dp later, in two grey tones.
 */
@Composable
private fun ValueControl(numValue: String, label: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = numValue,
            color = grey46,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = label,
            color = grey62,
            fontSize = 14.sp
        )
    }
}

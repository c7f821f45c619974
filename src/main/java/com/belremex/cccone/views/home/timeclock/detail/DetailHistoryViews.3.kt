package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.ClockOutPunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.VoidedPunchHistoryItemModel

// Text and icon color for every part of a voided punch row.
private val voidedPunchTextColor: Color = midGrey

/**
 * Draws one voided punch, with every element in the voided grey.
 */
@Composable
fun VoidedPunchHistoryItemView(
    model: VoidedPunchHistoryItemModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The fixed 60dp width and end alignment make the times form one right-aligned column
        // across rows.
        Text(
            text = model.punchInTime,
            modifier = Modifier.width(60.dp),
            color = voidedPunchTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End,
        )

        TimelineIcon(
            icon = TimeCardDetailIcon.VoidPunch,
            color = voidedPunchTextColor,
        )

        // The weight gives this column all the width left after the time and icon.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = model.name,
                    color = voidedPunchTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // Takes the free width so the duration sits at the row's right edge.
                Spacer(Modifier.weight(1f))
                // A null duration adds no text and no blank line.
                model.punchDuration?.let { duration ->
                    Text(
                        text = duration,
                        color = voidedPunchTextColor,
                        fontSize = 15.sp,
                    )
                }
            }
            // A null location adds nothing, so the row shrinks to the name line.
            model.locationName?.let { location ->
                Text(
                    text = location,
                    color = voidedPunchTextColor,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * Uses the same padding, spacing and 60dp time column as the voided row, so the time, icon and
 * name line up between the two row kinds.
 */
@Composable
fun ClockOutPunchHistoryItemView(
    model: ClockOutPunchHistoryItemModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The time stays grey while the icon and name use the primary text color.
        Text(
            text = model.clockOutDateTime,
            modifier = Modifier.width(60.dp),
            color = midGrey,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End,
        )

        TimelineIcon(
            icon = TimeCardDetailIcon.ClockOut,
            color = primaryText,
        )

        Text(
            text = model.name,
            color = primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.weight(1f))
    }
}

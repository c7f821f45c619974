package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.OrangeFEF2E5
import com.belremex.cccone.app.ui.compose.theme.SecondaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryItemModel

// Draws one break entry of the punch history: its time, timeline icon, name and duration.
@Composable
internal fun PunchHistoryBreakItemView(model: PunchHistoryItemModel, modifier: Modifier = Modifier) {
    val isActive = model.punchItem.isActive
    val nameColor = punchHistoryNameColor(isActive, true)
    val timeColor = punchHistoryTimeColor(isActive, true)
    // Clip comes before background so the fill takes the rounded corners, and padding comes after
    // background so the orange fill also covers the padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(OrangeFEF2E5)
            .padding(horizontal = 8.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 60dp width with end alignment keeps the icon at the same horizontal offset
        // however long the time text is.
        Text(text = model.punchInTime, modifier = Modifier.width(60.dp), color = timeColor, fontSize = 12.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.End)
        TimelineIcon(if (model.punchItem.isPaid) TimeCardDetailIcon.PaidBreak else TimeCardDetailIcon.UnpaidBreak, nameColor, filled = false)
        // The weight gives this column all width left after the time and icon, which the spacer
        // below needs to push the duration right.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(model.name, color = nameColor, fontSize = 14.sp, fontWeight = FontWeight.Normal)
                Spacer(Modifier.weight(1f))
                // When there is no duration, nothing is drawn after the spacer.
                model.punchDuration?.let { Text(it, color = SecondaryText, fontSize = 15.sp) }
            }
        }
    }
}

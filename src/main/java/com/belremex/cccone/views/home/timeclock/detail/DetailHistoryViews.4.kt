package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.TimeGapPunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.emptyHistoryAndError.PunchHistoryEmptyModel

/**
 * The fixed 60dp, end-aligned time column keeps times and names lined up from one history row to
 * the next.
 */
@Composable
fun TimeGapPunchHistoryItemView(
    model: TimeGapPunchHistoryItemModel,
    modifier: Modifier = Modifier
) {
    // History Item
    Row(modifier = modifier
            .fillMaxWidth()
            .background(primaryBg)
            .padding(horizontal = 8.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(48.dp),
        verticalAlignment = Alignment.CenterVertically) {

        // Times & Divider
        Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.End, modifier = Modifier.width(60.dp)
              ) {
            // The end time sits above the start time, so the gap reads from its end at the top
            // down to its start.
            Text(model.gapEndTime,
                color = midGrey,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,

            )

            // Dash Divider
            Row(modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top) {
                // The 8dp start padding shifts this 1dp by 12dp line right of the column's centre,
                // into the middle of the remaining 52dp.
                Box(modifier = Modifier
                    .width(1.dp)
                    .height(12.dp)
                    .background(midGrey))
            }

            Text(model.gapStartTime,
                color = midGrey,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,

            )
        }

        // Punch Name Title
        Text(model.name,
            color = secondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        // The weighted spacer takes whatever width is left, keeping the times and the name packed
        // at the start of the row. The 48dp spacing also applies before it.
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun PunchHistoryEmptyView(
    model: PunchHistoryEmptyModel,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // A null description makes screen readers skip the image; the title and message below
        // carry the meaning.
        Image(
            modifier = Modifier.width(50.dp).height(64.dp),
            painter = painterResource(id = TimeCardDetailIcon.EmptyInbox.res()),
            contentDescription = null)
        Spacer(modifier = Modifier.height(12.dp))
        Text(model.title, color = midGrey, fontSize = 20.sp)
        Spacer(modifier = Modifier.height(12.dp))
        Text(model.message, color = midGrey, fontSize = 14.sp)
    }
}

package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailItemModel

// Lays out the RO prefix and label, the vehicle description, and the labor type
// labels of one punch history item.
@Composable
fun ROPunchHistoryDetailItemView(
    model: ROPunchHistoryDetailItemModel,
    modifier: Modifier = Modifier,
) {
    // The 23dp gap between the RO block and the labor block is wider than the 8dp inside each
    // block, so the two groups read as separate.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 27.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(23.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Zero spacing keeps the prefix and RO label flush, so any gap between them must come
            // from the strings themselves.
            Row(
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Both texts are 16sp, so their tops line up under Alignment.Top; only weight and
                // color set them apart.
                Text(
                    text = model.roPrefixLabel,
                    color = primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    text = model.roLabel,
                    color = primaryBlue,
                    fontSize = 16.sp,
                )
            }
            Text(
                text = model.vehicleDescription,
                color = midGrey,
                fontSize = 14.sp,
            )
        }
        // The 12sp grey description acts as a caption for the 14sp labor type below it.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = model.laborTypeDescriptionLabel,
                color = midGrey,
                fontSize = 12.sp,
            )
            Text(
                text = model.laborTypeLabel,
                color = primaryText,
                fontSize = 14.sp,
            )
        }
    }
}

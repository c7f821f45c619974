/*
 * Previews of the punch-type selection sheet and its error state, built from sample data with
 * no-op callbacks. The first preview lays out the sheet directly: a header with a drag handle,
 * title and divider; then an instruction line and one row per sample item; then a Continue button.
 * The second preview renders the error content alone.
 */
package com.belremex.cccone.views.home.timeclock.selectPunchType

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.CCCDefaultButton
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.grey62
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PreDefinedPunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SelectPunchTypeViewPreview() {
    // Sample items cover every flag combination the rows render: a work entry, two Repair
    // entries told apart only by preDefinedPunchType, and paid and unpaid Break entries.
    val punchTypes = listOf(
        PunchTypeItem(name = "Shop Time", type = PunchType.Work),
        PunchTypeItem(name = "Repair Orders", type = PunchType.Repair, preDefinedPunchType = PreDefinedPunchType.RepairOrders),
        PunchTypeItem(name = "Teams", type = PunchType.Repair, preDefinedPunchType = PreDefinedPunchType.Teams),
        PunchTypeItem(name = "Paid Break", type = PunchType.Break, isPaid = true),
        PunchTypeItem(name = "Unpaid Break", type = PunchType.Break),
    )

    // The outer column paints the whole preview white and leaves 16dp under the button, so the
    // sheet's bottom edge shows against the preview background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the header is centered horizontally. The outer column keeps Alignment.Start, and
        // the two sections below span the full width anyway.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            // Clip comes before background, so the grey fill is cut to CircleShape. On a 45dp by
            // 5dp box, that gives a pill with 2.5dp rounded ends. Moving background above clip
            // would draw a square-cornered bar.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .height(5.dp)
                    .width(45.dp)
                    .background(grey62)
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = "Punch Type",
                color = secondaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

            Spacer(modifier = Modifier.height(10.dp))

            // The divider spans the full sheet width, because its parent column fills the width
            // and sets no horizontal padding.
            HorizontalDivider(thickness = 1.dp, color = dividerGrey)
        }

        // spacedBy(8.dp) adds 8dp between every pair of children, and the explicit spacers add to
        // it. The 12dp spacer below therefore yields 8 + 12 + 8 = 28dp between the instruction
        // text and the first row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Select punch type that you want to log into.",
                color = secondaryText,
                fontSize = 15.sp
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Rows appear in list order, each with an empty onSelect, so tapping a row does
            // nothing in the preview.
            punchTypes.forEach { item ->
                PunchTypeItemRow(
                    item = item,
                    onSelect = {}
                )
            }
        }

        // enabled is fixed to true, so the preview always shows the active button state.
        CCCDefaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 12.dp),
            text = "Continue",
            enabled = true,
            height = 45.dp,
            onClick = {}
        )
    }
}

/**
 * Shows the error state with the progress indicator hidden. Pass isRefreshing = true to preview
 * the retry-in-progress look.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SelectPunchTypeErrorContentPreview() {
    // The empty onRefresh means tapping refresh in the preview has no effect.
    SelectPunchTypeErrorContent(isRefreshing = false, onRefresh = {})
}

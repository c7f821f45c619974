/*
 * Draws a white, fixed-height section header row with a small grey caption on the left and a thin
 * divider along its bottom edge.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.midGrey

@Composable
fun ListHeaderView(header: String) {
    // The Box stacks its children, so the text and the divider share one 50dp area and are placed
    // by alignment, not in sequence.
    Box(
        Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(Color.White)
    ) {
        // The vertical padding totals 16dp, which fits inside the 50dp height, so the centred
        // caption is not clipped.
        Text(
            text = header,
            Modifier
                .align(Alignment.CenterStart)
                .padding(top = 8.dp, bottom = 8.dp, start = 10.dp),
            color = midGrey,
            fontSize = 11.sp
        )

        // Because the divider comes last, it is drawn on top at the bottom edge instead of adding
        // height to the row.
        HorizontalDivider(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            thickness = 0.5.dp,
            color = Color(0xFFDCDBDC)
        )
    }
}

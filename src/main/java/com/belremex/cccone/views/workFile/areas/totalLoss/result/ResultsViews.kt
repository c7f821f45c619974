/*
 * Lays out a TotalLossResultViewModel's result as a centred column: an image, a title, then fixed
 * explanatory text. Both composables get the image and title from model.result through
 * toDrawableResource and toTitle. The no-prediction form spaces its items by fractions of the
 * available height, and the result form spaces them by fixed dp.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.secondaryText

@Composable
fun NoPredictionsResultView(model: TotalLossResultViewModel) {

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Each fillMaxHeight(0.1f) spacer takes a tenth of the column's incoming max height, so at
        // 800dp each of the three gives 80dp. Under unbounded height they add nothing.
        Spacer(Modifier.fillMaxHeight(0.1f))

        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(model.result.toDrawableResource()),
            contentDescription = null,
            modifier = Modifier
                .width(127.dp)
                .height(87.dp)
        )

        Text(
            text = model.result.toTitle(),
            Modifier.padding(top = 50.dp),
            color = secondaryText,
            fontSize = 23.sp,
            fontWeight = FontWeight.Normal
        )

        Spacer(Modifier.fillMaxHeight(0.1f))

        Text(
            text = "We were unable to predict total loss with the photos provided.",
            Modifier.padding(horizontal = 40.dp),
            color = midGrey,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        // This closing spacer mirrors the top one so the message does not sit against the bottom
        // edge.
        Spacer(Modifier.fillMaxHeight(0.1f))
    }
}

/**
 * Shows a returned prediction, with a larger image than the no-prediction view and a disclaimer
 * that the result is an AI prediction.
 */
@Composable
fun ResultView(model: TotalLossResultViewModel) {

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(model.result.toDrawableResource()),
            contentDescription = null,
            modifier = Modifier
                .width(184.dp)
                .height(94.dp)
        )

        Text(
            text = model.result.toTitle(),
            Modifier.padding(top = 35.dp),
            color = secondaryText,
            fontSize = 21.sp,
            fontWeight = FontWeight.Medium
        )

        // A fixed 50dp gap, not a height fraction, keeps the disclaimer the same distance below
        // the title on any screen.
        Spacer(Modifier.height(50.dp))

        Text(
            text = "This is an AI prediction based on the photos and vehicle information provided. " +
                    "Final judgement on whether the vehicle should be considered a total loss lies with the " +
                    "insurance carrier based on its independent review of all the information prior to determination.",
            Modifier.padding(top = 0.dp),
            color = midGrey,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}

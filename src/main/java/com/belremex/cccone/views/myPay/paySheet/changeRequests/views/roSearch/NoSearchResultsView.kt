/*
 * Renders an empty-state panel saying "No results found" and listing the fields a user can search
 * by, stacked from the top and centered horizontally under the search icon drawable. A preview
 * composable places it on a white background for design-time viewing.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.lightText

@Composable
fun NoSearchResultsView() {
    // The column spans the full width so that horizontal centering uses the whole available space.
    // Padding of 28dp above and 30dp below spaces the panel from surrounding content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 28.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The contentDescription is null, so accessibility services skip the image. The icon is
        // drawn as a fixed 140dp square.
        Image(painter = painterResource(id = R.drawable.icon_search_question), null, modifier = Modifier.size(140.dp))
        // The 10dp bottom padding separates the heading from the hint text below it.
        Text(
            "No results found",
            Modifier.padding(bottom = 10.dp),
            color = lightGrey,
            fontSize = 19.sp
        )
        // The fixed 250dp width makes the long hint wrap onto several lines rather than spanning
        // the screen, and TextAlign.Center centers each wrapped line.
        Text(
            "Try searching by RO number, owner, estimator, vehicle, or insurance.",
            Modifier.width(250.dp),
            color = lightText,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}


@Preview
@Composable
fun Preview_NoSearchResultsView() {
    // This is used only for the design-time preview and puts the view on a white background.
    Surface(Modifier.background(Color.White)) {
        NoSearchResultsView()
    }
}

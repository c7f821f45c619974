/*
 * Renders the empty state of a pay dashboard card with Jetpack Compose. EmptyPayCard wraps a
 * full-width rounded Card around EmptyPayCardContentView. That view lays out the model's title in
 * a row and, below it, a centered piggy-bank image above the model's message. Only title and
 * message are read from EmptyPayCardViewModel, and the preview builds its model through
 * PayCardFactory.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.EmptyPayCardViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayCardFactory

@Composable
fun EmptyPayCard(model: EmptyPayCardViewModel) {
    // A 13dp horizontal inset keeps the card off the screen edges, and the 12dp rounded shape
    // gives the white content its corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 13.dp),
        shape = RoundedCornerShape(12.dp)
    ) {
        EmptyPayCardContentView(model)
    }
}

@Composable
fun EmptyPayCardContentView(model: EmptyPayCardViewModel) {
    // Background comes before padding in the chain, so the white also fills the padded area;
    // spacedBy puts 30dp between the title row and the image block.
    Column(modifier = Modifier
        .background(color = Color.White)
        .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 45.dp),
        verticalArrangement = Arrangement.spacedBy(30.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = model.title,
                color = midGrey,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            // The weighted spacer takes the leftover row width, which keeps the title at the
            // start.
            Spacer(modifier = Modifier.weight(1f))
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 137x147dp size ignores the drawable's own dimensions.
            Image(
                painter = painterResource(R.drawable.ic_piggy_bank),
                contentDescription = "Piggy Bank Icon",
                modifier = Modifier.size(width = 137.dp, height = 147.dp)
            )
            Text(
                text = model.message,
                color = primaryText,
                fontSize = 20.sp
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewEmptyPayCardContentView() {
    // The false argument is passed to the factory, which decides what it selects.
    EmptyPayCard(PayCardFactory.createEmptyPayCard(false))
}

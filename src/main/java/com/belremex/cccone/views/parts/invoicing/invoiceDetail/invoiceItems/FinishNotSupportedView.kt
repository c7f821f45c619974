/*
 * Renders a full-screen, vertically centered placeholder made of an invoice image, a title, a
 * wrapped message and a Finish button. The composable holds no state of its own; it only lays out
 * the strings it is given and forwards button taps to the caller's onFinishTapped callback, which
 * decides what finishing means.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.xrfmobile.grey46
import com.belremex.cccone.xrfmobile.primaryBlue

/**
 * View shown when finishing is not supported.
 * @param title Title to be shown.
 * @param message Message to be shown. It can be multiline.
 * @param onFinishTapped Callback to invoke when Finish button is tapped.
 */
@Composable
fun FinishNotSupportedView(
    title: String,
    message: String,
    onFinishTapped: () -> Unit
) {
    // The column fills all available space inside 60dp padding on every side, and spacedBy puts
    // 24dp between each pair of adjacent children, including the two weighted spacers.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 60.dp, horizontal = 60.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one after the button carry equal weight, so they split the leftover
        // height evenly and keep the whole content group vertically centered.
        Spacer(modifier = Modifier.weight(1.0f))
        // With a null contentDescription, accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(id = R.drawable.invoice),
            contentDescription = null,
            modifier = Modifier.size(width = 56.dp, height = 42.dp)
        )
        Text(
            text = title,
            color = grey46,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        )
        // Only the message sets TextAlign.Center, so each line of a wrapped or multiline message
        // stays centered.
        Text(
            text = message,
            color = grey46,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        // The 40dp top padding adds to the 24dp column spacing, which leaves 64dp between the
        // message and the button; the button has a fixed 120 by 40dp size and square corners.
        Button(
            colors = ButtonDefaults.buttonColors(containerColor = primaryBlue),
            shape = RectangleShape,
            onClick = { onFinishTapped() },
            modifier = Modifier
                .padding(top = 40.dp)
                .size(width = 120.dp, height = 40.dp)
        ) {
            // The label is a fixed literal and is not taken from the parameters.
            Text(text = "Finish")
        }
        Spacer(modifier = Modifier.weight(1.0f))
    }
}

/*
 * Shows the empty state for pending parts: a door icon, a "No pending parts" message and a
 * "Scan/Add part" button. The view holds no state, and each tap on the button calls the caller's
 * onAddPart.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.xrfmobile.grey46
import com.belremex.cccone.xrfmobile.primaryBlue

@Composable
fun PendingPartsEmptyView(onAddPart: () -> Unit) {
    // spacedBy puts 15dp between every pair of children, including the two spacers.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(15.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        // This weighted spacer and the one at the bottom split the leftover height equally, which
        // keeps the icon, text and button centered as a group.
        Spacer(Modifier.weight(1f))

        Image(
            painter =  painterResource(R.drawable.ic_door_no_padding),
            contentDescription = null,
            modifier = Modifier
                .size(width = 56.dp, height = 42.dp)
        )

        Text(text = "No pending parts", color = grey46, fontSize = 20.sp)

        // The 55dp top padding adds to the 15dp column spacing, giving 70dp between the message
        // and the button. Only the height is fixed, so the width follows the label.
        Button(
            onClick = onAddPart, modifier = Modifier
                .padding(top = 55.dp)
                .height(40.dp),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(containerColor = primaryBlue)

        ) {
            Text("Scan/Add part")
        }
        Spacer(Modifier.weight(1f))
    }
}

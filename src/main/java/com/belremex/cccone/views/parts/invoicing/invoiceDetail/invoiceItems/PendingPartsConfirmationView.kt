/*
 * Shows a centered confirmation screen with a check icon, a title and two subtitle lines taken
 * from InvoiceItemsViewModel, and an "Ok" button. The view only reads three strings from the view
 * model and holds no state of its own. Tapping the button hands control back through onFinish, so
 * dismissing or navigating is left to the caller.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.cccone.xrfmobile.primaryBlue

@Composable
fun PendingPartsConfirmationView(viewModel: InvoiceItemsViewModel, onFinish: () -> Unit) {
    // With fillMaxSize and centered arrangement and alignment, the whole group sits in the middle
    // of the screen. The transparent background lets whatever lies behind show through.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // A null contentDescription makes accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(R.drawable.check),
            contentDescription = null,
            modifier = Modifier
                .size(55.dp),

            )

        // The title is read from the view model on each recomposition, and the 24dp top padding
        // separates it from the icon.
        Text(
            text = viewModel.receivedPartsConfirmationTitle,
            modifier = Modifier.padding(top = 24.dp),
            fontSize = 20.sp

        )

        Text(
            text = viewModel.receivedPartsConfirmationSubTitle1,
            modifier = Modifier.padding(top = 13.dp),
            fontSize = 15.sp

        )
        // The second subtitle uses the same 13dp gap and 15sp size as the first, so the two read
        // as one block.
        Text(
            text = viewModel.receivedPartsConfirmationSubTitle2,
            modifier = Modifier.padding(top = 13.dp),
            fontSize = 15.sp

        )

        // onFinish is passed straight to onClick, so each tap calls it once. The 50dp top padding
        // sets the button apart from the text, and its size is fixed at 110 by 40dp.
        Button(
            onClick = onFinish,
            modifier = Modifier
                .padding(top = 50.dp)
                .size(width = 110.dp, height = 40.dp),


            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(containerColor = primaryBlue)
        ) {
            Text("Ok")
        }
    }
}

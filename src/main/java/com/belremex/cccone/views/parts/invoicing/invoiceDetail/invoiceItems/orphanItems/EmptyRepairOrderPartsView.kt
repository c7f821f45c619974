/*
 * Shows a centered empty-state screen with a fixed door icon and two lines of grey text, whose
 * title and message come from a model created once and reused on every recomposition.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.orphanItems

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.grey46
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.EmptyRepairOrderPartsViewModel

@Composable
fun EmptyRepairOrderPartsView() {
    // remember keeps this model instance across recompositions, but it is rebuilt whenever this
    // composable leaves and re-enters composition.
    val model = remember { EmptyRepairOrderPartsViewModel() }
    // Filling all the space and centering both ways places the icon and texts in the middle of
    // whatever area the parent gives.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_door_no_padding),
            contentDescription = null,
            modifier = Modifier.size(width = 44.dp, height = 52.dp),
        )
        Text(
            text = model.title,
            fontSize = 20.sp,
            color = grey46,
            modifier = Modifier.padding(top = 20.dp),
        )
        // TextAlign.Center centers each wrapped line of a long message, while align only centers
        // the text block itself.
        Text(
            text = model.message,
            fontSize = 15.sp,
            color = grey46,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 12.dp)
                .align(alignment = Alignment.CenterHorizontally)
        )
    }
}

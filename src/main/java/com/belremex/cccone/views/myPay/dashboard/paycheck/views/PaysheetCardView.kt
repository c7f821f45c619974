/*
 * Shows a paycheck card: when the view model's displayContent flag is set it hands off to
 * PayCardContentView, otherwise it shows a centred placeholder image.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.belremex.cccone.R
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardContentViewModel

@Composable
fun PaysheetCardView(vm: PayCardContentViewModel) {
    // The branch is chosen from displayContent each time this composable runs, and the same view
    // model is passed on unchanged.
    if(vm.displayContent) {
        PayCardContentView(vm = vm)
    } else {
        Box(
            modifier = Modifier.fillMaxWidth().padding(bottom = 40.dp),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription marks the image as decorative for accessibility. FillWidth
            // scales it to the 146dp width, so the 138dp height may crop or pad it.
            Image(
                painter = painterResource(id = R.drawable.ic_upcoming_pay),
                contentDescription = null,
                modifier = Modifier.height(138.dp).width(146.dp),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

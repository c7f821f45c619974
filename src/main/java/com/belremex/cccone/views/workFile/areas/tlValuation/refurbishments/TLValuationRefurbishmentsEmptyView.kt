/*
 * Shows a placeholder for an empty refurbishments list: a 64 dp icon and a grey "No
 * refurbishments" label, stacked and centred horizontally, with equal flexible space above and
 * below.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.grey46

@Composable
fun TLValuationRefurbishmentsEmptyView(
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one at the end take equal shares of the leftover height, so the icon
        // and text sit vertically centred whatever the top arrangement says.
        Spacer(modifier = Modifier.weight(1f))
        Image(painter = painterResource(id = R.drawable.refurbishment), contentDescription = "",
            modifier = Modifier.size(64.dp)
        )
        // Fixed 24 dp gap between the icon and the label.
        Spacer(modifier = Modifier.height(24.dp))

        Text(text = "No refurbishments",
            color = grey46, fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

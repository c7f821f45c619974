/*
 * Draws a fixed-height tip card: a yellow rounded square holding a white-tinted tips icon,
 * followed by one line of tip text. Only the first entry of the view model's tips list is ever
 * shown, so the caller decides which tip comes first.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.views.home.workfileSearch.viewModels.TipTileViewModel
import com.belremex.cccone.xrfmobile.yellow

@Composable
fun WorkfileSearchResultTipTileView(vm: TipTileViewModel) {
    // The card is 80dp high, while wrapContentWidth lets its width follow the content, within the
    // 15dp horizontal padding.
    Card(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .wrapContentWidth()
            .height(80.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.elevatedCardElevation(4.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 58dp square sits centred in the 80dp-high row, which leaves (80 - 58) / 2 = 11dp
            // above and below it.
            Box(
                modifier = Modifier
                    .size(58.dp)
                    .background(yellow, shape = RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                // The 32dp icon centred in the 58dp box leaves 13dp on each side. The tint paints
                // every drawn pixel white over the yellow, and the null contentDescription makes
                // accessibility services skip it.
                Image(
                    painter = painterResource(R.drawable.icon_tips_32x32),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
            // tips must hold at least one entry, because index 0 on an empty list throws.
            // weight(1f) gives the text whatever width remains after the 8dp start padding, the
            // 58dp box and its own 16dp start padding, so long tips wrap inside the fixed height.
            Text(
                text = vm.tips[0],
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .weight(1f),
                fontSize = 13.sp
            )
        }
    }
}

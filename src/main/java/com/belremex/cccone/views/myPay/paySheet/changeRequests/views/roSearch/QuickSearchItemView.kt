/*
 * Draws one quick-search row with the item's title on the left and its count at the right. Both
 * texts share a color chosen from the count. The caller passes a modifier, which QuickSearchView
 * uses to make the row clickable.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.searchHint
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItemViewModel

@Composable
fun QuickSearchItemView(
    vm: QuickSearchItemViewModel,
    modifier: Modifier = Modifier
) {
    // Items with no matches are shown in the hint color
    val textColor = if(vm.count == 0) searchHint else primaryText
    // The caller's modifier comes first in the chain, ahead of the full width, the fixed 55.5dp
    // height and the white background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(55.5.dp)
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f) the title takes all the width the count leaves over, so the count stays
        // pinned at the row's right end.
        Text(text = vm.title, modifier = Modifier
            .weight(1f)
            .padding(start = 10.5.dp, end = 10.dp), fontSize = 16.sp, color = textColor)
        // The count is printed as-is. For example, 0 shows "0" in the hint color.
        Text(
            text = vm.count.toString(),
            modifier = Modifier
                .padding(end = 15.dp),
            fontSize = 16.sp,
            textAlign = TextAlign.End,
            color = textColor
        )
    }
}

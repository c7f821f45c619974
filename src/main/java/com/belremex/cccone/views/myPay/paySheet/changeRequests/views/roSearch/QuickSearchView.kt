/*
 * Builds a rounded, elevated card with a "QUICK SEARCH" header followed by one QuickSearchItemView
 * for each entry in viewModel.items. Tapping a row passes that item back through onItemSelected.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belremex.cccone.views.home.home_main.quickSearch.IQuickSearchViewModel

@Composable
fun QuickSearchView(viewModel: IQuickSearchViewModel) {
    Card (
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.elevatedCardElevation(4.dp)
    ) {
        ListHeaderView(header = "QUICK SEARCH")
        // Rows appear in the list's order, and an empty list leaves only the header.
        for(item in viewModel.items) {
            // The clickable modifier covers the whole row, so a tap anywhere on it selects the
            // item.
            QuickSearchItemView(vm = item, modifier = Modifier.clickable {
                viewModel.onItemSelected(item)
            })
        }
    }
}

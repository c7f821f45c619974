/*
 * Renders work file search results inside a card: a header with the model's label, one clickable
 * row for each item that has a repair order number, then a footer. Tapping a row passes the item
 * to the caller's callback and then pops the navigation stack.
 */
package com.belremex.cccone.views.common.roSearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch.ListHeaderView
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch.WorkfileSearchListFooterView
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch.WorkfileSearchResultItemView
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.composeUI.popStackOrFinish

@Composable
fun RoSearchResultsView(
    viewModel: RoSearchResultsModel,
    attachmentService: AttachmentService,
    onItemClick: (WorkFileSearchItemViewModel) -> Unit
) {
    // Get the navigation controller from the CompositionLocal
    val navController = LocalNavController.current
    
    Card(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 10.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 4.dp)
    ) {
        ListHeaderView(viewModel.resultsLabel)
        
        // Items whose repairOrderNumber is null or empty are skipped, so fewer rows can show than
        // searchItems holds; for example, three items with one blank number show two rows.
        viewModel.searchItems.forEach { item ->
            if (item.searchResult.repairOrderNumber?.isNotEmpty() == true) {
                WorkfileSearchResultItemView(
                    vm = item,
                    attachmentService = attachmentService,
                    modifier = Modifier.clickable {
                        // The callback runs before navigating back, so the caller receives the
                        // selection before this screen is popped.
                        onItemClick(item)
                        // Use the popStackOrFinish utility to navigate back
                        navController.popStackOrFinish()
                    }
                )
            }
        }
        
        // The footer is drawn even when no item passes the filter.
        WorkfileSearchListFooterView()
    }
}

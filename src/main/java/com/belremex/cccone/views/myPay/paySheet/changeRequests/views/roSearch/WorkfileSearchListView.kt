/*
 * Shows RO workfile search results as a card list with a header and a footer. Each tapped result
 * is handed to the missing-RO field view model of the paysheet's change request and then leaves
 * the screen. The paysheet context and nav controller are read from composition locals during
 * composition, and the click lambdas capture them.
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
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.myPay.paySheet.LocalPaysheetContext
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.composeUI.popStackOrFinish

@Composable
fun WorkfileSearchListView(
    viewModel: ROWorkfileSearchListViewModel,
    attachmentService: AttachmentService,
) {
    val paySheetContext = LocalPaysheetContext.current
    val navController = LocalNavController.current
    Card(
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 4.dp)
    ) {
        // The header label comes from the nested workfileListViewModel, not from searchItems.
        ListHeaderView(viewModel.workfileListViewModel.searchLabelText)
        // Each search item gets one row. An empty list leaves only the header and footer.
        viewModel.searchItems.forEach { item ->
            WorkfileSearchResultItemView(
                vm = item,
                attachmentService = attachmentService,
                modifier =
                    Modifier.clickable {
                        // Hand the chosen RO back to the change request form, then leave the search screen
                        paySheetContext.paySheetVM?.changeRequestVM?.payChangeMissingFormFieldROVM?.getSearchedRO(
                            item
                        )
                        // Popping runs even when any link in the ?. chain above is null, which
                        // drops the selection.
                        navController.popStackOrFinish()
                    },
            )
        }
        WorkfileSearchListFooterView()
    }
}

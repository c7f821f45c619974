/*
 * Renders a search screen: a top bar driven by the view model's search view model, then a
 * scrolling column with one view per entry in the view model's items flow. Each entry's type picks
 * its view. Tip tiles depend on a flag that the workfile list entry sets from its result count, so
 * whether they show depends on where they sit in the list.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.home.home_main.quickSearch.IQuickSearchViewModel
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.NoRecentResultsViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.NoSearchResultsFoundViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.TipTileViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchListViewModel

@Composable
fun RoSearchView(
    viewModel: ROSearchViewModel,
    attachmentService: AttachmentService
) {
    // collectAsState subscribes to the flow, and items.value is read in the loop, so each new list
    // emission recomposes the column.
    val items = viewModel.items.collectAsState()
    // Tip tiles are shown only while the result list exceeds the threshold
    val showTips = remember { mutableStateOf(true) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = primaryBg,
    ) {
        Column(
            modifier = Modifier.systemBarsPadding()
        ) {

            Spacer(modifier = Modifier.height(15.dp))
            //Top bar
            RoSearchTopBar(viewModel.searchViewModel)
            Spacer(modifier = Modifier.height(15.dp))
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                for (item in items.value) {
                    // An entry that matches none of these branches draws nothing.
                    when (item) {
                        is TipTileViewModel -> {
                            // The flag is read as it stands at this point in the loop, so a tip
                            // tile placed before the list entry uses the value left by the
                            // previous composition.
                            if (showTips.value) WorkfileSearchResultTipTileView(item)
                        }

                        is WorkFileSearchListViewModel -> {
                            val wfModel = ROWorkfileSearchListViewModel(item)
                            // Example: with a threshold of 5, three results give 3 > 5, which is
                            // false and hides later tips; six results give true.
                            showTips.value = wfModel.searchItems.count() > viewModel.searchTipCountThreshold
                            WorkfileSearchListView(wfModel, attachmentService)
                        }

                        is NoRecentResultsViewModel, is NoSearchResultsFoundViewModel -> {
                            NoSearchResultsView()
                        }

                        is QuickSearchViewModel -> {
                            QuickSearchView(viewModel = item as IQuickSearchViewModel)
                        }
                    }
                }
            }

        }
    }
}

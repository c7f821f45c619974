/*
 * Renders a full-screen repair-order search screen that draws each entry of the view model's
 * itemSections flow in order, choosing a child view by the entry's runtime type. The flow is
 * collected as state, so each newly emitted list recomposes the scrollable column. A workfile list
 * entry sets a remembered flag that decides whether a later tip tile entry is drawn, so the order
 * of those two entries matters. Taps on result items go to wfSearchResultHandler, and back
 * navigation goes through the top bar to onBackAction.
 */
package com.belremex.cccone.views.common.roSearch

import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.NoRecentResultsViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.NoSearchResultsFoundViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.TipTileViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchListViewModel
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch.NoSearchResultsView
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch.QuickSearchView
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch.ROWorkfileSearchListViewModel
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch.WorkfileSearchListView
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch.WorkfileSearchResultTipTileView
import com.belremex.cccone.views.roSearch.IRoSearchModel
import com.belremex.cccone.views.roSearch.RepairOrderQuickSearchModel

@SuppressLint("ComposeUnstableCollections")
@Composable
fun RoSearchView(viewModel: IRoSearchModel,
                 attachmentService: AttachmentService,
                 wfSearchResultHandler: (WorkFileSearchItemViewModel) -> (Unit),
                 onBackAction: () -> Unit) {
    // Because the flow is read with collectAsState, every new emission of itemSections recomposes
    // this screen and redraws all sections.
    val filterSection by viewModel.itemSections.collectAsState()
    // Starts as true, so a tip tile shows until a workfile list entry has been composed and has
    // set the flag; remember keeps the value across recompositions.
    val showTip = remember { mutableStateOf(true) }

    val density = LocalDensity.current
    // Height of the keyboard inset in pixels, which is zero while the keyboard is hidden.
    val bottom = WindowInsets.ime.getBottom(density)
    // Pad for the on-screen keyboard on API 35 and later
    val bottomPadding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        // Converts the pixel inset to dp so the Scaffold's bottom padding lifts the content above
        // the keyboard.
        with(LocalDensity.current) { bottom.toDp() }
    } else {
        // Below API 35 this screen adds no keyboard padding of its own.
        0.dp
    }
    Scaffold(modifier = Modifier
        .fillMaxSize()
        .padding(bottom = bottomPadding),
        containerColor = primaryBg) { padding ->
        Column(modifier = Modifier.systemBarsPadding()) {
            Spacer(Modifier.height(15.dp))

            RoSearchTopBar(viewModel, onBackAction)
            Spacer(Modifier.height(15.dp))

            // The sections scroll together as one column beneath the fixed top bar.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Entries whose type matches no branch render nothing, and the three empty-state
                // model types all share NoSearchResultsView.
                filterSection.forEach { item ->
                    when (item) {
                        is NoRepairOrderResultsViewModel -> NoSearchResultsView()
                        is RoSearchResultsModel -> RoSearchResultsView(viewModel = item,
                            attachmentService = attachmentService, onItemClick = wfSearchResultHandler)

                        is RepairOrderQuickSearchModel -> QuickSearchView(item)
                        is NoRecentResultsViewModel -> NoSearchResultsView()
                        is NoSearchResultsFoundViewModel -> NoSearchResultsView()
                        is WorkFileSearchListViewModel -> {
                            // A new ROWorkfileSearchListViewModel wraps the list model each time
                            // this entry is composed.
                            val model = ROWorkfileSearchListViewModel(workfileListViewModel = item)
                            // The tip shows only when the item count is strictly greater than the
                            // threshold: with a threshold of 3, five items set the flag to true
                            // and three items set it to false.
                            showTip.value = model.searchItems.count() > viewModel.searchTipCountThreshold
                            WorkfileSearchListView(viewModel = model,
                                attachmentService = attachmentService)
                        }
                        is QuickSearchViewModel -> QuickSearchView(item)
                        is TipTileViewModel -> {
                            // The flag is read at this point in the loop, so a tip tile listed
                            // before the workfile list sees the value from the previous
                            // composition, or the initial true.
                            if(showTip.value) {
                                WorkfileSearchResultTipTileView(vm = item)
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows a vendor picker screen and hands the chosen vendor back to the screen that opened it. A
 * local search bar view model holds the query text and a searching flag, and text changes are
 * passed to VendorSearchViewModel.search. The searching flag decides whether the card shows search
 * results or the vendors already on the repair order. Picking a vendor from either list notifies
 * the view model, writes the vendor's JSON into the previous back stack entry's saved state, then
 * pops back.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.vendorSearch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch.VendorSearchViewModel
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.roSearch.ListHeaderView
import com.belremex.cccone.xrfmobile.grey46
import com.belremex.cccone.xrfmobile.lightText
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController

/**
 * Key under which the selected vendor's JSON is written into the previous back stack entry's saved
 * state; the screen that reads the result must use this same string.
 */
const val SelectedVendorSavedStateKey = "selectedVendorJson"

@Composable
fun VendorSearchView(viewModel: VendorSearchViewModel) {
    val model = viewModel.model.collectAsState()
    // remember keeps one search bar view model across recompositions, so its query and searching
    // flag are not reset on each redraw.
    val viewModelSearchBar = remember { VendorSearchBarViewModel() }
    val isSearching = viewModelSearchBar.isSearching.collectAsState()
    val searchText = viewModelSearchBar.text.collectAsState()
    val navController = LocalNavController.current

    // The effect is keyed on the query text, so it restarts on every text change, and a running
    // coroutine for the old text is cancelled before search runs with the new value.
    LaunchedEffect(searchText.value) {
        viewModel.search(searchText.value)
    }

    val pageTitle = "Vendors"

    Scaffold(
        topBar = {
            CCCNavigationHeaderView(
                title = pageTitle,
                isBackButtonVisible = true,
                onCloseOrBackPressed = { navController.popBackStack() }
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .background(primaryBg)
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // Search Bar
                VendorSearchBarView(
                    modifier = Modifier.padding(top = 23.dp, bottom = 13.dp),
                    viewModel = viewModelSearchBar,
                    onSearchTextChanged = { viewModel.search(it) },
                    onCleared = { viewModel.clear() }
                )

                // True selects the results card and false selects the repair order card, so only
                // one of the two lists is shown at a time.
                if (isSearching.value) {
                    // Search Results Card
                    Card(
                        modifier = Modifier
                            .padding(horizontal = 15.dp, vertical = 10.dp),
                        shape = RoundedCornerShape(8.dp),
                        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 4.dp)
                    ) {
                        ListHeaderView(header = "RESULTS")
                        // An empty result list shows the image and the two messages supplied by
                        // the view model instead of an empty list.
                        if (model.value.searchResults.isEmpty()) {
                            NoVendorSearchResultsView(
                                viewModel.emptySearchResultsTitle,
                                viewModel.emptySearchResultsSubTitle
                            )
                        } else {
                            VendorSearchResultsView(
                                model.value.searchResults
                            ) { vendor ->
                                viewModel.onVendorSelected(vendor)
                                // The result is written before popBackStack so it is already in
                                // the previous entry's saved state when that screen resumes. If
                                // there is no previous entry, the safe calls skip the write and
                                // the screen still pops.
                                navController.previousBackStackEntry?.savedStateHandle?.set(
                                    SelectedVendorSavedStateKey,
                                    vendor.toJson()
                                )
                                navController.popBackStack()
                            }
                        }
                    }
                } else {
                    // On This Repair Order Card
                    Card(
                        modifier = Modifier
                            .padding(horizontal = 15.dp, vertical = 10.dp),
                        shape = RoundedCornerShape(8.dp),
                        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 4.dp)
                    ) {
                        // Lists the vendors already linked to the repair order, shown while no
                        // search is active.
                        ListHeaderView(header = "ON THIS REPAIR ORDER")
                        // Unlike the search results card, an empty list here shows only a centred
                        // text line with no image.
                        if (model.value.repairOrderVendors.isEmpty()) {
                            Text(
                                text = "No vendors found",
                                modifier = Modifier
                                    .background(Color.White)
                                    .fillMaxWidth()
                                    .padding(30.dp)
                                    .align(Alignment.CenterHorizontally),
                                color = lightText,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center
                            )
                        } else {
                            // Uses the same selection steps as the search results: notify the view
                            // model, write the JSON result, then pop back.
                            VendorSearchResultsView(
                                model.value.repairOrderVendors
                            ) { vendor ->
                                viewModel.onVendorSelected(vendor)
                                navController.previousBackStackEntry?.savedStateHandle?.set(
                                    SelectedVendorSavedStateKey,
                                    vendor.toJson()
                                )
                                navController.popBackStack()
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Fills all the space it is given on a white background and centres an image above a title and a
 * subtitle.
 */
@Composable
fun NoVendorSearchResultsView(title: String, subTitle: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // With contentDescription set to null, the image is treated as decorative and skipped
            // by accessibility services. Padding is applied after size, so the bottom 20dp falls
            // inside the 52dp box, leaving 52 by 32dp for the drawing.
            Image(
                painter = painterResource(id = R.drawable.nosearchresults),
                contentDescription = null,
                modifier = Modifier
                    .size(52.dp)
                    .padding(bottom = 20.dp)
            )
            // The title uses the larger 20sp font, and the subtitle below it uses 15sp with an
            // 11dp gap above.
            Text(
                text = title,
                color = grey46,
                fontSize = 20.sp
            )
            Text(
                text = subTitle,
                modifier = Modifier.padding(top = 11.dp),
                color = grey46,
                fontSize = 15.sp
            )
        }
    }
}

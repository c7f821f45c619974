/*
 * Renders a pay sheet screen with Jetpack Compose from a PaysheetViewModel. A scaffold holds a top
 * bar and a column with a filter tab bar, then either the section list with totals or an empty
 * view, then an optional total bar. Tab taps go back to the view model through onTabChanged. The
 * view model's two state flows then drive recomposition of the list and footer. Two previews show
 * the bottom bar with and without the pending label.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCTabBarView
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.views.myPay.paySheet.paysheetView.emptyPaysheetView.EmptyPaysheetView
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetSection.PaysheetSectionView
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetSection.PaysheetSectionViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.PaysheetTotalsView
import com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.PaysheetTotalsViewModel
import com.belremex.cccone.xrfmobile.partUkGroupBg

@Composable
fun PaysheetView(viewModel: PaysheetViewModel) {

    // The title and the change-request flag are read as plain properties, so the top bar is not
    // subscribed to them. The content receives the scaffold's padding.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            PaysheetTopBarView(
                title = viewModel.title,
                showAddChangeRequest = viewModel.isPayRequestEnabled
            )
        },
        content = { padding ->
            PaysheetViewContent(viewModel, padding)
        }
    )
}

@Composable
fun PaysheetViewContent(
    viewModel: PaysheetViewModel,
    padding: PaddingValues
) {

    // collectAsState() with no initial value works only on a StateFlow. A new value in either flow
    // recomposes this function.
    val shouldDisplayFooterView by viewModel.shouldDisplayFooterView.collectAsState()
    val filteredSectionItems by viewModel.filteredSectionItemsFlow.collectAsState()

    // With SpaceBetween and a weight(1f) middle child, the list or empty view takes all leftover
    // height. This keeps the tab bar at the top and the footer at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(partUkGroupBg),
        verticalArrangement = Arrangement.SpaceBetween
    ) {

        FilterTabView(viewModel)

        // An empty filtered list shows EmptyPaysheetView instead, with the same weight so the
        // layout height stays the same.
        if (filteredSectionItems.isEmpty()) {
            EmptyPaysheetView(viewModel, Modifier.weight(1f))
        } else {
            PaysheetContentView(
                filteredSectionItems, viewModel.totalsVM,
                Modifier.weight(1f)
            )
        }

        // The footer is left out entirely when the flag is false, and the weighted middle child
        // then grows to fill its space.
        if (shouldDisplayFooterView)
            PaysheetBottomBarView(
                isPendinglabelVisible = viewModel.isPendingLabelVisible,
                paysheetTotal = viewModel.paysheetTotal,
                modifier = Modifier
            )
    }
}

@Composable
fun FilterTabView(viewModel: PaysheetViewModel) {
    // The card uses a rectangular shape with toolbar elevation, so the tab bar casts a shadow over
    // the content. It leaves a 5 dp gap below itself.
    ElevatedCard(
        modifier = Modifier
            .padding(bottom = 5.dp),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = dimensionResource(R.dimen.elevation_toolbar)
        ),
        shape = RectangleShape,
    ) {
        // Tab selection is not handled here; the chosen tab's view model is passed straight to the
        // view model.
        CCCTabBarView(
            viewModel = viewModel.filterVM,
            onTabSelected = { selectedTabVM ->
                viewModel.onTabChanged(selectedTabVM)
            }
        )
    }
}

@Composable
fun PaysheetContentView(
    items: List<PaysheetSectionViewModel>,
    totalsVM: PaysheetTotalsViewModel?,
    modifier: Modifier = Modifier
) {
    // rememberScrollState keeps the scroll offset across recompositions, for example after the
    // list changes.
    val state = rememberScrollState()

    // Sections and totals sit in one scrolling column, so they scroll together.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(state)
            .zIndex(0f)
    ) {

        Column {
            // Every section is composed at once rather than lazily, so long lists compose fully.
            items.forEach { vm ->
                PaysheetSectionView(vm)
            }
        }

        // The totals block appears only when the view model supplies a non-null totals view model.
        totalsVM?.let { PaysheetTotalsView(it) }

        Spacer(Modifier.fillMaxSize())
    }
}

@Composable
fun PaysheetBottomBarView(
    isPendinglabelVisible: Boolean,
    paysheetTotal: String,
    modifier: Modifier,
) {
    // The bar has a fixed 63 dp height, with the label on the left and the amount on the right.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(primaryBlue)
            .height(63.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Total pay",
            color = Color.White,
            fontWeight = FontWeight.Medium,
            fontSize = 15.sp
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When visible, the pending label sits 6 dp to the left of the amount.
            if (isPendinglabelVisible) {
                Text(
                    modifier = Modifier.padding(end = 6.dp),
                    text = "Pending",
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    fontSize = 15.sp
                )
            }
            // The total is shown exactly as the string it receives; no formatting happens here.
            Text(
                text = paysheetTotal,
                color = Color.White,
                fontWeight = FontWeight.Normal,
                fontSize = 20.sp
            )
        }

    }
}

@Preview
@Composable
private fun Preview_PaysheetBottomBarView_Pending() {
    // This preview shows the pending label next to a sample amount.
    PaysheetBottomBarView(
        isPendinglabelVisible = true,
        paysheetTotal = "\$975.00",
        modifier = Modifier,
    )
}

@Preview
@Composable
private fun Preview_PaysheetBottomBarView_NoPending() {
    // This preview shows the bar without the pending label, so only the amount appears on the
    // right.
    PaysheetBottomBarView(
        isPendinglabelVisible = false,
        paysheetTotal = "\$275.00",
        modifier = Modifier,
    )
}

/*
 * Renders the My Pay dashboard as a Scaffold. The top bar gets the delegate and the view model's
 * debug flag, and the body is a vertically scrolling column of cards read from the view model.
 * Each card appears only when its view model property is non-null, in a fixed order: current pay
 * period, last pay period, documents, then information.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.EmptyPayCardViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayCardViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.views.EmptyPayCard
import com.belremex.cccone.views.myPay.dashboard.dashCards.views.PayCardView
import com.belremex.cccone.views.myPay.dashboard.myDocuments.MyDocumentsView
import com.belremex.cccone.views.myPay.dashboard.myInformation.MyInformationView

@Composable
fun MyPayDashboardView(
    viewModel: MyPayDashboardViewModel,
    delegate: MyPayDashboardDelegate,
    ) {
    
    // Scaffold hands the content lambda the padding it reserves for the top bar; passing it on
    // keeps the column from being drawn underneath that bar.
    Scaffold(
        topBar = {
            MyPayTopBarView(delegate = delegate, allowMyPayDebug = viewModel.allowMyPayDebug)
        },
        content = { padding ->
            MyPayDashboardContent(padding, viewModel)
        }
    )
    
}

@Composable
fun MyPayDashboardContent(
    padding: PaddingValues,
    viewModel: MyPayDashboardViewModel
    ) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .background(primaryBg)
            .verticalScroll(scrollState)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(20.dp))
        // The current card is drawn only when it is a PayCardViewModel; any other type, including
        // the empty-card model, is skipped along with its spacer.
        viewModel.currentPayPeriodCard?.let {dm ->
            (dm as? PayCardViewModel)?.let {
                PayCardView(it, viewModel)
                Spacer(Modifier.height(15.dp))
            }
        }
        // Unlike the current card, this slot can show the empty-card variant.
        viewModel.lastPayPeriodCard?.let { dm ->
            when (dm) {
                is PayCardViewModel -> PayCardView(dm, viewModel)
                is EmptyPayCardViewModel -> EmptyPayCard(dm)
            }
            // Added for any non-null card, even one matched by neither branch, which then leaves
            // only this gap.
            Spacer(Modifier.height(15.dp))
        }
        viewModel.myDocumentsVM?.let {
            MyDocumentsView(it)
            Spacer(Modifier.height(15.dp))
        }
        viewModel.myInformationVM?.let {
            MyInformationView(it)
            Spacer(Modifier.height(15.dp))
        }
    }
}

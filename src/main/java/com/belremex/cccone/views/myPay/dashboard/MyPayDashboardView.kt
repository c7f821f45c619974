/*
 * Builds the pay dashboard screen in Compose: a scaffold with a top bar over a vertically
 * scrolling column of optional sections taken from the dashboard view model. Each section appears
 * only when its child view model is non-null, in fixed order: upcoming pay card, latest pay card,
 * documents, then information. Both pay cards go through PaycardContentInner, which shows a
 * latest-paycheck card when payroll data exists and otherwise the generic pay card layout. The
 * dashboard view model is cast to serve as the pay card delegate.
 */
package com.belremex.cccone.views.myPay.dashboard

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.myPay.dashboard.myDocuments.MyDocumentsView
import com.belremex.cccone.views.myPay.dashboard.myInformation.MyInformationView
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.LatestPaycheckViewModel
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardContentDelegate
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardViewModel
import com.belremex.cccone.views.myPay.dashboard.paycheck.views.LatestPaycheckView
import com.belremex.cccone.views.myPay.dashboard.paycheck.views.PaycardContentLayoutView

/**
 * The top bar receives the delegate and the debug flag, while the content receives the scaffold's
 * inner padding.
 */
@Composable
fun MyPayDashboardView(viewModel: MyPayDashboardViewModel, delegate: MyPayDashboardDelegate) {

    Scaffold(
        topBar = {
            MyPayTopBarView(delegate, viewModel.allowMyPayDebug)
        },
        content = { padding ->
            MyPayContent(padding, viewModel)
        }
    )
}

@Composable
fun MyPayContent(padding: PaddingValues, viewModel: MyPayDashboardViewModel) {
    val state = rememberScrollState()

    // Padding comes before background and scrolling, so the content is kept clear of the top bar
    // and the background fills only the content region.
    val modifier = Modifier
        .fillMaxSize()
        .padding(padding)
        .background(primaryBg)
        .verticalScroll(state)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(20.dp))

        viewModel.upcomingPaycardVM?.let {
            // Requires the dashboard view model to also implement PayCardContentDelegate, because
            // this cast is unchecked and would throw a ClassCastException during composition
            // otherwise.
            PaycardContentInner(viewModel = it, viewModel as PayCardContentDelegate)
            Spacer(modifier = Modifier.height(15.dp))
        }

        viewModel.latestPaycardVM?.let {
            PaycardContentInner(viewModel = it, viewModel as PayCardContentDelegate)

            Spacer(modifier = Modifier.height(15.dp))
        }

        viewModel.myDocumentsVM?.let {
            MyDocumentsView(viewModel = it)

            Spacer(modifier = Modifier.height(15.dp))
        }

        viewModel.myInformationVM?.let {
            MyInformationView(myInformationVM = it)

            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}

@Composable
fun PaycardContentInner(viewModel: PayCardViewModel, delegate: PayCardContentDelegate) {
    // The context is cast to Activity below, so this composable must be hosted inside an Activity.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The message drops the first five characters of actionTitle, so a title shorter than five
    // characters throws here; the LoadingViewController is remembered, so the one shown is the
    // one later hidden.
    val loadingView = remember(context, viewModel) {
        LoadingViewController.create(
            activity = context as Activity,
            message = "Downloading ${viewModel.actionTitle.substring(5).lowercase()}..."
        )
    }

    // Only a LatestPaycheckViewModel with non-null payroll gets the card. A latest view model
    // without payroll falls back to the generic layout like any other pay card.
    if (viewModel is LatestPaycheckViewModel && viewModel.employeePayroll != null) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 0.dp),
            shape = RoundedCornerShape(12.dp)
        ) {
            LatestPaycheckView(viewModel = viewModel) {
                // The remembered coroutine scope and loading view go to the view model. The
                // trailing lambda, when invoked, asks the delegate to load the paysheet with that
                // same loading controller.
                viewModel.onOpenPaysheet(
                    coroutineScope,
                    loadingView,
                ) {
                    delegate.onLoadPaysheet(viewModel, loadingView)
                }
            }
        }
    } else {
        // Upcoming pay cards and latest ones without payroll data arrive here, with the delegate
        // passed through unchanged.
        PaycardContentLayoutView(viewModel = viewModel, delegate = delegate)
    }
}

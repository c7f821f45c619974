/*
 * Shows a pay stub action button whose action asks the dashboard view model to open the stub for
 * the given pay day, and gives the button a coroutine scope and a loading controller labelled for
 * the download.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.views

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PaystubCardAction
import kotlinx.coroutines.CoroutineScope

@Composable
fun PayStubActionView(model: PaystubCardAction, payDay: String?, dashVM: MyPayDashboardViewModel) {
    val scope: CoroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // remember keeps one controller across recompositions; the host context must be an Activity or
    // the cast throws.
    val loadCtrl = remember {
        LoadingViewController.create(
            context as Activity,
            "Downloading Paystub..."
        )
    }
    // The Unit key means the effect never restarts, so the controller is disposed exactly once,
    // when this view leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            loadCtrl.dispose()
        }
    }
    PayCardActionButtonView(scope, loadCtrl, model) {
        // payDay may be null and is passed on unchanged.
        dashVM.onViewPayStub(model, payDay)
    }
}

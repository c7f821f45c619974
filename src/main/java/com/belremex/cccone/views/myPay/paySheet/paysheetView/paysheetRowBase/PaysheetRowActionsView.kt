/*
 * Builds the action bar under a paysheet row, choosing its buttons by the runtime type of the row
 * model. Each button passes a suspend action to onNextAction. That function runs the action in a
 * coroutine tied to this composable's lifetime, with an optional loading overlay. On failure it
 * hides the overlay, records an analytics event and shows an alert; timeouts and unauthorized
 * errors get one retry from the alert's callback. Successful actions usually store a child view
 * model in the shared paysheet context before navigating, so the destination screen can read it.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.error.isTimeout
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.myPay.paySheet.LocalPaysheetContext
import com.belremex.cccone.views.myPay.paySheet.paysheetView.flatRate.PaysheetFlatRateRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.hourly.PaysheetHourlyRowViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.requests.PayRequestRowViewModel
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@Composable
fun PaysheetRowActionsView(model: PaysheetRowViewModelBase) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val paysheetContext = LocalPaysheetContext.current
    // remember keeps one controller for the life of this composable instead of building one on
    // every recomposition; the cast requires the composition's context to be an Activity,
    // otherwise it throws ClassCastException.
    val loadingView = remember { LoadingViewController.create(context as Activity, "Please wait...") }
    // Coroutines launched from this scope are cancelled when the composable leaves composition,
    // which ends any request still running.
    val scope = rememberCoroutineScope()

    // prevent button from getting launching multiple times
    var isLaunching = false

    // The loading view is created from the Activity once and remembered; disposal frees it when the
    // composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            loadingView.dispose()
        }
    }

    // Runs one button's action with loading, error tracking and alerts; errorMessage is shown for
    // non-timeout errors, and errorEventAction and errorEventLabel go to the model's error
    // tracking.
    fun onNextAction(
        errorMessage: String,
        errorEventAction: String?,
        errorEventLabel: String? = null,
        shouldRetry: Boolean = true,
        showLoading: Boolean = true,
        action: suspend () -> Unit
    ) {
        // display loading screen
        if (showLoading) {
            loadingView.show()
        }
        // Set before the coroutine starts, so a second tap arriving before the launch runs already
        // sees the flag and returns early.
        isLaunching = true

        scope.launch {
            try {
                // execute action
                action()
            }
            catch (ex: CancellationException) {
                // Cancellation is rethrown so that leaving the screen stops the coroutine quietly
                // instead of being reported as a failed request.
                throw ex
            }
            catch (ex: Exception) {
                // The overlay is hidden before any alert appears so the alert is not drawn beneath
                // it; the finally block calls hide again afterwards.
                loadingView.hide()

                // track error event
                model.trackLoadingErrorEvent(errorEventAction, errorEventLabel)

                // handle error
                if (ex.isTimeout) {
                    // Timeouts get an alert bar instead of an error dialog; its callback retries
                    // with shouldRetry = false, so a second timeout shows the bar with no further
                    // retry.
                    model.appDialog.displayAlertBar("The request timed out", ErrorAlertType.InternetConnection.toString()) { _ ->
                        if (shouldRetry) {
                            onNextAction(
                                errorMessage,
                                errorEventAction,
                                shouldRetry = false,
                                action = action
                            )
                        }
                    }
                }
                else {
                    // Every other exception goes to the error dialog, but only an unauthorized
                    // error retries from its callback; the retry passes shouldRetry = false, and
                    // errorEventLabel and showLoading fall back to their defaults.
                    model.appDialog.displayError(ex, errorMessage, null) { _ ->
                        if (ex.isUnauthorizedError && shouldRetry) {
                            onNextAction(
                                errorMessage,
                                errorEventAction,
                                shouldRetry = false,
                                action = action
                            )
                        }
                    }
                }

            }
            finally {
                // hide loading screen
                loadingView.hide()
                // Reset on success, failure or cancellation so the buttons respond again; a retry
                // from an alert callback runs later and sets the flag again itself.
                isLaunching = false
            }
        }
    }

    // SpaceBetween spreads the one to three controls across the fixed 92 dp bar.
    Row(
        modifier = Modifier
            .background(primaryBlue)
            .height(92.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The is-checks smart-cast model so each branch can call its subtype's members; a model
        // matching none of the three types leaves the bar empty.
        if (model is PaysheetFlatRateRowViewModel) {
            ActionControl("View", "Pay History") {

                if (isLaunching) {
                    return@ActionControl
                }

                // The view model is stored in the paysheet context before navigate, so the
                // PayHistory destination can read it when it is composed.
                onNextAction("Failed to download pay history", "mp_error_ps_history") {

                    // initial pay history
                    val viewModel = model.onViewPayHistory()

                    // save view model
                    paysheetContext.payHistoryVM = viewModel

                    // navigate to pay history view
                    navController.navigate("PayHistory")
                }
            }
            // A 1 dp white divider at 80 percent of the bar height separates neighbouring
            // controls.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight(0.8f)
                    .background(Color.White)
            )
            ActionControl("View", "Assignment") {

                if (isLaunching) {
                    return@ActionControl
                }

                onNextAction("Failed to download assignment information", "mp_error_ps_assign") {
                    // onViewAssignment is awaited first, and only its result is passed to the
                    // context; this path does not call navigate.
                    paysheetContext.viewAssignment(model.onViewAssignment())
                }
            }
            // The third control and its divider appear only when pay requests are enabled, so a
            // flat-rate row shows two or three controls.
            if (model.isPayRequestEnabled) {
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight(0.8f)
                        .background(Color.White)
                )
                ActionControl("Pay", "Adjustment") {

                    if (isLaunching) {
                        return@ActionControl
                    }

                    // No loading overlay is shown and no error event name is given, since the
                    // action only records an event and opens the change-request view.
                    onNextAction("Failed to load change request", null, showLoading = false) {
                        // track event
                        model.trackPayAdjustmentSelectedEvent()

                        // trigger view
                        paysheetContext.viewPayChangeRequest(model)
                    }
                }
            }
        }
        else if (model is PaysheetHourlyRowViewModel) {
            ActionControl("View", "Timecard") {

                if (isLaunching) {
                    return@ActionControl
                }

                // The time card is fetched and stored in the context before navigating to
                // TimeCard, the same pattern the pay-history actions use.
                onNextAction("Failed to download time card", "mp_error_ps_timecard") {
                    // get time card from server
                    val viewModel = model.onViewTimeCard()

                    // save view model
                    paysheetContext.timeCardVM = viewModel

                    // navigate to time card view
                    navController.navigate("TimeCard")
                }
            }
        }
        else if (model is PayRequestRowViewModel) {
            ActionControl("View", "Pay History") {

                if (isLaunching) {
                    return@ActionControl
                }

                // The paysheet type's analytic label is passed as errorEventLabel, so a failure
                // here is tracked with that label on the first attempt.
                onNextAction("Failed to download pay history", "mp_error_pr_history", model.paysheetType.toAnalyticLabel()) {
                    // track request pay history event
                    model.trackOtherPayRequestHistoryEvent()

                    // initial pay history
                    val viewModel = model.onViewPayHistory()

                    // save view model
                    paysheetContext.payHistoryVM = viewModel

                    // navigate to pay history view
                    navController.navigate("PayHistory")
                }
            }
        }
    }
}

/**
 * Two stacked white 13 sp labels form a single tap target; the padding applies inside the
 * clickable area, so the padding is tappable too.
 */
@Composable
private fun ActionControl(text1: String, text2: String, action: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .clickable { action.invoke() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text1,
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = text2,
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/*
 * Renders the download button on a pay dashboard card for a paysheet or worksheet.
 * PaysheetActionView builds a loading controller whose message depends on model.isPaysheet,
 * disposes it when the view leaves, and hands it to PayCardActionButtonView. A click launches a
 * coroutine that shows the loading view and runs the action. On success it hides the loading view
 * and opens details through dashVM.onViewPaySheet. On failure it hides the loading view and passes
 * the error to the action.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.views

import android.app.Activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.IPayCardAction
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PaysheetCardAction

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PaysheetActionView(model: PaysheetCardAction, dashVM: MyPayDashboardViewModel) {
    // The scope is tied to this composition, so leaving it cancels any coroutine a click started,
    // including an unfinished onAction.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The cast throws ClassCastException if the composition's context is not an Activity itself,
    // such as a ContextWrapper. The controller is remembered, so the one instance is disposed.
    val controller = remember {
        // The message is chosen once, at first composition; remember has no key, so a later change
        // to isPaysheet keeps the first text.
        LoadingViewController.create(context as Activity, if (model.isPaysheet) {
            "Downloading paysheet..."
        } else {
            "Downloading worksheet..."
        })
    }

    // The Unit key runs this effect once, so it disposes the controller when the view leaves the
    // composition.
    DisposableEffect(Unit) {
        onDispose { controller.dispose() }
    }

    PayCardActionButtonView(
        scope = scope,
        loadingView = controller,
        action = model,
        onViewPayDetails = {
            dashVM.onViewPaySheet(model)
        }
    )
}

@Composable
fun PayCardActionButtonView(scope: CoroutineScope, loadingView: LoadingViewController, action: IPayCardAction, onViewPayDetails: () -> Unit) {
    Button(
        onClick = {
            scope.launch {
                // Keep the loading view up while the action runs; hide it before showing details or reporting the error
                loadingView.show()

                try {
                    action.onAction()
                    loadingView.hideAsync()
                    // Runs only after onAction returns without throwing.
                    onViewPayDetails()
                } catch (e: CancellationException) {
                    // Rethrowing keeps cancellation out of the generic handler below, so a
                    // cancelled scope stops without calling onError.
                    throw e
                } catch (e: Exception) {
                    loadingView.hideAsync()
                    action.onError(e)
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        shape = RoundedCornerShape(0.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = primaryBlue,
            contentColor = Color.White
        )
    ) {
        // The label text comes from the action itself, not from this view.
        Text(
            text = action.actionDescription,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

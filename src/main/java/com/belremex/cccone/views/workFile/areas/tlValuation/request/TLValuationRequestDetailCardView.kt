/*
 * Shows a card that lists four sections of a valuation request as tappable rows, each with a check
 * mark when complete, and opens the matching screen when one is tapped. Row titles and completion
 * flags come from the view model's `model` flow, collected as Compose state. A tap only stores the
 * row's id in `selected`. The card's body then reads that id, calls the view model's hook for that
 * section, navigates, and resets `selected` to null. The Condition row works differently: it runs
 * a coroutine in the view model's scope that shows a loading dialog while data downloads, and it
 * navigates only after loading completes. On a validation or load failure it shows an alert
 * instead.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.request

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.compose.rememberDisposable
import com.belremex.cccone.app.ui.compose.component.SimpleLabel
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import kotlinx.coroutines.launch

@Composable
fun TLValuationRequestDetailCardView(viewModel: TLValuationRequestViewModel) {
    // Collecting the flow as state makes the card recompose whenever a section's title or
    // completion flag changes.
    val state by viewModel.model.collectAsState()
    // Holds the id of the last tapped row, or null when no tap is pending. Keeping it in Compose
    // state means the tap is handled in the next composition, not inside the click callback.
    var selected by remember { mutableStateOf<DetailRowViewId?>(null) }
    val navController = LocalNavController.current
    val dialog = LocalAppDialog.current
    val context = LocalContext.current
    // The loading controller is created once and kept across recompositions by
    // `rememberDisposable`. The composable must be hosted in an Activity, because the context is
    // cast to one.
    val progressDialog = rememberDisposable({ LoadingViewController.create(activity = context as Activity, title = null, message = "Please wait...") })


    // The rows appear in a fixed order: Claim, Details, Condition, then Refurbishment. Every row's
    // callback does nothing except record its id.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(start = 0.dp, top = 15.dp, end = 0.dp, bottom = 10.dp)
        ) {
            Text(
                text = "REQUEST DETAIL",
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                color = midGrey,
                modifier = Modifier
                    .height(33.dp)
                    .padding(horizontal = 15.dp)
            )
            HorizontalDivider()
            Spacer(modifier = Modifier.height(5.dp))
            DetailRowView(
                title = state.claimInfo.title,
                id = DetailRowViewId.Claim,
                isCompleted = state.claimInfo.isCompleted,
                onSelectedChange = {
                    selected = it
                }
            )
            DetailRowView(
                title = state.valuationDetails.title,
                id = DetailRowViewId.Details,
                isCompleted = state.valuationDetails.isCompleted,
                onSelectedChange = {
                    selected = it
                }
            )
            DetailRowView(
                title = state.vehicleCondition.title,
                id = DetailRowViewId.Condition,
                isCompleted = state.vehicleCondition.isCompleted,
                onSelectedChange = {
                    selected = it
                }
            )
            // The refurbishments section is the only one marked optional: a model title T is shown
            // as "T (optional)".
            DetailRowView(
                title = state.refurbishments.title + " (optional)",
                id = DetailRowViewId.Refurbishment,
                isCompleted = state.refurbishments.isCompleted,
                onSelectedChange = {
                    selected = it
                }
            )
        }
    }

    // This runs in the composable body, so a pending tap is handled during composition. Resetting
    // `selected` to null at the end stops the same tap from triggering its hook and navigation
    // again on the next recomposition.
    selected?.let { id ->
        when (id) {
            DetailRowViewId.Claim -> {
                viewModel.onInsuranceRowSelected()
                navController.navigate(NavigationRoutes.InsuranceView)
            }

            DetailRowViewId.Details -> {
                viewModel.onValuationDetailsRowSelected()
                navController.navigate(NavigationRoutes.ValuationDetailsView)
            }

            DetailRowViewId.Condition -> {
                // Using `viewModelScope` ties the load to the view model's lifetime rather than to
                // this composable. Navigation therefore happens later, from the completion
                // callback, not in this composition pass.
                viewModel.viewModelScope.launch {
                    try {
                        // The progress dialog is shown through `onDownloadingData` and hidden in
                        // `onLoadDataCompleted` before navigating, so the loader is gone when the Condition
                        // screen opens. A validation failure shows an OK alert instead of
                        // navigating.
                        viewModel.onVehicleConditionSelected(
                            onDownloadingData = { progressDialog.show() },
                            onLoadDataCompleted = {
                                progressDialog.hide()
                                navController.navigate(NavigationRoutes.VehicleConditionView)
                            },
                            onValidationError = { exc ->
                                dialog.displayOkAlert(exc.validationMessage,
                                    exc.validationTitle,
                                    null)
                            })

                    } catch (e: Exception) {
                        // The exception may be thrown before `onDownloadingData` runs, so the dialog
                        // is hidden only when it is actually showing.
                        if (progressDialog.isShowing()) {
                            progressDialog.hideAsync()
                        }
                        // Any exception from the load is wrapped by `KMPErrorFactory` and shown
                        // with a fixed message. In that case the Condition screen is not opened.
                        dialog.displayErrorAsync(
                            ex = KMPErrorFactory.createError(e),
                            message = "Failed to load vehicle conditions"
                        )
                    }
                }
            }

            DetailRowViewId.Refurbishment -> {
                viewModel.onRefurbishmentsRowSelected()
                navController.navigate(NavigationRoutes.RefurbishmentsView)
            }

            else -> throw CCCException("Unsupported Request Section Id: $id")
        }
        // Clearing happens right after the hook runs or the coroutine is launched, without waiting
        // for the coroutine. A second tap on Condition while a load is running therefore starts
        // another load.
        selected = null
    }


}

/**
 * Draws one full-width row, 55dp tall. A tap anywhere on it reports this row's id through
 * `onSelectedChange`. The row keeps no selection state of its own, so what a tap does is decided
 * entirely by the caller.
 */
@Composable
fun DetailRowView(
    title: String,
    id: DetailRowViewId,
    isCompleted: Boolean,
    onSelectedChange: (DetailRowViewId) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(horizontal = 15.dp)
            .clickable {
                onSelectedChange(id)
            }) {

        Row(
            horizontalArrangement = Arrangement.spacedBy(13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the section is incomplete, a blank 16dp white box takes the place of the check
            // icon. This keeps titles aligned across completed and incomplete rows.
            if (isCompleted) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_valuation_check),
                    contentDescription = null,
                    tint = green,
                    modifier = Modifier.size(16.dp)
                )
            } else {
                Box(modifier = Modifier
                    .size(16.dp)
                    .background(Color.White))
            }

            SimpleLabel(title, fontSize = 12, color = midGrey, weight = FontWeight.Medium)
        }

        // The weighted spacer takes up all the remaining width, pushing the chevron to the row's
        // right edge whatever the title's length.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(id = com.belremex.framework.ui.R.drawable.ic_chevron_right),
            contentDescription = "go next",
            tint = midGrey,
            modifier = Modifier.size(width = 7.dp, height = 12.dp)
        )

    }
}

/**
 * A preview that rebuilds the card's layout without a view model. Every row is marked completed,
 * and taps only update a local state that nothing reads.
 */
@Preview
@Composable
fun Preview_DetailRowView() {
    var state by remember { mutableStateOf<DetailRowViewId?>(null) }
    val map = mapOf(
        DetailRowViewId.Claim to "Claim",
        DetailRowViewId.Details to "Details",
        DetailRowViewId.Condition to "Condition",
        DetailRowViewId.Refurbishment to "Refurbishment"
    )
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        shape = RoundedCornerShape(12.dp),
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(start = 0.dp, top = 15.dp, end = 0.dp, bottom = 10.dp)
        ) {
            Text(
                text = "REQUEST DETAIL",
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                color = midGrey,
                modifier = Modifier
                    .height(33.dp)
                    .padding(horizontal = 15.dp)
            )
            HorizontalDivider()
            Spacer(modifier = Modifier.height(5.dp))
            // Rows are built from `DetailRowViewId.entries`, so any id added to the enum shows up
            // here. Its title falls back to the enum's `name` unless it is added to `map`.
            DetailRowViewId.entries.forEach { id ->
                val title = map[id] ?: id.name
                DetailRowView(
                    title = title,
                    id = id,
                    isCompleted = true,
                    onSelectedChange = {
                        state = it
                    }
                )
            }
        }
    }
}

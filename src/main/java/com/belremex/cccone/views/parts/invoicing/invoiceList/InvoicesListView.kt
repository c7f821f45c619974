/*
 * Shows the user's invoices as a scrollable Compose list, grouped into titled cards, or an
 * empty-state view when no groups exist. Groups are collected from the list view model as state,
 * so each new emission recomposes the list. Rows still processing open a delete-confirmation
 * dialog on click, while other rows pass their model to the caller's selection callback. A
 * confirmed deletion runs in the view model's coroutine scope, and any exception it throws is
 * shown through the app dialog from the composition local.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceList

import android.content.Context
import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCMaterialCardView
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList.InvoiceListViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.viewModel.InvoiceSearchResultViewModel
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

@Composable
fun InvoicesListView(
    viewModel: InvoiceListViewModel,
    padding: PaddingValues,
    onInvoiceSelected: (InvoiceSearchResultViewModel) -> Unit,
) {

    // Delegating to collectAsState makes each read subscribe this composable, so every new
    // grouping replaces the whole list on recomposition.
    val groupedInvoices by viewModel.groupedInvoices
        .collectAsState()

    // Remembered across recompositions and shared by both branches; only one branch is composed at
    // a time, so they never scroll together.
    val scrollState = rememberScrollState()

    val dialog = LocalAppDialog.current

    val context = LocalContext.current

    if (groupedInvoices.isNotEmpty()) {
        // Only the top inset comes from the caller's padding; the sides use a fixed 13dp and the
        // bottom is left at zero.
        Column(verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    start = 13.dp,
                    top = padding.calculateTopPadding(),
                    end = 13.dp,
                    bottom = 0.dp
                )
                .fillMaxSize()
                .verticalScroll(scrollState)) {

            // Adds space before the first card, on top of the 15dp spacing that separates the
            // cards from each other.
            Spacer(modifier = Modifier.height(10.dp))

            groupedInvoices.forEach { group ->
                CCCMaterialCardView(title = group.title) {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.background(Color.White)) {
                        group.items.forEachIndexed { index, model ->
                            if (model.isProcessing){
                                // Keyed on every captured value, so the same lambda instance is
                                // kept across recompositions until one of them changes, and
                                // clickable is not handed a new callback each time.
                                val onCardClick = remember(model, context, viewModel, dialog) {
                                    { onDeleteInvoiceScan(model, context, viewModel, dialog)
                                    }
                                }
                                InvoiceProcessingRowView(
                                    model,
                                    modifier = Modifier
                                        .padding(horizontal = 13.dp)
                                        .background(Color.White)
                                        .clickable(true, onClick = onCardClick)
                                )
                            } else {
                                // Keyed on the callback and the row model, so the lambda always
                                // forwards the current model to the current callback.
                                val onCardClick = remember(onInvoiceSelected, model) {
                                    {
                                        onInvoiceSelected(model)
                                    }
                                }

                                InvoiceSearchResultRowView(
                                    viewModel = model,
                                    modifier = Modifier
                                        .padding(horizontal = 13.dp)
                                        .clickable(true, onClick = onCardClick)
                                )
                            }

                            // Draws dividers only between rows: with three items, rows 0 and 1 get
                            // a divider and row 2 does not; a single-item group gets none.
                            if (index < group.items.size - 1) {
                                HorizontalDivider()
                            }
                        }
                    }
                }
            }

            // Adds space after the last card so it does not sit against the bottom edge while
            // scrolling.
            Spacer(modifier = Modifier.height(20.dp))
        }
    } else {
        // The empty view gets the same side and top padding and is also scrollable, reusing the
        // remembered scroll state.
        InvoicesEmptyView(
            viewModel.emptyInvoicesViewModel,
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 13.dp,
                    top = padding.calculateTopPadding(),
                    end = 13.dp,
                    bottom = 0.dp
                )
                .verticalScroll(scrollState)
        )
    }
}

/**
 * Builds a confirmation dialog for a processing invoice scan and performs the deletion only after
 * the user confirms it.
 */
private fun onDeleteInvoiceScan(item: InvoiceSearchResultViewModel, context: Context, viewModel: InvoiceListViewModel,
    appDialog: ApplicationDialog
) {
    // The negative button confirms the deletion, the positive one cancels it
    val dialogClickListener =
        DialogInterface.OnClickListener { _, which ->
            when (which) {
                // Cancelling does nothing here; the alert dialog dismisses itself after any button
                // click.
                DialogInterface.BUTTON_POSITIVE -> return@OnClickListener
                DialogInterface.BUTTON_NEGATIVE -> {
                    // Launched in the view model's scope rather than the composition's, so the
                    // deletion keeps running if the row leaves the screen and stops only when the
                    // view model is cleared.
                    viewModel.viewModelScope.launch {
                        try {
                            viewModel.onDeleteInvoiceScan(item)
                        } catch (ex: Exception) {
                            // Any exception from the deletion is converted by KMPErrorFactory and
                            // shown to the user instead of leaving the coroutine.
                            appDialog.displayError(
                                KMPErrorFactory.createError(ex),
                                "Failed to delete the invoice scan",
                                "Error",
                            )
                        }
                    }
                }
            }
        }

    // Not cancelable, so a back press or an outside tap cannot dismiss it; the user has to choose
    // one of the two buttons.
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(false)
        .setTitle(viewModel.deleteProcessingInvoiceScanTitle)
        .setMessage(viewModel.deleteProcessingInvoiceScanMessage)
        .setNegativeButton(R.string.delete_all_caps, dialogClickListener)
        .setPositiveButton(R.string.cancel_all_caps, dialogClickListener)
        .show()
}

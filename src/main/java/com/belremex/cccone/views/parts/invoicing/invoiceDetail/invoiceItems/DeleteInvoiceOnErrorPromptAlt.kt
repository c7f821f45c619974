/*
 * Forwards all four arguments unchanged to deleteInvoice and suspends until it finishes. It
 * catches nothing, so any exception from deleteInvoice propagates to the caller.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.framework.ui.android.ApplicationDialog

private suspend fun deleteInvoiceOnErrorPromptAlt(
    loadingView: LoadingViewController,
    viewModel: InvoiceItemsViewModel,
    navController: NavHostController,
    appDialog: ApplicationDialog
) {
    deleteInvoice(loadingView, viewModel, navController, appDialog)
}

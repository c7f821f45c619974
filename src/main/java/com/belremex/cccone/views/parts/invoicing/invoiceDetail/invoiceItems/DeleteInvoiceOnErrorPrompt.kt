/*
 * Suspends on deleteInvoice, passing the loading view, view model, navigation controller and
 * dialog unchanged and in that order. It adds no handling of its own, so errors and navigation are
 * whatever deleteInvoice does.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.framework.ui.android.ApplicationDialog

private suspend fun deleteInvoiceOnErrorPrompt(
    loadingView: LoadingViewController,
    viewModel: InvoiceItemsViewModel,
    navController: NavHostController,
    appDialog: ApplicationDialog
) {
    deleteInvoice(loadingView, viewModel, navController, appDialog)
}

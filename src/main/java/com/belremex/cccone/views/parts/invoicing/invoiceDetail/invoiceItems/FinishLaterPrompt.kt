/*
 * Asks the view model to finish the invoice later, hides the loading view, then pops the back
 * stack to the Invoices route while keeping that route. On any exception, the loading view is
 * hidden and an error dialog is shown instead of navigating.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog

private suspend fun finishLaterPrompt(
    viewModel: InvoiceItemsViewModel,
    loadingView: LoadingViewController,
    navController: NavHostController,
    appDialog: ApplicationDialog
) {
    try {
        viewModel.finishInvoiceLater()

        loadingView.hideAsync()

        navController.popBackStack(NavigationRoutes.Invoices, inclusive = false)
    } catch (e: Exception) {
        // The view is also hidden here, so a failure in finishInvoiceLater or in popping does not
        // leave the loading view up behind the error dialog.
        loadingView.hideAsync()

        appDialog.displayError(
            KMPErrorFactory.createError(e),
            "Failed to finish later"
        )
    }
}

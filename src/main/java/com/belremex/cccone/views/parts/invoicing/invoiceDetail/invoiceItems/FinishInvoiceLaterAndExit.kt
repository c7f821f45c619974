/*
 * Asks the view model to defer finishing the invoice, then hides the saving dialog and pops the
 * back stack to the Invoices route, keeping that route on the stack (inclusive is false). If any
 * step throws, navigation is skipped.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Defers finishing the invoice and returns to the Invoices list.
 */
suspend fun finishInvoiceLaterAndExit(
    model: InvoiceItemsViewModel,
    savingDialog: LoadingViewController,
    navController: NavHostController,
    appDialog: ApplicationDialog,
) {
    try {
        model.finishInvoiceLater()
        savingDialog.hideAsync()
        navController.popBackStack(NavigationRoutes.Invoices, false)
    } catch (e: Exception) {
        savingDialog.hideAsync()
        appDialog.displayError(KMPErrorFactory.createError(e), "Failed to save invoice")
    }
}

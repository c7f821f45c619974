/*
 * Runs the view model's scan-finish step with a prompt callback, then always hides the loading
 * view whether or not the invoice was saved. It returns to the Invoices list only on a true
 * result, keeping that route on the stack. FinishError prompts are forwarded to
 * onFinishErrorPrompt, and other prompt types are ignored. If the call throws, the loading view is
 * hidden and a "Failed to save as draft" error is shown.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import android.content.Context

import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.FinishInvoicePromptType
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Finishes the invoice scan, hides the loading view and, when it reports success, returns to the Invoices list.
 */
suspend fun finishInvoiceScanAndExitIfSaved(
    model: InvoiceItemsViewModel,
    loadingView: LoadingViewController,
    navController: NavHostController,
    appDialog: ApplicationDialog,
    context: Context,
) {
    try {
        val saved = model.finishInvoiceScan(true) { promptType ->
            handlePromptResult(context, model, loadingView, navController, appDialog, promptType)
        }
        // The view is hidden before the saved check, so a false result still removes it, unlike
        // finishInvoiceScanAndExit.
        loadingView.hideAsync()
        if (saved) {
            navController.popBackStack(NavigationRoutes.Invoices, false)
        }
    } catch (e: Exception) {
        loadingView.hideAsync()
        appDialog.displayError(KMPErrorFactory.createError(e), "Failed to save as draft")
    }
}

/**
 * This function is file-private, so it coexists with the same-named helper in
 * finishInvoiceScanAndExit's file.
 */
private fun handlePromptResult(
    context: Context,
    model: InvoiceItemsViewModel,
    loadingView: LoadingViewController,
    navController: NavHostController,
    appDialog: ApplicationDialog,
    promptType: FinishInvoicePromptType,
) {
    // Only FinishError carries the title, message and allowEdit flag that are passed on, and all
    // other prompts do nothing.
    when (promptType) {
        is FinishInvoicePromptType.FinishError -> onFinishErrorPrompt(
            context, promptType.title, promptType.errorMessage,
            model, loadingView, navController, appDialog, promptType.allowEdit
        )
        else -> { }
    }
}

/*
 * Runs the view model's scan-finish step and, based on its Boolean result, decides whether to
 * leave for the Invoices list. The prompt callback forwards only FinishError prompts to
 * onFinishErrorPrompt, which gets the same loading view, navigation controller and dialog. Any
 * other prompt type is ignored. If the call throws, the loading view is hidden and a "Failed to
 * save as draft" error is shown.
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
 * Finishes the invoice scan and, when it reports success, hides the loading view and returns to the Invoices list.
 */
suspend fun finishInvoiceScanAndExit(
    model: InvoiceItemsViewModel,
    loadingView: LoadingViewController,
    navController: NavHostController,
    appDialog: ApplicationDialog,
    context: Context,
) {
    try {
        // The callback receives each prompt the view model raises while this call suspends, and
        // the returned flag reports whether the invoice was saved.
        val saved = model.finishInvoiceScan(true) { promptType ->
            handlePromptResult(context, model, loadingView, navController, appDialog, promptType)
        }
        // On a false result this function neither hides the loading view nor navigates, so it is
        // left as it is.
        if (saved) {
            loadingView.hideAsync()
            navController.popBackStack(NavigationRoutes.Invoices, false)
        }
    } catch (e: Exception) {
        loadingView.hideAsync()
        appDialog.displayError(KMPErrorFactory.createError(e), "Failed to save as draft")
    }
}

/**
 * Private top-level functions are visible only within their file, so this one does not clash with
 * the identically named function in the other file.
 */
private fun handlePromptResult(
    context: Context,
    model: InvoiceItemsViewModel,
    loadingView: LoadingViewController,
    navController: NavHostController,
    appDialog: ApplicationDialog,
    promptType: FinishInvoicePromptType,
) {
    // The else branch turns every prompt type other than FinishError into a no-op.
    when (promptType) {
        is FinishInvoicePromptType.FinishError -> onFinishErrorPrompt(
            context, promptType.title, promptType.errorMessage,
            model, loadingView, navController, appDialog, promptType.allowEdit
        )
        else -> { }
    }
}

/*
 * Hands a finish action straight to onFinishPressed, passing the view model, application dialog,
 * navigation controller, context and both loading controllers through unchanged and in the same
 * order.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import android.content.Context

import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Because it is marked suspend, it can only be called from a coroutine or from another suspend
 * function.
 */
internal suspend fun InvoiceItemsViewFinishPressed3(
    viewModel: InvoiceItemsViewModel,
    appDialog: ApplicationDialog,
    navController: NavHostController,
    context: Context,
    loadingView: LoadingViewController,
    savingDialog: LoadingViewController
) {
    // loadingView and savingDialog are both LoadingViewController, so swapping them would still
    // compile but give each controller the other's role; keep this order aligned with
    // onFinishPressed's parameters.
    onFinishPressed(viewModel, appDialog, navController, context, loadingView, savingDialog)
}

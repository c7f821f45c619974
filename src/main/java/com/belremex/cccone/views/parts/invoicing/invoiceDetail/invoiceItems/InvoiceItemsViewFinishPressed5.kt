/*
 * Forwards a finish press to onFinishPressed without adding any logic of its own, passing its six
 * arguments along exactly as received, with nothing checked or changed on the way.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import android.content.Context

import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Marked suspend, so callers need a coroutine scope or a suspend context to invoke it.
 */
internal suspend fun InvoiceItemsViewFinishPressed5(
    viewModel: InvoiceItemsViewModel,
    appDialog: ApplicationDialog,
    navController: NavHostController,
    context: Context,
    loadingView: LoadingViewController,
    savingDialog: LoadingViewController
) {
    // The two LoadingViewController arguments cannot be told apart by type, so the compiler will
    // not catch them being passed in the wrong positions; loadingView must stay before
    // savingDialog.
    onFinishPressed(viewModel, appDialog, navController, context, loadingView, savingDialog)
}

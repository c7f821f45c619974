/*
 * Passes a finish request on to onFinishPressed with every argument unchanged, so whatever
 * onFinishPressed does with the view model, dialogs, navigation and context decides the outcome.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import android.content.Context

import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * As a suspend function it must be started from a coroutine or from another suspending caller.
 */
internal suspend fun InvoiceItemsViewFinishPressed5Second(
    viewModel: InvoiceItemsViewModel,
    appDialog: ApplicationDialog,
    navController: NavHostController,
    context: Context,
    loadingView: LoadingViewController,
    savingDialog: LoadingViewController
) {
    // Argument order matters here: loadingView and savingDialog have the same type, so a swap
    // would go unnoticed at compile time while their roles are reversed.
    onFinishPressed(viewModel, appDialog, navController, context, loadingView, savingDialog)
}

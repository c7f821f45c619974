/*
 * Delegates the invoice detail save to the shared save routine, passing true for its boolean flag
 * and no completion lambda.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail

import android.content.Context
import androidx.navigation.NavHostController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailViewModel
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Saves invoice detail data, using the default completion callback.
 */
suspend fun saveInvoiceDetailAndClose(
    context: Context,
    viewModel: InvoiceDetailViewModel,
    navController: NavHostController,
    appDialog: ApplicationDialog,
    loadingView: LoadingViewController
) {
    // The sibling saveInvoiceDetailWithDismiss passes false and a dismiss lambda instead; keep
    // this argument order in step with save's parameters.
    save(
        context,
        true,
        viewModel,
        navController,
        appDialog,
        loadingView
    )
}
